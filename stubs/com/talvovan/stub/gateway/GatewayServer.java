// Stand-in for the backend's form-POST API gateway (method name in form field _mt, reply {"stat":{...},"content":[...]}), on loopback,
// and for the analytics log collector beside it (/logcollect/synLog, /logcollect/batchSynLog).
package com.talvovan.stub.gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Answers every POST (any path but the log collector's two) from the data folder: the form field _mt names the method and
 * &lt;dataDir&gt;/&lt;method&gt;.json holds the answer (device.register.json for device registration).
 * A file that is a whole reply (it starts with "stat") is sent as it is, so a data file can carry a
 * business error; any other file is sent as content[0] of a success reply. A method with no file gets
 * the gateway's error reply (stat.code -120, unknown method). Nothing is made up.
 * The log collector's paths take a JSON body (one event, a crash record, or a batch
 * {"_aid",...,"data":[...]}), keep it as one line "&lt;path&gt; &lt;body&gt;" appended to the log file and
 * answer {"resultCode":"1000"}, the collector's success.
 * Run: java com.talvovan.stub.gateway.GatewayServer &lt;dataDir&gt; [port [logFile]]   (127.0.0.1, port
 * 18080 by default, as in src/main/assets/env_release.properties; logFile logcollect.txt)
 */
public class GatewayServer {

    static final int UNKNOWN_METHOD = -120;
    private static final Pattern METHOD = Pattern.compile("[A-Za-z0-9_.]+");
    private static final Pattern WHOLE_REPLY = Pattern.compile("^\\s*\\{\\s*\"stat\"\\s*:");

    private final Path dataDir;
    private final Path logFile;
    private HttpServer server;

    public GatewayServer(Path dataDir, Path logFile) {
        this.dataDir = dataDir;
        this.logFile = logFile;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: GatewayServer <dataDir> [port [logFile]]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 18080;
        GatewayServer gateway = new GatewayServer(Paths.get(args[0]), Paths.get(args.length > 2 ? args[2] : "logcollect.txt"));
        gateway.start(port);
        System.out.println("gateway stand-in on 127.0.0.1:" + gateway.getPort() + " serving " + args[0]);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.createContext("/logcollect/synLog", this::collect);
        server.createContext("/logcollect/batchSynLog", this::collect);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
            sendJson(exchange, answer(form.get("_mt")));
        } finally {
            exchange.close();
        }
    }

    private void collect(HttpExchange exchange) throws IOException {
        try {
            String body = readAll(exchange.getRequestBody()).replace("\n", " ").trim();
            Files.write(logFile, (exchange.getRequestURI().getPath() + " " + body + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            sendJson(exchange, "{\"resultCode\":\"1000\"}");
        } finally {
            exchange.close();
        }
    }

    private static void sendJson(HttpExchange exchange, String reply) throws IOException {
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    String answer(String method) throws IOException {
        long now = System.currentTimeMillis();
        Path file = method != null && METHOD.matcher(method).matches() ? dataDir.resolve(method + ".json") : null;
        if (file == null || !Files.isRegularFile(file)) {
            return "{\"stat\":{\"code\":" + UNKNOWN_METHOD + ",\"systime\":" + now
                    + ",\"stateList\":[{\"code\":" + UNKNOWN_METHOD + ",\"defaultTip\":\"unknown method: "
                    + (method == null ? "" : method.replace("\"", "")) + "\"}]},\"content\":[]}";
        }
        String data = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        if (WHOLE_REPLY.matcher(data).find()) {
            return data;
        }
        return "{\"stat\":{\"code\":0,\"systime\":" + now + ",\"stateList\":[{\"code\":0}]},\"content\":[" + data.trim() + "]}";
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toString(StandardCharsets.UTF_8);
    }
}
