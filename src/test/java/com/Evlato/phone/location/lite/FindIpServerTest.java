package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.Evlato.phone.location.lite.data.IpLocationResponse;
import com.Evlato.phone.location.lite.interfaces.FindIpService;

import findip.FindIpServer;

import org.junit.After;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The FindIP.net stand-in (stubs/services/findip), called through the app's FindIpService. */
public class FindIpServerTest {
    private final FindIpServer server = new FindIpServer();

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(FindIpServer.PROPERTY);
    }

    @Test
    public void answersAnAddressInItsTableAndNothingForOthers() throws Exception {
        System.setProperty(FindIpServer.PROPERTY, server.start());
        FindIpService api = new Retrofit.Builder().baseUrl(System.getProperty("findip.base.url", "https://api.findip.net/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(FindIpService.class);
        IpLocationResponse found = api.getIpLocation("8.8.8.8", "token").execute().body();
        assertEquals("Mountain View", found.getCity().getNames().getEn());
        assertEquals("US", found.getCountry().getIso_code());
        assertEquals("Google LLC", found.getTraits().getIsp());
        assertNull(api.getIpLocation("10.0.0.1", "token").execute().body().getCity());
    }
}
