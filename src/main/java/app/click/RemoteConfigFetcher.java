package app.click;

import com.Evlato.phone.location.lite.activites.SplashActivity;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import app.config.RemoteConfigActivator;
import app.config.RemoteConfigCallback;
import app.config.RemoteConfigFetchClient;
import app.config.RemoteConfigFetchTask;
import app.config.RemoteConfigSettings;
import app.config.RemoteConfigStore;
import app.config.RemoteConfigSuccessHandler;
import app.core.ActivityHolder;
import app.util.CountDownLatchHelper;
import app.util.DirectExecutor;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that starts a remote config fetch and activation chain from the splash screen; it
 * returns before the chain finishes.
 */
public final class RemoteConfigFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SplashActivity activity;

    public RemoteConfigFetcher(SplashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RemoteConfigFetcher(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RemoteConfigFetcher fetcher = (RemoteConfigFetcher) create((CoroutineScope) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        fetcher.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // The holder provides the remote config settings used below; completion is reported
        // through the callback built with the same holder and latch.
        ActivityHolder holder = new ActivityHolder(activity, 5);
        CountDownLatchHelper latch = new CountDownLatchHelper(4);

        RemoteConfigSettings settings = (RemoteConfigSettings) holder.value;
        RemoteConfigFetchClient fetchClient = settings.fetchClient;
        RemoteConfigStore store = fetchClient.store;
        long defaultInterval = RemoteConfigFetchClient.DEFAULT_MINIMUM_FETCH_INTERVAL;
        // Stored interval wins; the default applies only when no value has been saved under this
        // key.
        long minimumFetchInterval = store.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // The custom headers are copied into a new map so the fetch-type header is added without
        // changing the client's own map.
        HashMap headers = new HashMap<>(fetchClient.customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");

        Task cachedTask = fetchClient.taskProvider.getTask();
        RemoteConfigFetchTask fetchTask = new RemoteConfigFetchTask(fetchClient, minimumFetchInterval, headers);

        // Fetch runs only after the cached task completes, on the client's executor; the success
        // handler then runs inline on the direct executor.
        Task fetchedTask = cachedTask
                .continueWithTask(fetchClient.executor, fetchTask)
                .onSuccessTask(DirectExecutor.INSTANCE, new RemoteConfigSuccessHandler(1));
        RemoteConfigActivator activator = new RemoteConfigActivator(settings);
        // Activation runs only if the fetch succeeded, while the completion listener fires on
        // success or failure alike.
        fetchedTask
                .onSuccessTask(settings.executor, activator)
                .addOnCompleteListener(new RemoteConfigCallback(10, holder, latch));

        return Unit.INSTANCE;
    }
}
