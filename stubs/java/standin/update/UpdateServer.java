// Stand-in for the app's update server (a web host that can't be had here). An HTTP server on
// 127.0.0.1:18081; the app reaches it through http.proxyHost=127.0.0.1 / http.proxyPort=18081, so
// it answers by the request's path: /led/version.json gives the version record
// {versionCode, updateMessage, url} of the version it holds, /led/LED-MEC.apk (the record's url,
// on the host the request named) gives that version's APK file; any other path gives 404.
package standin.update;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@code UpdateServer server = UpdateServer.start(versionCode, updateMessage, apkFile);} ...
 * {@code server.stop();}
 */
public class UpdateServer {

    public static final int PORT = 18081;
    public static final String VERSION_PATH = "/led/version.json";
    public static final String APK_PATH = "/led/LED-MEC.apk";

    private final HttpServer http;
    private final int versionCode;
    private final String updateMessage;
    private final File apk;

    private UpdateServer(int versionCode, String updateMessage, File apk) throws IOException {
        this.versionCode = versionCode;
        this.updateMessage = updateMessage;
        this.apk = apk;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Serves the given version and its APK file on 127.0.0.1:18081. */
    public static UpdateServer start(int versionCode, String updateMessage, File apk) {
        try {
            return new UpdateServer(versionCode, updateMessage, apk);
        } catch (IOException e) {
            throw new IllegalStateException("update server stand-in cannot listen on 127.0.0.1:" + PORT, e);
        }
    }

    /** Points Java's HTTP proxy setting at this server (the app's URLs name other hosts). */
    public static void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(PORT));
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
            } else if (VERSION_PATH.equals(path)) {
                String host = exchange.getRequestHeaders().getFirst("Host");
                JSONObject record = new JSONObject();
                record.put("versionCode", versionCode);
                record.put("updateMessage", updateMessage);
                record.put("url", "http://" + host + APK_PATH);
                send(exchange, 200, "application/json", record.toString().getBytes(StandardCharsets.UTF_8));
            } else if (APK_PATH.equals(path) && apk != null && apk.isFile()) {
                send(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(apk.toPath()));
            } else {
                send(exchange, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
