package app.ads;

import app.tasks.TaskExecutor;

import android.content.Context;

import app.provider.ConsentComponents;
import app.provider.N_2;
import app.provider.Provider;

/**
 * Holds the consent information taken once from the context's consent provider.
 */
public final class ConsentManager {

    public static volatile ConsentManager instance;

    /**
     * A single shared executor for all instances.
     */
    public static final TaskExecutor executor = new TaskExecutor(25);

    public final N_2 consentInformation;

    public ConsentManager(Context context) {
        Provider provider;
        // The provider is read at construction, so later changes to the components are not seen.
        provider = (Provider) ConsentComponents.from(context).consentInfoProvider;
        N_2 info = (N_2) provider.get();
        consentInformation = info;
    }

}
