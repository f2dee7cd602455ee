// Stand-in for the IRext web service (remoteCtrl/* and the code-file download), which can't be had
// here: a local HTTP server that answers from stubs/irext/irext.json and serves stubs/irext/bin/*.bin.
//
// Use: String url = IrextServer.start();  starts it once per class loader on 127.0.0.1 at a free port
// and sets the client's setting, the system property "irext.base.url" (IRextReqManager.BASE_URL_KEY),
// to url ("http://127.0.0.1:<port>/v1/"); call it before the first IRextReqManager.irextApi(), which
// keeps the URL it was made with. `java irext.IrextServer` (class path: the built classes and gson;
// run in the project folder or give -Dirext.data=<folder of irext.json>) starts it, prints the URL.
// Requests are form posts; each answer is {"message":"ok","data":[...]}:
//   getCategories                    13 categories: 1 AC, 2 TV, 3 set-top box, 4 network box, 5 IPTV,
//                                    6 DVD, 7 fan, 8 projector, 9 audio, 10 light, 12 cleaning robot,
//                                    13 air purifier, 14 Dyson
//   getBrands categoryId             AC: 101 Gree, 102 Midea, 103 Haier, 104 Kelon; TV: 201 Sony, 202 LG,
//                                    203 Haier (status 0, dropped by the client), 204 TCL; one each for
//                                    4-14 (401 Xiaomi, 501 Huawei, 601 Philips, 701 Midea, 801 Epson,
//                                    901 Bose, 1001 Opple, 1201 Ecovacs, 1301 Blueair, 1401 Dyson), and
//                                    602 Sony DVD, 1002 Yeelight; none for 3
//   getNoStbRemoteIndex categoryId brandId   Gree: 1, 2; Midea AC: 3; Kelon: 4 (its file is missing, so
//                                    its download fails); Sony: 11, 12; LG: 13 (a file without digit
//                                    keys); one index for 401..1301 (21, 31, ... 91); none for Haier AC,
//                                    TCL, Huawei, Sony DVD, Yeelight, Dyson
//   getProvices                      110000 Beijing, 440000 Guangdong
//   getCities code (2 digits)        the cities whose code starts with it: 110100 Beijing,
//                                    440100 Guangzhou, 440300 Shenzhen
//   getStbOperator code (city code)  110100: bj_gehua "Gehua Cable"; 440100: gz_cable "Guangzhou
//                                    Cable"; 440300: sz_tianwei "Tianwei Video"
//   getStbRemoteIndex cityCode operatorId    bj_gehua: 101, 102; gz_cable: 103; sz_tianwei: none
//   downloadBin remoteMap id         the code file bin/<remoteMap>.bin of that index, 404 for others
// hits(path) counts the requests a path (e.g. "remoteCtrl/getBrands") has had.
// In Robolectric tests: requests run on RxJava io threads (2 for lists, 3 for downloads); with both
// io schedulers set to trampoline they run on the test thread and shadowOf(getMainLooper()).idle()
// delivers the results. The IR emitter is the test shadow irext.ShadowConsumerIrManager (registered
// in robolectric.properties): reset() before each test, then read patterns / frequency; hasEmitter =
// false makes a device without one. Cache, files and saved remotes are new in each test.
package irext;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.valtaza.irremote.lib.net.IRextReqManager;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class IrextServer {
    private static final String PREFIX = "/v1/";
    private static final Map<String, Integer> HITS = new ConcurrentHashMap<>();
    private static String sUrl;
    private static File sDataDir;
    private static JsonObject sData;

    public static synchronized String start() throws IOException {
        if (sUrl == null) {
            sDataDir = new File(System.getProperty("irext.data", "stubs/irext"));
            try (Reader reader = Files.newBufferedReader(new File(sDataDir, "irext.json").toPath())) {
                sData = new Gson().fromJson(reader, JsonObject.class);
            }
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext(PREFIX, IrextServer::handle);
            server.start();
            sUrl = "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
        }
        System.setProperty(IRextReqManager.BASE_URL_KEY, sUrl);
        // A client made before the setting was given keeps its old URL: make it anew.
        IRextReqManager.init(null, null, null);
        return sUrl;
    }

    public static int hits(String path) {
        return HITS.getOrDefault(path, 0);
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start());
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
        HITS.merge(path, 1, Integer::sum);
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JsonArray data;
        switch (path) {
            case "remoteCtrl/getCategories":
                data = select("categories", form);
                break;
            case "remoteCtrl/getBrands":
                data = select("brands", form, "categoryId");
                break;
            case "remoteCtrl/getNoStbRemoteIndex":
                data = select("indexes", form, "categoryId", "brandId");
                break;
            case "remoteCtrl/getStbRemoteIndex":
                data = select("indexes", form, "cityCode", "operatorId");
                break;
            case "remoteCtrl/getProvices":
                data = select("provinces", form);
                break;
            case "remoteCtrl/getCities":
                data = new JsonArray();
                for (JsonElement city : sData.getAsJsonArray("cities")) {
                    if (city.getAsJsonObject().get("code").getAsString().startsWith(String.valueOf(form.get("code")))) {
                        data.add(city);
                    }
                }
                break;
            case "remoteCtrl/getStbOperator":
                form.put("cityCode", form.get("code"));
                data = select("operators", form, "cityCode");
                break;
            case "remoteCtrl/downloadBin":
                JsonArray index = select("indexes", form, "id", "remoteMap");
                File file = new File(sDataDir, "bin/" + form.get("remoteMap") + ".bin");
                send(exchange, index.size() == 1 && file.isFile() ? Files.readAllBytes(file.toPath()) : null);
                return;
            default:
                send(exchange, null);
                return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "ok");
        answer.add("data", data);
        send(exchange, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The entries of the list whose fields have the form's values, compared as text; an entry
     * without the field does not match.
     */
    private static JsonArray select(String list, Map<String, String> form, String... fields) {
        JsonArray result = new JsonArray();
        for (JsonElement element : sData.getAsJsonArray(list)) {
            JsonObject entry = element.getAsJsonObject();
            boolean match = true;
            for (String field : fields) {
                match &= entry.has(field) && entry.get(field).getAsString().equals(form.get(field));
            }
            if (match) {
                result.add(entry);
            }
        }
        return result;
    }

    /** Sends the bytes with 200, or 404 for null. */
    private static void send(HttpExchange exchange, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        if (bytes != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
