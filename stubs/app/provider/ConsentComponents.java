// Stand-in for the consent SDK's (UMP) component graph, which hands out the consent information.
package app.provider;

import android.content.Context;

public final class ConsentComponents {
    public final Provider consentInfoProvider;

    private ConsentComponents(Context context) {
        N_2 info = new N_2(context);
        consentInfoProvider = () -> info;
    }

    public static ConsentComponents from(Context context) {
        return new ConsentComponents(context.getApplicationContext());
    }
}
