package app.insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The screens' window-insets listener, merged into one class: the number is the merged lambda's
 * id. Each screen pads the view it is set on by the system bars and hands the insets on.
 */
public final class EdgeToEdgeInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public EdgeToEdgeInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // setPadding replaces whatever padding the layout gave the view.
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // The insets go back unconsumed, so child views still receive them.
        return insets;
    }
}
