/*
 * Stand-in for the bank's back end (not the real bank): a small HTTP server on 127.0.0.1 that
 * answers the app's Retrofit calls (RestApi) at /mobile-banking/<path> (or /mobile-services/<path>), JSON in and out, from the
 * request and the data in seed.json. The app is pointed here by the system property bank.url
 * (see ApiServiceFactory). Codes the bank "sends" by SMS are printed and kept for takeSms().
 */
package bank;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BankServer {

    /** One endpoint path: the answer to a request body. */
    interface Endpoint {
        JsonObject answer(JsonObject request);
    }


    private final Bank bank;
    private final HttpServer http;
    private final Map<String, Endpoint> routes = new HashMap<>();

    private BankServer(Bank bank, HttpServer http) {
        this.bank = bank;
        this.http = http;
        new LoginEndpoints(bank).addTo(routes);
        new AccountEndpoints(bank).addTo(routes);
        new CommonEndpoints(bank).addTo(routes);
        new PalPayEndpoints(bank).addTo(routes);
        new CliqEndpoints(bank).addTo(routes);
        new WorkflowEndpoints(bank).addTo(routes);
        new EfawaterEndpoints(bank).addTo(routes);
        new BeneficiaryEndpoints(bank).addTo(routes);
        new RegistrationEndpoints(bank).addTo(routes);
        new DigitalIdEndpoints(bank).addTo(routes);
        new ChequeEndpoints(bank).addTo(routes);
        new InquiryEndpoints(bank).addTo(routes);
        new AccountDetailsEndpoints(bank).addTo(routes);
        new ProfileEndpoints(bank).addTo(routes);
        new InfoEndpoints(bank).addTo(routes);
        new TransferEndpoints(bank).addTo(routes);
        new ProfileEndpoints(bank).addTo(routes);
        new OpenAccountEndpoints(bank).addTo(routes);
        http.createContext("/", this::handle);
    }

    /** Starts a server with fresh seed data on a free loopback port. */
    public static BankServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BankServer server = new BankServer(new Bank(), http);
        http.start();
        return server;
    }

    /** The address to give the app as bank.url, e.g. "http://127.0.0.1:40123/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS messages sent since the last call, each as "SMS to <mobile>: <text>". */
    public List<String> takeSms() {
        return bank.takeSms();
    }

    private void handle(HttpExchange exchange) throws IOException {
        // the app's base URLs end in /mobile-banking/ or /mobile-services/: the first segment is the service
        String path = exchange.getRequestURI().getPath();
        int service = path.indexOf('/', 1);
        Endpoint endpoint = service < 0 ? null : routes.get(path.substring(service + 1));
        int status = 200;
        String body;
        try {
            if (endpoint == null || !exchange.getRequestMethod().equals("POST")) {
                System.err.println("Bank stand-in: no endpoint for " + exchange.getRequestMethod() + " " + path);
                status = 404;
                body = "{}";
            } else {
                String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                body = new Gson().toJson(endpoint.answer(JsonParser.parseString(request).getAsJsonObject()));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = "{}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    /** Runs the stand-in on its own, to try it with curl. */
    public static void main(String[] args) throws IOException {
        System.out.println("Bank stand-in at " + start().url());
    }
}
