/*
 * Coroutine that sends a phone number to the validation API through Retrofit and hands the
 * asynchronous reply to PhoneVerifyCallback. The callback also receives the contacts activity,
 * intent, entry and launch flag. invokeSuspend builds the service, resolves the API key, enqueues
 * the request and returns immediately, so everything after the response is up to the callback. The
 * callback is built with 1 here and with 2 in the search-by-number variant.
 */
package app.click;

import android.content.Intent;
import android.content.SharedPreferences;

import settings.RemoteConfigHolder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import history.LocationProviderModel;
import app.network.callbacks.PhoneVerifyCallback;

import com.Evlato.phone.location.lite.activites.ContactsReadingActivity;
import com.Evlato.phone.location.lite.interfaces.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine that validates the number with the Numverify API
 * */
public final class ContactsVerifyPhone extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactsReadingActivity activity;
    /**
     * Not read by this coroutine; it is only forwarded to the callback.
     */
    public final LocationProviderModel entry;
    public final Intent intent;
    public final boolean launchDirectly;
    public final String phoneNumber;

    public ContactsVerifyPhone(ContactsReadingActivity contactsReadingActivity, String phoneNumber, Intent intent, LocationProviderModel entry, boolean launchDirectly, Continuation completion) {
        super(2, completion);
        this.activity = contactsReadingActivity;
        this.phoneNumber = phoneNumber;
        this.intent = intent;
        this.entry = entry;
        this.launchDirectly = launchDirectly;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ContactsVerifyPhone(activity, phoneNumber, intent, entry, launchDirectly, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContactsVerifyPhone) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A new Retrofit client is built on every run, taking its base URL from the system
        // property numverify.base.url when set and otherwise the built-in default, with replies
        // parsed by Gson.
        ApiService apiService = new Retrofit.Builder().baseUrl(System.getProperty("numverify.base.url", "https://apilayer.net/api/")).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        ContactsReadingActivity activity = this.activity;
        RemoteConfigHolder holder = new RemoteConfigHolder(activity, 5);
        String defaultKey = ((FirebaseRemoteConfig) holder.remoteConfig).getString("Numverify");
        // The Remote Config value is only the fallback: a key already stored in preferences under
        // the same name takes precedence.
        String storedKey = ((SharedPreferences) holder.preferences).getString("Numverify", defaultKey);
        // A null key becomes an empty string, so the request is still sent.
        String apiKey = storedKey == null ? "" : storedKey;
        // enqueue does not wait, so Unit is returned before any response arrives.
        apiService.validatePhoneNumber(apiKey, this.phoneNumber).enqueue(new PhoneVerifyCallback(this.activity, this.intent, this.entry, this.phoneNumber, this.launchDirectly, 1));
        return Unit.INSTANCE;
    }
}
