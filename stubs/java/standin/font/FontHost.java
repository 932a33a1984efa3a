// Stand-in for the font host named in FontListView (fonts.example, a web host that can't be had
// here). An HTTP server on 127.0.0.1:18083; the app reaches it through http.proxyHost=127.0.0.1 /
// http.proxyPort=18083, so it answers by the request's path: GET .../<name>.ttf gives the file
// <name>.ttf of the folder it serves (font files copied from this machine, e.g. /usr/share/fonts,
// under the names the app asks for); any other name gives 404.
package standin.font;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * {@code FontHost host = FontHost.start(folder);} ... {@code host.stop();}
 * Run by hand: {@code java standin.font.FontHost <folder>}.
 */
public class FontHost {

    public static final int PORT = 18083;

    private final HttpServer http;
    private final File folder;

    private FontHost(File folder) throws IOException {
        this.folder = folder;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Serves the font files of this folder on 127.0.0.1:18083. */
    public static FontHost start(File folder) {
        try {
            return new FontHost(folder);
        } catch (IOException e) {
            throw new IllegalStateException("font host stand-in cannot listen on 127.0.0.1:" + PORT, e);
        }
    }

    /** Points Java's HTTP proxy setting at this server (the app's URLs name another host). */
    public static void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(PORT));
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        File file = new File(folder, name);
        byte[] body;
        int code;
        if ("GET".equals(exchange.getRequestMethod()) && name.endsWith(".ttf") && file.isFile()) {
            code = 200;
            body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", "font/ttf");
        } else {
            code = 404;
            body = ("not found: " + path).getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "text/plain");
        }
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) {
        start(new File(args.length > 0 ? args[0] : "."));
        System.out.println("font host stand-in on 127.0.0.1:" + PORT + ", serving " + (args.length > 0 ? args[0] : "."));
    }
}
