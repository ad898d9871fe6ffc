// Stand-in for the object storage service (OSS) that IM images and voice go to: PutObject and GetObject, path-style, on loopback.
package com.talvovan.stub.oss;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The SDK addresses an IP endpoint path-style: PUT /&lt;bucket&gt;/&lt;key&gt; keeps the bytes (reply 200
 * with the object's ETag, as OSS gives it), GET /&lt;bucket&gt;/&lt;key&gt; hands them back with their
 * content type (a byte range as 206; HEAD gives the length), and an unknown object gets OSS's 404
 * NoSuchKey error. Objects live in memory; the STS signature is not checked.
 * Run: java com.talvovan.stub.oss.OssServer [port]   (127.0.0.1, port 18081 by default, as
 * imUploadUrl in src/main/assets/env_release.properties)
 */
public class OssServer {

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private static class StoredObject {
        final byte[] bytes;
        final String contentType;
        final String etag;

        StoredObject(byte[] bytes, String contentType, String etag) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.etag = etag;
        }
    }

    private final Map<String, StoredObject> objects = new ConcurrentHashMap<>();
    private final HttpServer server;

    public OssServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Every path goes to this one handler, and the bucket segment is only part of the map key,
        // so any bucket name is accepted, where OSS answers NoSuchBucket for a bucket that does
        // not exist.
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        OssServer oss = new OssServer(args.length > 0 ? Integer.parseInt(args[0]) : 18081).start();
        System.out.println("oss stand-in on 127.0.0.1:" + oss.getPort());
    }

    public OssServer start() {
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String requestId = UUID.randomUUID().toString().replace("-", "").substring(0, 24).toUpperCase();
            exchange.getResponseHeaders().set("x-oss-request-id", requestId);
            if ("PUT".equals(exchange.getRequestMethod())) {
                byte[] bytes = exchange.getRequestBody().readAllBytes();
                StringBuilder hex = new StringBuilder();
                for (byte b : md5(bytes)) hex.append(String.format("%02X", b));
                StoredObject object = new StoredObject(bytes, exchange.getRequestHeaders().getFirst("Content-Type"), "\"" + hex + "\"");
                objects.put(path, object);
                exchange.getResponseHeaders().set("ETag", object.etag);
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            // Any method other than PUT and HEAD, DELETE included, is answered as a read, and no
            // object is ever removed, unlike OSS, whose DeleteObject removes the key.
            StoredObject object = objects.get(path);
            if (object == null) {
                byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>NoSuchKey</Code>\n"
                        + "  <Message>The specified key does not exist.</Message>\n  <RequestId>" + requestId + "</RequestId>\n"
                        + "  <HostId>127.0.0.1</HostId>\n</Error>\n").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/xml");
                exchange.sendResponseHeaders(404, body.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(body);
                }
                return;
            }
            if (object.contentType != null) {
                exchange.getResponseHeaders().set("Content-Type", object.contentType);
            }
            exchange.getResponseHeaders().set("ETag", object.etag);
            exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
            if ("HEAD".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(object.bytes.length));
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            // a range within the object gets 206 with that part; no range or any other the whole object
            int from = 0, to = object.bytes.length - 1, code = 200;
            // A suffix range such as bytes=-500 does not match RANGE, so it gets the whole object
            // with 200, where OSS sends the last 500 bytes as 206.
            Matcher range = RANGE.matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Range")));
            if (range.matches()) {
                int end = range.group(2).isEmpty() ? to : Math.min(to, Integer.parseInt(range.group(2)));
                if (Integer.parseInt(range.group(1)) <= end) {
                    from = Integer.parseInt(range.group(1));
                    to = end;
                    code = 206;
                    exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + object.bytes.length);
                }
            }
            exchange.sendResponseHeaders(code, to < from ? -1 : to - from + 1);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(object.bytes, from, to - from + 1);
            }
        } finally {
            exchange.close();
        }
    }

    private static byte[] md5(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
