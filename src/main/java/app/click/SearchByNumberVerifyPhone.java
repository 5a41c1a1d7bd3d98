/*
 * Coroutine that checks a phone number against the validation API for SearchByNumberActivity. It
 * builds a Retrofit service, picks the API key and enqueues the request. The reply is handled by
 * PhoneVerifyCallback, built here with 2, which also receives the activity, intent, entry and
 * launch flag. invokeSuspend returns right after enqueueing, so nothing in this class sees the
 * response.
 */
package app.click;

import android.content.Intent;
import android.content.SharedPreferences;

import settings.RemoteConfigHolder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import history.LocationProviderModel;
import app.network.callbacks.PhoneVerifyCallback;

import com.Evlato.phone.location.lite.activites.SearchByNumberActivity;
import com.Evlato.phone.location.lite.interfaces.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SearchByNumberVerifyPhone extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchByNumberActivity activity;
    /**
     * Carried only so it can be passed on to the callback.
     */
    public final LocationProviderModel entry;
    public final Intent intent;
    public final boolean launchDirectly;
    public final String phoneNumber;
    public SearchByNumberVerifyPhone(SearchByNumberActivity searchByNumberActivity, String phoneNumber, Intent intent, LocationProviderModel entry, boolean launchDirectly, Continuation completion) {
        super(2, completion);
        this.activity = searchByNumberActivity;
        this.phoneNumber = phoneNumber;
        this.intent = intent;
        this.entry = entry;
        this.launchDirectly = launchDirectly;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchByNumberVerifyPhone(activity, phoneNumber, intent, entry, launchDirectly, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchByNumberVerifyPhone) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The client is rebuilt each run, using the numverify.base.url system property when
        // present and the built-in URL otherwise, with Gson parsing the reply.
        ApiService apiService = new Retrofit.Builder().baseUrl(System.getProperty("numverify.base.url", "https://apilayer.net/api/")).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        SearchByNumberActivity activity = this.activity;
        RemoteConfigHolder holder = new RemoteConfigHolder(activity, 5);
        String defaultKey = ((FirebaseRemoteConfig) holder.remoteConfig).getString("Numverify");
        // A key stored in preferences under Numverify overrides the Remote Config value, which
        // serves only as the default.
        String storedKey = ((SharedPreferences) holder.preferences).getString("Numverify", defaultKey);
        // Null is turned into an empty key rather than skipping the call.
        String apiKey = storedKey == null ? "" : storedKey;
        // The request runs asynchronously, and the result is delivered to the callback after this
        // method has returned Unit.
        apiService.validatePhoneNumber(apiKey, this.phoneNumber).enqueue(new PhoneVerifyCallback(this.activity, this.intent, this.entry, this.phoneNumber, this.launchDirectly, 2));
        return Unit.INSTANCE;
    }
}
