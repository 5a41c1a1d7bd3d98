package locale;

import android.content.Context;

import com.zeugmasolutions.localehelper.LocaleHelper;

/** locale-helper-android's LocaleHelper.onAttach under the name the app class calls it by. */
public final class LocaleWrapper {
    private LocaleWrapper() {
    }

    /** The context with the stored locale applied. */
    public static Context wrap(Context context) {
        return LocaleHelper.INSTANCE.onAttach(context);
    }
}
