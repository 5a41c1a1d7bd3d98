package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;

import countries.CountriesServer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

/** The countries API stand-in (stubs/services/countries), read the way the STD-codes screen reads it. */
public class CountriesServerTest {
    private final CountriesServer server = new CountriesServer();

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(CountriesServer.PROPERTY);
    }

    private static Response get(String code) throws Exception {
        String url = System.getProperty("countries.base.url", "https://restcountries.com/v3.1") + "/alpha/" + code;
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
    }

    @Test
    public void answersCapitalAndCurrencyAndNotFoundForUnknownCode() throws Exception {
        System.setProperty(CountriesServer.PROPERTY, server.start());
        try (Response response = get("PK")) {
            JSONObject country = new JSONArray(response.body().string()).getJSONObject(0);
            assertEquals("Islamabad", country.getJSONArray("capital").getString(0));
            assertEquals("PKR", country.getJSONObject("currencies").keys().next());
        }
        try (Response response = get("XX")) {
            assertEquals(404, response.code());
        }
    }
}
