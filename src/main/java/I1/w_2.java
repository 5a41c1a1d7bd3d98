package I1;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** AlertDialog.Builder under its shrunk name: callers fill the parameters A, then a() creates. */
public final class w_2 {
    public final h.b_2 A = new h.b_2();
    private final Context context;

    public w_2(Context context) {
        this.context = context;
    }

    public AlertDialog a() {
        return new AlertDialog.Builder(context)
                .setTitle(A.d)
                .setMessage(A.f)
                .setPositiveButton(A.g, A.h)
                .setNegativeButton(A.i, A.j)
                .create();
    }
}
