/*
 * Holds the user-messaging consent information object, fetched once in the constructor from the
 * consent components of the given context; a shared static executor and a volatile static instance
 * slot sit alongside it.
 */
package app.ads;

import app.tasks.TaskExecutor;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

import app.provider.ConsentComponents;
import app.provider.Provider;

public final class ConsentManager {

    public static volatile ConsentManager instance;

    public static final TaskExecutor executor = new TaskExecutor(25);

    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        Provider provider;
        provider = (Provider) ConsentComponents.from(context).consentInfoProvider;
        ConsentInformation info = (ConsentInformation) provider.get();
        consentInformation = info;
    }

}
