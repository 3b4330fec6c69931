// Stand-in for the lottery service (www.dhlottery.co.kr): a local HTTP server answering
// GET /common.do?method=getLottoNumber&drwNo=N from a CSV of draws.
// CSV columns: drwNo,drwNoDate(yyyy-MM-dd),n1,n2,n3,n4,n5,n6,bonus[,totSellamnt,firstWinamnt,firstPrzwnerCo,firstAccumamnt]
// (missing amounts are 0; a first line that does not start with a number is a header).
package lotto;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LottoServer {
    private static final String[] AMOUNT_KEYS = {"totSellamnt", "firstWinamnt", "firstPrzwnerCo", "firstAccumamnt"};

    private final HttpServer server;
    private final Map<Integer, JsonObject> draws = new HashMap<>();

    private LottoServer(HttpServer server, List<String> csvLines) {
        this.server = server;
        for (String line : csvLines) {
            String[] cells = line.trim().split("\\s*,\\s*");
            if (cells.length < 9 || !cells[0].matches("\\d+")) {
                continue; // blank line or header
            }
            JsonObject draw = new JsonObject();
            draw.addProperty("returnValue", "success");
            draw.addProperty("drwNo", Integer.parseInt(cells[0]));
            draw.addProperty("drwNoDate", cells[1]);
            for (int i = 1; i <= 6; i++) {
                draw.addProperty("drwtNo" + i, Integer.parseInt(cells[1 + i]));
            }
            draw.addProperty("bnusNo", Integer.parseInt(cells[8]));
            for (int i = 0; i < AMOUNT_KEYS.length; i++) {
                draw.addProperty(AMOUNT_KEYS[i], cells.length > 9 + i ? Long.parseLong(cells[9 + i]) : 0L);
            }
            draws.put(Integer.parseInt(cells[0]), draw);
        }
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) with the draws of a CSV file. */
    public static LottoServer start(int port, Path csv) throws IOException {
        return start(port, Files.readAllLines(csv, StandardCharsets.UTF_8));
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) with the given CSV lines. */
    public static LottoServer start(int port, List<String> csvLines) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        LottoServer lottoServer = new LottoServer(httpServer, csvLines);
        httpServer.createContext("/common.do", lottoServer::handle);
        httpServer.start();
        return lottoServer;
    }

    /** The base URL to give the app (system property lotto.base.url). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        JsonObject answer = null;
        String round = query.get("drwNo");
        if ("getLottoNumber".equals(query.get("method")) && round != null && round.matches("\\d{1,9}")) {
            answer = draws.get(Integer.parseInt(round));
        }
        if (answer == null) {
            answer = new JsonObject();
            answer.addProperty("returnValue", "fail");
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Arguments: port and the draws CSV path. Runs until the process is stopped. */
    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: LottoServer PORT DRAWS.csv");
            System.exit(2);
        }
        LottoServer lottoServer = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Lotto server at " + lottoServer.baseUrl());
    }
}
