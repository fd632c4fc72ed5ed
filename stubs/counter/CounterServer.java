// Replacement for the app's download counter server, kept out of the app's classes. It answers
// POST /localadservice/updatedownloadcount.php: it counts the form field packagename per package
// and replies {"success": <that package's count>}. Start: java -cp target/classes counter.CounterServer [port]
package counter;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CounterServer
{
    public static HttpServer start(int port) throws IOException
    {
        Map<String, Integer> counts = new ConcurrentHashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/localadservice/updatedownloadcount.php", exchange -> {
            String packageName = null;
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String field : body.split("&")) {
                String[] pair = field.split("=", 2);
                if (pair.length == 2 && URLDecoder.decode(pair[0], StandardCharsets.UTF_8).equals("packagename")) {
                    packageName = URLDecoder.decode(pair[1], StandardCharsets.UTF_8);
                }
            }
            int status = 400;
            String reply = "{\"error\": \"POST the form field packagename\"}";
            if ("POST".equals(exchange.getRequestMethod()) && packageName != null) {
                status = 200;
                reply = "{\"success\": " + counts.merge(packageName, 1, Integer::sum) + "}";
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        start(port);
        System.out.println("counter listening on 127.0.0.1:" + port);
    }
}
