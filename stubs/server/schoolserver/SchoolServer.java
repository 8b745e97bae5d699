// Stand-in for the schools' real servers (which can't be had), used by tests and the start only:
// the common platform (school directory) and one server per school, all on 127.0.0.1, seeded from schools.json.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class SchoolServer {
    private final List<MockWebServer> servers = new ArrayList<>(); // the schools', then the common one
    private final Map<String, String> domains = new LinkedHashMap<>(); // merchantName -> merchantDomin
    private final Map<String, String> sms = new ConcurrentHashMap<>(); // phone -> last code "sent"
    private String commonUrl;

    /** Starts the common platform and every school of schools.json. */
    public static SchoolServer start() {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING); // no per-request log
        SchoolServer s = new SchoolServer();
        try (Reader r = new InputStreamReader(SchoolServer.class.getResourceAsStream("schools.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = new JsonParser().parse(r).getAsJsonObject();
            for (JsonElement school : seed.getAsJsonArray("schools")) {
                String url = s.serve(new Store(school.getAsJsonObject(), seed.deepCopy(), s.sms));
                s.domains.put(school.getAsJsonObject().get("merchantName").getAsString(), url);
            }
            s.commonUrl = s.serve(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return s.directory(request.getRequestUrl());
                }
            });
        } catch (IOException e) {
            s.shutdown();
            throw new UncheckedIOException(e);
        }
        return s;
    }

    public String commonUrl() {
        return commonUrl;
    }

    public String schoolUrl(String merchantName) {
        return domains.get(merchantName);
    }

    /** The last code "sent" to this phone by any school, null if none. */
    public String smsCode(String phone) {
        return sms.get(phone);
    }

    public void shutdown() {
        for (MockWebServer m : servers) {
            try {
                m.shutdown();
            } catch (IOException ignored) {
                // already down
            }
        }
        servers.clear();
    }

    private String serve(Dispatcher dispatcher) throws IOException {
        MockWebServer m = new MockWebServer();
        m.setDispatcher(dispatcher);
        m.start(InetAddress.getByName("127.0.0.1"), 0);
        servers.add(m);
        return "http://127.0.0.1:" + m.getPort();
    }

    /** By merchantDomin: exact, none -> []. Else by merchantName: contained, none -> null. */
    private MockResponse directory(HttpUrl u) {
        if (!u.encodedPath().equals("/webapp/merchant/list")) return new MockResponse().setResponseCode(404);
        String domain = u.queryParameter("merchantDomin"), name = Store.q(u, "merchantName");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> e : domains.entrySet()) {
            if (domain != null ? e.getValue().equals(domain) : e.getKey().contains(name)) {
                list.add(Store.obj("merchantName", e.getKey(), "merchantDomin", e.getValue()));
            }
        }
        JsonElement found = list.size() == 0 && domain == null ? null : list;
        return json(Store.ok("", "entity", Store.obj("merchantList", found)).toString());
    }

    static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json;charset=utf-8").setBody(body);
    }
}
