/*
 * Stand-in for the app's backend server (which cannot be had here): a small working server on
 * loopback, on the JDK's com.sun.net.httpserver, speaking what the app's request code speaks:
 * POST /client/service.json with the form (or multipart) field `service` naming the call, the
 * business fields, `timestamp`, and for signed calls `authedUserId` or `oneAuthId`, `loginKey` and
 * `sign` = lowercase MD5 of the account's sign key followed by the sorted `k=v&...` string of the
 * other fields (util/sign RequestSigner + QueryStringBuilder). Replies
 * {"response":{"success":true,...bean fields...}} or
 * {"response":{"success":false,"error":{"name":..,"message":..},"detailMessage":..}}.
 * It never asks the app to switch to encrypted transport. The account services are in
 * AccountServices; each area adds its services with register(). Run by hand:
 * java -cp <classes> standin.backend.BackendServer [port]   (default 18080).
 */
package standin.backend;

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
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BackendServer {

    public static final int DEFAULT_PORT = 18080;

    /** One backend service: returns the bean fields of a successful reply, or throws Refusal. */
    public interface Service {
        Map<String, Object> call(Call call) throws Refusal;
    }

    /** A refused call: becomes {"success":false,"error":{"name":name,"message":message}}. */
    public static final class Refusal extends Exception {
        public final String name;

        public Refusal(String name, String message) {
            super(message);
            this.name = name;
        }
    }

    /** An uploaded multipart file. */
    public static final class Upload {
        public final String filename;
        public final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** One incoming call: its fields, files and (for signed services) the verified caller. */
    public static final class Call {
        public final String service;
        public final Map<String, String> params;
        public final Map<String, Upload> files;
        /** Set for signed services: the account identity whose keys signed the call. */
        public AccountServices.Identity caller;

        Call(String service, Map<String, String> params, Map<String, Upload> files) {
            this.service = service;
            this.params = params;
            this.files = files;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        public String require(String name) throws Refusal {
            String v = param(name);
            if (v == null) {
                throw new Refusal("PARAMETER_ERROR", "缺少参数 " + name);
            }
            return v;
        }

        public boolean flag(String name) {
            return "true".equalsIgnoreCase(param(name));
        }
    }

    private static final Map<String, Service> SERVICES = new ConcurrentHashMap<>();
    /** Services that need a signed call from a logged-in account. */
    private static final Map<String, Boolean> SIGNED = new ConcurrentHashMap<>();
    private static BackendServer running;

    /** Adds a service; signed services refuse calls without a valid identity and sign. */
    public static void register(String name, boolean signed, Service service) {
        SERVICES.put(name, service);
        SIGNED.put(name, signed);
    }

    static {
        AccountServices.registerAll();
        CommonServices.registerAll();
        AppServices.registerAll();
        PayServices.registerAll();
        FragServices.registerAll();
        ImServices.registerAll();
        OrderServices.registerAll();
        HallServices.registerAll();
        HomeServices.registerAll();
    }

    private final HttpServer server;
    private final int port;
    /** Uploaded files, served back under /files/<name>. */
    private final Map<String, byte[]> stored = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.port = server.getAddress().getPort();
        server.createContext("/client/service.json", this::handleService);
        server.createContext("/files/", this::handleFile);
        server.createContext("/h5/", this::handlePage);
        server.createContext("/", ex -> { // what the app's domain probe asks
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts the server on 127.0.0.1:port, or returns the one already running on that port. */
    public static synchronized BackendServer start(int port) {
        if (running != null && (running.port == port || port == 0)) {
            return running;
        }
        // another process (e.g. a second test run on this machine) may hold the port for a while
        for (long end = System.currentTimeMillis() + 60000; ; ) {
            try {
                running = new BackendServer(port);
                return running;
            } catch (IOException e) {
                if (System.currentTimeMillis() > end) {
                    throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
                }
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public synchronized void stop() {
        server.stop(0);
        synchronized (BackendServer.class) {
            if (running == this) {
                running = null;
            }
        }
    }

    public int getPort() {
        return port;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    /** The last SMS code sent to this phone number (SMS go nowhere real), or null. */
    public static String lastSmsCode(String cell) {
        return AccountServices.STATE.lastSmsCode(cell);
    }

    /** The user id owning an IM token this server issued, or null. */
    public static String userIdForToken(String token) {
        return AccountServices.STATE.userIdForToken(token);
    }

    /** Stores an uploaded file and returns the URL it is served under. */
    String store(Upload upload) {
        String name = AccountServices.randomHex(8) + "-" + upload.filename.replaceAll("[^A-Za-z0-9._-]", "");
        stored.put(name, upload.bytes);
        return baseUrl() + "/files/" + name;
    }

    static String storeFile(Upload upload) {
        BackendServer s = running;
        return s == null ? null : s.store(upload);
    }

    private void handleFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] data = stored.get(name);
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().add("Content-Type", name.endsWith(".png") ? "image/png" : "image/jpeg");
            ex.sendResponseHeaders(200, data.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
        ex.close();
    }

    /** The running server's address, or null. */
    static String address() {
        BackendServer s = running;
        return s == null ? null : s.baseUrl();
    }

    /** The H5 pages of GO_TO_H5's map: a plain page with the page key as title and the query it was given. */
    private void handlePage(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring("/h5/".length());
        if (!CommonServices.H5_PAGES.contains(key)) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String query = String.valueOf(ex.getRequestURI().getQuery()).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        byte[] page = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + key + "</title></head><body><h1>" + key
                + "</h1><p>" + query + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "text/html;charset=UTF-8");
        ex.sendResponseHeaders(200, page.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(page);
        }
        ex.close();
    }

    private void handleService(HttpExchange ex) throws IOException {
        Map<String, Object> reply;
        try {
            Map<String, String> params = new HashMap<>();
            Map<String, Upload> files = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params, files);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            reply = dispatch(params, files);
        } catch (RuntimeException e) {
            reply = failure("SYSTEM_ERROR", "服务器错误", String.valueOf(e));
        }
        byte[] out = Json.write(Collections.singletonMap("response", reply)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
        ex.close();
    }

    private static Map<String, Object> dispatch(Map<String, String> params, Map<String, Upload> files) {
        String name = params.remove("service");
        Service service = name == null ? null : SERVICES.get(name);
        if (service == null) {
            return failure("SERVICE_NOT_EXISTS", "服务不存在: " + name, null);
        }
        String sign = params.remove("sign");
        Call call = new Call(name, params, files);
        synchronized (AccountServices.STATE) {
            try {
                if (SIGNED.get(name)) {
                    call.caller = AccountServices.STATE.verify(params, sign);
                }
                Map<String, Object> fields = service.call(call);
                Map<String, Object> reply = base(true);
                if (fields != null) {
                    reply.putAll(fields);
                }
                return reply;
            } catch (Refusal r) {
                return failure(r.name, r.getMessage(), null);
            }
        }
    }

    private static Map<String, Object> base(boolean success) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        long now = System.currentTimeMillis();
        m.put("nowDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
        m.put("nowTimestamp", now);
        m.put("jumpLogin", false);
        return m;
    }

    static Map<String, Object> failure(String name, String message, String detail) {
        Map<String, Object> m = base(false);
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("name", name);
        error.put("message", message);
        m.put("error", error);
        m.put("detailMessage", detail != null ? detail : message);
        m.put("jumpLogin", "USER_NOT_LOGIN".equals(name));
        return m;
    }

    /**
     * The app's sign: lowercase hex MD5 of signKey bytes followed by the query string bytes
     * (DigestUtils.md5Hex(signKey, query, "utf-8")), null when the query string is empty.
     */
    public static String sign(String signKey, Map<String, String> params) {
        String query = queryString(params);
        if (query.isEmpty()) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            if (signKey != null && !signKey.isEmpty()) {
                md.update(signKey.getBytes(StandardCharsets.UTF_8));
            }
            md.update(query.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** QueryStringBuilder.toQueryString: keys sorted, empty values skipped, '&' by key index. */
    static String queryString(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String value = params.get(keys.get(i));
            if (value != null && !value.isEmpty()) {
                sb.append(i == 0 ? "" : "&").append(keys.get(i)).append('=').append(value);
            }
        }
        return sb.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!k.isEmpty()) {
                into.put(k, v);
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
                                       Map<String, Upload> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next boundary
            byte[] data = new byte[Math.max(0, dataEnd - headerEnd - 4)];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            String name = headerValue(headers, "name");
            String filename = headerValue(headers, "filename");
            if (name != null) {
                if (filename != null) {
                    files.put(name, new Upload(filename, data));
                } else {
                    params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) {
            marker = ";" + key + "=\"";
            i = headers.indexOf(marker);
        }
        if (i < 0) {
            return null;
        }
        int s = i + marker.length();
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Minimal JSON writer for the replies (maps, lists, strings, numbers, booleans, null). */
    static final class Json {
        static String write(Object value) {
            StringBuilder sb = new StringBuilder();
            write(value, sb);
            return sb.toString();
        }

        private static void write(Object v, StringBuilder sb) {
            if (v == null) {
                sb.append("null");
            } else if (v instanceof Map) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) {
                        sb.append(',');
                    }
                    first = false;
                    string(String.valueOf(e.getKey()), sb);
                    sb.append(':');
                    write(e.getValue(), sb);
                }
                sb.append('}');
            } else if (v instanceof Collection) {
                sb.append('[');
                boolean first = true;
                for (Object o : (Collection<?>) v) {
                    if (!first) {
                        sb.append(',');
                    }
                    first = false;
                    write(o, sb);
                }
                sb.append(']');
            } else if (v instanceof Number || v instanceof Boolean) {
                sb.append(v);
            } else {
                string(v.toString(), sb);
            }
        }

        private static void string(String s, StringBuilder sb) {
            sb.append('"');
            for (char c : s.toCharArray()) {
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer s = start(port);
        System.out.println("backend stand-in listening on " + s.baseUrl() + "/client/service.json");
        Thread.currentThread().join();
    }
}
