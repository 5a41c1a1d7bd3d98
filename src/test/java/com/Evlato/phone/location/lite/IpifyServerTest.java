package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;

import ipify.IpifyServer;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.After;
import org.junit.Test;

/** The api.ipify.org stand-in (stubs/services/ipify), read the way the IP tracker reads it. */
public class IpifyServerTest {
    private final IpifyServer server = new IpifyServer();

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(IpifyServer.PROPERTY);
    }

    @Test
    public void answersTheCallersAddress() throws Exception {
        System.setProperty(IpifyServer.PROPERTY, server.start());
        try (InputStream in = new URL(System.getProperty("ipify.base.url", "https://api.ipify.org")).openConnection().getInputStream()) {
            assertEquals("127.0.0.1", new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }
}
