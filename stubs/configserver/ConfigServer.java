// Plain stand-in for the ads config server: serves a JSON body (by default ads.json beside this
// file) over HTTP on 127.0.0.1, at the port of the app's ads_config_url setting.
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class ConfigServer {
    public static final int PORT = 8765;

    public final HttpServer server;
    public volatile String body;

    public ConfigServer(String body) throws IOException {
        this.body = body;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/ads.json", exchange -> {
            byte[] bytes = this.body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public static String defaultBody() throws IOException {
        try (InputStream in = ConfigServer.class.getResourceAsStream("ads.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        new ConfigServer(defaultBody());
        System.out.println("Serving the ads config at http://127.0.0.1:" + PORT + "/ads.json");
    }
}
