/*
 * Creates a component per create() call, chosen by the fixed type: 0 gives a CacheManager, any
 * other value gives an ActivityHolder, each built from the held Application plus a fresh object
 * from the provider.
 */
package app.provider;

import android.app.Application;
import appcontext.ContextHolder;
import activity.ActivityHolder;

public final class AppComponentFactory implements ComponentFactory {
    public final int type;
    public final ContextHolder context;
    public final Provider factory;

    public AppComponentFactory(ContextHolder contextHolder, Provider provider, int type) {
        this.type = type;
        this.context = contextHolder;
        this.factory = provider;
    }

    @Override // app.provider.ComponentFactory
    public final Object create() {
        switch (this.type) {
            case 0:
                Application application = (Application) this.context.value;
                return new CacheManager(application, (CacheStore)this.factory.create());
            default:
                return createComponent();
        }
    }

    public ActivityHolder createComponent() {
        Application application = (Application) this.context.value;
        // The provider's result is cast differently per branch, so it must return a CacheStore for
        // type 0 and a Config otherwise.
        Config factory = (Config)this.factory.create();
        return new ActivityHolder(12, application, factory);
    }
}
