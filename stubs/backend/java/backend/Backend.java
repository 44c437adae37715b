/*
 * Stand-in for the app's backend, which can't be had (test and start-command code only): a small
 * HTTP server on 127.0.0.1. Backend.start() runs it and points the app at it through the system
 * property "server.url" (stubs.ServerUrl rewrites every request's scheme, host and port to it).
 * Each request goes to the handler registered for the longest suffix of its path (the app's URLs
 * differ in host and first segments); a path with no handler answers 404. Handlers read and change
 * the store, which is seeded from stubs/backend/data/*.json.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class Backend {

    /** The areas' endpoints, one class each (see Api). */
    private static final Api[] APIS = {
            new TakeoutApi(),
            new LifeApi(),
            new MineTakeoutApi(),
            new LoginApi(),
            new VerifyApi(),
            new CouponsApi(),
            new MessagesApi(),
            new ShopManageApi(),
            new WalletApi(),
    };

    private static Backend running;

    private final HttpServer server;
    private final Store store = new Store();
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final AtomicInteger inFlight = new AtomicInteger();
    private final AtomicInteger arrived = new AtomicInteger();

    /** Starts the stand-in on a free port (once; later calls return it) and sets "server.url". */
    public static Backend start() {
        return start(0);
    }

    /** As start(), on the given port (0: a free one); the port counts only for the first call. */
    public static synchronized Backend start(int port) {
        if (running == null) {
            try {
                running = new Backend(port);
            } catch (IOException e) {
                throw new IllegalStateException("the backend stand-in cannot listen on port " + port, e);
            }
        }
        System.setProperty("server.url", running.url());
        return running;
    }

    private Backend(int port) throws IOException {
        store.reset();
        for (Api api : APIS) {
            api.register(this);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "backend stand-in");
                thread.setDaemon(true);
                return thread;
            }
        }));
        server.start();
    }

    /** Registers the handler for the paths that end with the suffix (whole segments, e.g. "ShopBase/shopMobileLogin"). */
    public void on(String pathSuffix, Handler handler) {
        String suffix = pathSuffix.startsWith("/") ? pathSuffix.substring(1) : pathSuffix;
        if (handlers.containsKey(suffix)) {
            throw new IllegalStateException("two handlers for " + suffix);
        }
        handlers.put(suffix, handler);
    }

    /** The base the app is pointed at, e.g. http://127.0.0.1:40123. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The store; a test may read and change it directly (after Net.settle(), with no request in flight). */
    public Store store() {
        return store;
    }

    /** Puts the store back to the seed of the data files. */
    public synchronized void reset() {
        store.reset();
    }

    /** Requests being answered now. */
    public int inFlight() {
        return inFlight.get();
    }

    /** Requests that have arrived since the start. */
    public int requestCount() {
        return arrived.get();
    }

    /** A map of the keys and values in order (key, value, key, value...), for answers and rows. */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The answer of a call that succeeded, with its data. */
    public static Map<String, Object> ok(Object data) {
        return map("success", "True", "msg", "", "data", data);
    }

    /** The answer of a call that failed, with the message the app shows. */
    public static Map<String, Object> fail(String msg) {
        return map("success", "False", "msg", msg, "data", null);
    }

    /** One page of the rows (as the request asks) with the count of all of them. */
    public static Map<String, Object> page(List<Map<String, Object>> rows, Request r) {
        return map("success", "True", "msg", "", "totalCount", rows.size(), "data", Store.page(rows, r));
    }

    /** The rows newest first by a time field ("yyyy-MM-dd..." text sorts as time). */
    public static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows, final String field) {
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return text(b, field).compareTo(text(a, field));
            }
        });
        return sorted;
    }

    /** The time now as the app's servers write it. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The day that many days from today (before it when negative), "yyyy-MM-dd". */
    public static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /** The field as text, "" when it is missing. */
    public static String text(Map<String, Object> row, String field) {
        Object value = row.get(field);
        return value == null ? "" : String.valueOf(value);
    }

    public static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** The ShopID of the account whose user id the request sends, or null. */
    public static Object shopId(Store s, String uid) {
        Map<String, Object> shop = uid == null ? null : s.find("shop", "ID", uid);
        return shop == null ? null : shop.get("ShopID");
    }

    private Handler handlerFor(String path) {
        Handler found = null;
        int length = -1;
        for (Map.Entry<String, Handler> entry : handlers.entrySet()) {
            String suffix = entry.getKey();
            if (path.endsWith("/" + suffix) && suffix.length() > length) {
                found = entry.getValue();
                length = suffix.length();
            }
        }
        return found;
    }

    private void serve(HttpExchange exchange) throws IOException {
        arrived.incrementAndGet();
        inFlight.incrementAndGet();
        try {
            int status;
            String body;
            String type = "application/json; charset=utf-8";
            Request request = null;
            try {
                request = Request.read(exchange);
                Handler handler = handlerFor(request.getPath());
                if (handler == null) {
                    System.err.println("backend stand-in: no endpoint for " + request);
                    status = 404;
                    body = "no endpoint for " + request.getPath();
                    type = "text/plain; charset=utf-8";
                } else {
                    Object answer;
                    synchronized (this) {
                        answer = handler.handle(request);
                    }
                    status = 200;
                    body = answer instanceof String ? (String) answer : gson.toJson(answer);
                }
            } catch (Exception e) {
                System.err.println("backend stand-in: failed on " + request);
                e.printStackTrace();
                status = 500;
                body = e.toString();
                type = "text/plain; charset=utf-8";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        } finally {
            exchange.close();
            inFlight.decrementAndGet();
        }
    }
}
