// Stand-in for the weather service the app queries (its host is not in the source and can't be
// had here). An HTTP server on 127.0.0.1:18082; the app's HttpService reads its base URL from the
// system property wlp.weather.url, so set it to WeatherService.URL. GET /weather?city=<name>
// answers the three-day forecast of that city from the table the server holds, as a line of
// script text "var city='..';var w=[{s1:..,t1:..,t2:..,d1:..},{..},{..}];" (sky, high, low, wind);
// a city it does not hold, or any other path, gets 404.
package standin.weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * {@code WeatherService service = WeatherService.start();} ... {@code service.stop();}
 */
public class WeatherService {

    public static final int PORT = 18082;
    public static final String URL = "http://127.0.0.1:" + PORT + "/weather";

    /** city → three days of {sky, high, low, wind}. */
    private final Map<String, String[][]> table = new LinkedHashMap<>();
    private final HttpServer http;

    private WeatherService() throws IOException {
        table.put("郑州", new String[][]{{"晴", "28", "18", "南风"}, {"多云", "27", "17", "北风"}, {"小雨", "25", "16", "东风"}});
        table.put("北京", new String[][]{{"多云", "22", "12", "西北风"}, {"晴", "24", "13", "北风"}, {"阴", "21", "11", "南风"}});
        table.put("广州", new String[][]{{"雷阵雨", "33", "26", "东南风"}, {"阵雨", "32", "26", "南风"}, {"多云", "34", "27", "东风"}});
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Serves the forecasts on 127.0.0.1:18082 and points the app's wlp.weather.url at it. */
    public static WeatherService start() {
        try {
            WeatherService service = new WeatherService();
            System.setProperty("wlp.weather.url", URL);
            return service;
        } catch (IOException e) {
            throw new IllegalStateException("weather stand-in cannot listen on 127.0.0.1:" + PORT, e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String city = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("city=")) {
                    city = URLDecoder.decode(pair.substring(5), "UTF-8");
                }
            }
        }
        String[][] days = "/weather".equals(exchange.getRequestURI().getPath()) ? table.get(city) : null;
        if (days == null) {
            send(exchange, 404, "no forecast");
            return;
        }
        StringBuilder body = new StringBuilder("var city='").append(city).append("';var w=[");
        for (int i = 0; i < days.length; i++) {
            body.append(i == 0 ? "{" : ",{").append("s1:'").append(days[i][0]).append("',t1:'").append(days[i][1])
                    .append("',t2:'").append(days[i][2]).append("',d1:'").append(days[i][3]).append("'}");
        }
        send(exchange, 200, body.append("];").toString());
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
