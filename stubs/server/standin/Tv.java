// Stands in for the TV display: takes the app's pushes on its port (/printLabel, /removeLabel, /remindTime) and calls the app's AndServer API (POST /index?ip=, POST /removeLabel).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tv {
    /** One push from the app: its path and body (the label JSON; for /remindTime the remindTime value). */
    public static class Push {
        public final String path, body;

        Push(String path, String body) {
            this.path = path;
            this.body = body;
        }
    }

    private static final HttpClient CLIENT = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    private final List<Push> pushes = new ArrayList<>();
    private HttpServer server;

    public static Tv start(int port) throws IOException {
        Tv tv = new Tv();
        tv.server = HttpServer.create(new InetSocketAddress(Backend.HOST, port), 0);
        for (String path : List.of("/printLabel", "/removeLabel", "/remindTime")) tv.server.createContext(path, tv::handle);
        tv.server.start();
        return tv;
    }

    public void stop() {
        server.stop(0);
    }

    /** The pushes received so far, oldest first. */
    public List<Push> pushes() {
        synchronized (pushes) {
            return new ArrayList<>(pushes);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (path.equals("/remindTime")) {
            Map<String, String> q = Backend.query(ex.getRequestURI().getRawQuery());
            q.putAll(Backend.query(body));
            body = q.get("remindTime");
        }
        synchronized (pushes) {
            pushes.add(new Push(path, body));
        }
        System.out.println("TV <- " + path + " " + body);
        ex.sendResponseHeaders(200, -1);
        ex.close();
    }

    /** Registers a TV at ownIp with the app; returns what index answers. */
    public static String register(String appHost, int appPort, String ownIp) throws IOException, InterruptedException {
        return post("http://" + appHost + ":" + appPort + "/index?ip=" + URLEncoder.encode(ownIp, StandardCharsets.UTF_8), "", null);
    }

    public static String removeLabel(String appHost, int appPort, String labelJson) throws IOException, InterruptedException {
        return post("http://" + appHost + ":" + appPort + "/removeLabel", labelJson, "application/json; charset=utf-8");
    }

    private static String post(String url, String body, String type) throws IOException, InterruptedException {
        HttpRequest.Builder r = HttpRequest.newBuilder(URI.create(url)).POST(HttpRequest.BodyPublishers.ofString(body));
        if (type != null) r.header("Content-Type", type);
        String answer = CLIENT.send(r.build(), HttpResponse.BodyHandlers.ofString()).body();
        System.out.println("TV -> " + url + " : " + answer);
        return answer;
    }

    /** Runs the stand-in alone: java standin.Tv [app host] [app port, default 8080] [own port, default 8081]; registers with its loopback address. */
    public static void main(String[] args) throws Exception {
        String host = args.length > 0 ? args[0] : Backend.HOST;
        int appPort = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        start(args.length > 2 ? Integer.parseInt(args[2]) : 8081);
        register(host, appPort, Backend.HOST);
    }
}
