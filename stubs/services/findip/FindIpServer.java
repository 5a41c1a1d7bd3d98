// Stand-in for the IP-location API of FindIP.net (https://api.findip.net/) behind the app's
// FindIpService: GET {base}{ip}/?token= answers, in the API's GeoIP2-style shape, city, continent,
// country, location, subdivisions and traits (English names only) from the address ranges in
// ranges.csv beside this file. An address outside the table, or text that is not an IPv4 address,
// gets an empty object (every section absent). The token is not checked. Serves on 127.0.0.1 only;
// the app's base URL setting is the system property PROPERTY.
package findip;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FindIpServer {
    public static final String PROPERTY = "findip.base.url";
    private static final Map<String, String> CONTINENTS = Map.of("AF", "Africa", "AS", "Asia", "EU", "Europe",
            "NA", "North America", "OC", "Oceania", "SA", "South America");
    private final List<String[]> ranges = new ArrayList<>();
    private HttpServer server;

    /** Starts on a free port of 127.0.0.1 and returns its base URL, which stands for https://api.findip.net/. */
    public String start() throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                FindIpServer.class.getResourceAsStream("ranges.csv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    ranges.add(line.split(","));
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String ip = exchange.getRequestURI().getPath().replace("/", "");
        String[] row = null;
        long address = ipv4(ip);
        for (String[] range : ranges) {
            String[] cidr = range[0].split("/");
            int bits = Integer.parseInt(cidr[1]);
            if (address >= 0 && address >> (32 - bits) == ipv4(cidr[0]) >> (32 - bits)) {
                row = range;
                break;
            }
        }
        JsonObject body = new JsonObject();
        if (row != null) {
            body.add("city", named(row[1]));
            JsonObject continent = named(CONTINENTS.get(row[6]));
            continent.addProperty("code", row[6]);
            body.add("continent", continent);
            JsonObject country = named(new Locale("", row[4]).getDisplayCountry(Locale.ENGLISH));
            country.addProperty("is_in_european_union", Boolean.parseBoolean(row[5]));
            country.addProperty("iso_code", row[4]);
            body.add("country", country);
            JsonObject location = new JsonObject();
            location.addProperty("latitude", Double.parseDouble(row[7]));
            location.addProperty("longitude", Double.parseDouble(row[8]));
            location.addProperty("time_zone", row[9]);
            body.add("location", location);
            JsonObject subdivision = named(row[3]);
            subdivision.addProperty("iso_code", row[2]);
            JsonArray subdivisions = new JsonArray();
            subdivisions.add(subdivision);
            body.add("subdivisions", subdivisions);
            JsonObject traits = new JsonObject();
            traits.addProperty("autonomous_system_number", Integer.parseInt(row[10]));
            traits.addProperty("autonomous_system_organization", row[11]);
            traits.addProperty("connection_type", row[13]);
            traits.addProperty("isp", row[12]);
            traits.addProperty("organization", row[12]);
            traits.addProperty("user_type", row[14]);
            body.add("traits", traits);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject named(String english) {
        JsonObject names = new JsonObject();
        names.addProperty("en", english);
        JsonObject record = new JsonObject();
        record.add("names", names);
        return record;
    }

    /** The address as an unsigned 32-bit number, or -1 when the text is not a dotted IPv4 address. */
    private static long ipv4(String text) {
        if (!text.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            return -1;
        }
        long value = 0;
        for (String part : text.split("\\.")) {
            int octet = Integer.parseInt(part);
            if (octet > 255) {
                return -1;
            }
            value = value << 8 | octet;
        }
        return value;
    }
}
