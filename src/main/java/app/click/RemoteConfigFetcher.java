/*
 * Coroutine body, run from the splash screen, that starts a Firebase Remote Config
 * fetch-and-activate and leaves the outcome to RemoteConfigCallback. invokeSuspend returns at once
 * without waiting. The holder and latch it creates are then reachable only through the callback,
 * which receives both.
 */
package app.click;

import com.Evlato.phone.location.lite.activites.SplashActivity;

import app.config.RemoteConfigCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import settings.RemoteConfigHolder;
import app.util.CountDownLatchHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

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

        RemoteConfigHolder holder = new RemoteConfigHolder(activity, 5);
        CountDownLatchHelper latch = new CountDownLatchHelper(4);

        FirebaseRemoteConfig settings = (FirebaseRemoteConfig) holder.remoteConfig;
        // fetchAndActivate runs asynchronously and reports success or failure through the
        // listener, so any follow-up depends on that callback rather than on this method.
        settings.fetchAndActivate().addOnCompleteListener(new RemoteConfigCallback(10, holder, latch));

        return Unit.INSTANCE;
    }
}
