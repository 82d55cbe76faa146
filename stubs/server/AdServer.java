// Stand-in for the ad server, which can't be had here: answers medium/config and ad/info on 127.0.0.1.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class AdServer {
    private final HttpServer http;
    private final Gson gson = new Gson();

    /** ad/info names the first source that the request has not tried. */
    public AdServer(int port, String gdtAppId, String ttAppId, int... sources) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object answer = null;
            if (exchange.getRequestURI().getPath().equals("/medium/config")) {
                answer = Map.of("gdt_app_id", gdtAppId, "tt_app_id", ttAppId);
            } else {
                int tried = gson.fromJson(body, JsonObject.class).get("source").getAsInt();
                for (int source : sources) {
                    if (source != tried) {
                        answer = Map.of("source", source);
                        break;
                    }
                }
            }
            byte[] response = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, response.length);
            exchange.getResponseBody().write(response);
            exchange.close();
        });
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }
}
