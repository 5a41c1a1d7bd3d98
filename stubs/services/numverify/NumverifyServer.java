// Stand-in for apilayer's numverify API (https://apilayer.net/api/) that the number search and the
// contacts screen call: GET {base}validate?access_key=&number=[&country_code=] answers, like the
// real API, valid, number, local_format, international_format, country_prefix, country_code,
// country_name, location, carrier and line_type, computed here with libphonenumber (its geocoder
// and carrier data). A missing or unknown access key gets numverify's error object (code 101), a
// missing number code 210, and a number that is not valid the answer with valid=false and empty
// fields. Known keys: those given to the constructor, else the comma-separated system property
// KEYS_PROPERTY, else DEFAULT_KEY (the app sends Remote Config's "Numverify", which
// remoteconfig/remoteconfig.properties holds, or a preference of that name). Serves on 127.0.0.1
// only; the app's base URL setting is the system property PROPERTY.
package numverify;

import com.google.gson.JsonObject;
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NumverifyServer {
    public static final String PROPERTY = "numverify.base.url";
    public static final String KEYS_PROPERTY = "numverify.access.keys";
    public static final String DEFAULT_KEY = "local-numverify-key";
    private final List<String> keys;
    private HttpServer server;

    public NumverifyServer(String... keys) {
        this.keys = keys.length > 0 ? Arrays.asList(keys)
                : Arrays.asList(System.getProperty(KEYS_PROPERTY, DEFAULT_KEY).split(","));
    }

    /** Starts on a free port of 127.0.0.1 and returns its base URL, which stands for https://apilayer.net/api/. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Only validate is served. numverify's other endpoints, such as countries, get
        // HttpServer's 404 here.
        server.createContext("/api/validate", this::answer);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        // The format parameter is ignored, so format=1 never pretty-prints as numverify does.
        String key = query.getOrDefault("access_key", "");
        String number = query.getOrDefault("number", "");
        JsonObject body;
        if (key.isEmpty()) {
            body = error(101, "missing_access_key", "You have not supplied an API Access Key. [Required format: access_key=YOUR_ACCESS_KEY]");
        } else if (!keys.contains(key)) {
            body = error(101, "invalid_access_key", "You have not supplied a valid API Access Key. [Technical Support: support@apilayer.com]");
        } else if (number.isBlank()) {
            body = error(210, "no_phone_number", "Please specify a phone number. [Example: 14158586273]");
        } else {
            body = validate(number, query.get("country_code"));
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(int code, String type, String info) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("type", type);
        error.addProperty("info", info);
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.add("error", error);
        return body;
    }

    /** Without country_code the number is read in international format, as numverify reads it. */
    private static JsonObject validate(String number, String countryCode) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        String digits = number.replaceAll("\\D", "");
        PhoneNumber parsed = null;
        try {
            parsed = countryCode == null || countryCode.isEmpty() ? util.parse("+" + digits, "ZZ")
                    : util.parse(number, countryCode.toUpperCase(Locale.ROOT));
        } catch (Exception e) {
            // not a number: answered as invalid below
        }
        JsonObject body = new JsonObject();
        if (parsed == null || !util.isValidNumber(parsed)) {
            body.addProperty("valid", false);
            body.addProperty("number", digits);
            for (String field : new String[]{"local_format", "international_format", "country_prefix", "country_code", "country_name", "location", "carrier"}) {
                body.addProperty(field, "");
            }
            body.add("line_type", null);
            return body;
        }
        String region = util.getRegionCodeForNumber(parsed);
        String carrier = PhoneNumberToCarrierMapper.getInstance().getNameForNumber(parsed, Locale.ENGLISH);
        String international = util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164);
        body.addProperty("valid", true);
        body.addProperty("number", international.substring(1));
        body.addProperty("local_format", util.getNationalSignificantNumber(parsed));
        body.addProperty("international_format", international);
        body.addProperty("country_prefix", "+" + parsed.getCountryCode());
        body.addProperty("country_code", region);
        body.addProperty("country_name", new Locale("", region).getDisplayCountry(Locale.ENGLISH));
        body.addProperty("location", PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(parsed, Locale.ENGLISH));
        body.addProperty("carrier", carrier);
        body.addProperty("line_type", lineType(util.getNumberType(parsed), carrier));
        return body;
    }

    /** numverify's line types; a number that may be fixed or mobile counts as mobile when it has a mobile carrier. */
    private static String lineType(PhoneNumberUtil.PhoneNumberType type, String carrier) {
        switch (type) {
            case MOBILE:
                return "mobile";
            case FIXED_LINE:
                return "landline";
            case FIXED_LINE_OR_MOBILE:
                return carrier.isEmpty() ? "landline" : "mobile";
            case TOLL_FREE:
                return "toll_free";
            case PREMIUM_RATE:
                return "premium_rate";
            case PAGER:
                return "paging";
            case UNKNOWN:
                return null;
            default:
                return "special_services";
        }
    }
}
