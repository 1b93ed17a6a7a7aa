/*
 * Stand-in for the live-status API (http://api.indianrails.in/newlivestatus), which can't be reached
 * here. Answers GET /newlivestatus?trainNum=N with stubs/server/data/N.json, a one-element JSON array
 * holding the train's "stations", and 404 for a train it has no file for. The app's URL stays: start
 * the app's JVM with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT. Alone, from the project root:
 * java stubs/server/livestatus/LiveStatusServer.java 8080
 */
package livestatus;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveStatusServer {
    private static final Pattern TRAIN_NUM = Pattern.compile("(?:^|&)trainNum=(\\d+)(?:&|$)");

    /** Starts serving the files of dataDir on port (0: a free one); the server tells which. */
    public static HttpServer start(int port, Path dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/newlivestatus", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            Matcher matcher = TRAIN_NUM.matcher(query == null ? "" : query);
            Path file = matcher.find() ? dataDir.resolve(matcher.group(1) + ".json") : null;
            if (file != null && Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Paths.get("stubs/server/data"));
        System.out.println("Live-status stand-in on 127.0.0.1:" + server.getAddress().getPort());
    }
}
