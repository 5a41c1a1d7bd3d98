package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.Evlato.phone.location.lite.data.PhoneValidationResponse;
import com.Evlato.phone.location.lite.interfaces.ApiService;

import numverify.NumverifyServer;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The numverify stand-in (stubs/services/numverify), called through the app's ApiService. */
public class NumverifyServerTest {
    private final NumverifyServer server = new NumverifyServer();

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(NumverifyServer.PROPERTY);
    }

    @Test
    public void validNumberGivesRegionAndCarrierBadOnesAndUnknownKeysDoNot() throws Exception {
        System.setProperty(NumverifyServer.PROPERTY, server.start());
        ApiService api = new Retrofit.Builder().baseUrl(System.getProperty("numverify.base.url", "https://apilayer.net/api/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        PhoneValidationResponse found = api.validatePhoneNumber(NumverifyServer.DEFAULT_KEY, "+923001234567").execute().body();
        assertTrue(found.isValid());
        assertEquals("PK", found.getCountryCode());
        assertEquals("Pakistan", found.getLocation());
        assertEquals("Mobilink", found.getCarrier());
        assertEquals("mobile", found.getLineType());
        PhoneValidationResponse tooShort = api.validatePhoneNumber(NumverifyServer.DEFAULT_KEY, "+92300").execute().body();
        assertFalse(tooShort.isValid());
        assertEquals("", tooShort.getLocation());
        Call<PhoneValidationResponse> refused = api.validatePhoneNumber("unknown-key", "+923001234567");
        assertTrue(new OkHttpClient().newCall(refused.request()).execute().body().string().contains("\"type\":\"invalid_access_key\""));
        assertNull(refused.execute().body().getLocation());
    }
}
