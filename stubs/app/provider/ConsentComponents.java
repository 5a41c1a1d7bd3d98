// Stand-in for the consent SDK's (UMP) component graph, which hands out the consent information.
package app.provider;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

public final class ConsentComponents {
    public final Provider consentInfoProvider;

    private ConsentComponents(Context context) {
        ConsentInformation info = new ConsentInformation(context);
        consentInfoProvider = () -> info;
    }

    public static ConsentComponents from(Context context) {
        return new ConsentComponents(context.getApplicationContext());
    }
}
