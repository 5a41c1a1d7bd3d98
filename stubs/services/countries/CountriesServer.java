// Stand-in for the public countries API (restcountries.com v3.1) that the STD-codes screen asks
// for a country's capital and currency: GET {base}/alpha/{code} answers, like the real API, a JSON
// array of one country with "name", "cca2", "capital" (an array) and "currencies" (an object keyed
// by currency code, each with "name" and "symbol"). The capital comes from capitals.csv beside
// this file, the currency from the JDK; a code not in capitals.csv answers 404 as the real API
// does. Serves on 127.0.0.1 only; the app's base URL setting is the system property PROPERTY.
package countries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CountriesServer {
    public static final String PROPERTY = "countries.base.url";
    private HttpServer server;

    /** Starts on a free port of 127.0.0.1 and returns its base URL, which stands for https://restcountries.com/v3.1. */
    public String start() throws IOException {
        Map<String, String> capitals = new HashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                CountriesServer.class.getResourceAsStream("capitals.csv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    capitals.put(line.substring(0, 2), line.substring(3));
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Only the alpha endpoint exists here; restcountries serves others too.
        server.createContext("/v3.1/alpha/", exchange -> answer(exchange, capitals));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v3.1";
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, Map<String, String> capitals) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String code = path.substring(path.lastIndexOf('/') + 1).toUpperCase(Locale.ROOT);
        String capital = capitals.get(code);
        int status = 404;
        String body = "{\"status\":404,\"message\":\"Not Found\"}";
        if (capital != null) {
            Locale country = new Locale("en", code);
            Currency currency = Currency.getInstance(country);
            JsonObject name = new JsonObject();
            // Gives only name.common; restcountries also sends official and nativeName.
            name.addProperty("common", country.getDisplayCountry(Locale.ENGLISH));
            JsonArray capitalArray = new JsonArray();
            capitalArray.add(capital);
            JsonObject money = new JsonObject();
            money.addProperty("name", currency.getDisplayName(Locale.ENGLISH));
            money.addProperty("symbol", currency.getSymbol(country));
            JsonObject currencies = new JsonObject();
            // One currency per country here; restcountries lists every currency a country uses.
            currencies.add(currency.getCurrencyCode(), money);
            JsonObject answer = new JsonObject();
            answer.add("name", name);
            answer.addProperty("cca2", code);
            answer.add("capital", capitalArray);
            answer.add("currencies", currencies);
            JsonArray array = new JsonArray();
            array.add(answer);
            body = array.toString();
            status = 200;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
