// A stand-in for the Quavolio API server, which can't be reached here: JDK only, it answers the
// app's calls (login, gettranslates, addword) from stubs/quavolio-data.txt. Start: java stubs/QuavolioServer.java PORT
package com.quavolio.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuavolioServer {

    private record Account(String email, String password, String id, String nickname, List<String> words) {
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String[]> dictionary = new HashMap<>();
    private final Map<String, Account> sessions = new ConcurrentHashMap<>();

    public static HttpServer start(int port) throws IOException {
        QuavolioServer stub = new QuavolioServer();
        for (String line : Files.readAllLines(Path.of("stubs", "quavolio-data.txt"))) {
            String[] f = line.split(" \\| ", -1);
            if (f[0].equals("account")) {
                stub.accounts.put(f[1], new Account(f[1], f[2], f[3], f[4], new ArrayList<>()));
            } else if (f[0].equals("word")) {
                stub.dictionary.put(f[1], f);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", stub::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Quavolio API stand-in on http://127.0.0.1:" + start(Integer.parseInt(args[0])).getAddress().getPort() + "/api/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        String sent = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : (raw == null ? sent : raw + "&" + sent).split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String json;
        switch (exchange.getRequestURI().getPath()) {
            case "/api/login": {
                Account account = accounts.get(query.get("email"));
                if (account == null || !account.password().equals(query.get("password"))) {
                    json = error("Wrong email or password");
                    break;
                }
                String session = UUID.randomUUID().toString();
                sessions.put(session, account);
                exchange.getResponseHeaders().add("Set-Cookie", "session=" + session + "; Path=/");
                json = "{\"user\":{\"user_id\":" + account.id() + ",\"nickname\":" + quote(account.nickname())
                        + ",\"email\":" + quote(account.email()) + ",\"words_cnt\":" + account.words().size() + "}}";
                break;
            }
            case "/api/gettranslates": {
                String word = query.getOrDefault("word", "").trim();
                if (word.isEmpty()) {
                    json = error("No word given");
                    break;
                }
                String[] entry = dictionary.getOrDefault(word.toLowerCase(), new String[]{"", "", "", ""});
                List<String> translates = new ArrayList<>();
                for (String value : entry[2].split(", ")) {
                    if (!value.isEmpty()) translates.add("{\"value\":" + quote(value) + "}");
                }
                List<String> forms = new ArrayList<>();
                for (String form : entry[3].split(", ")) {
                    String[] wt = form.split(":", 2);
                    if (wt.length == 2) forms.add("{\"word\":" + quote(wt[0]) + ",\"type\":" + quote(wt[1]) + "}");
                }
                json = "{\"translate\":[" + String.join(",", translates) + "],\"word_forms\":[" + String.join(",", forms) + "]}";
                break;
            }
            case "/api/addword": {
                Matcher session = Pattern.compile("session=([^;]+)")
                        .matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")));
                Account account = session.find() ? sessions.get(session.group(1)) : null;
                if (account == null) {
                    json = error("Sign in to add words");
                } else {
                    account.words().add(query.get("word") + " - " + query.get("tword"));
                    json = "{}";
                }
                break;
            }
            default:
                json = error("Unknown call");
        }
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String error(String message) {
        return "{\"error_msg\":" + quote(message) + "}";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
