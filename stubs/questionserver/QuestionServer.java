// Stand-in for the question server that Sync Questions talks to (the real one can't be had here):
// a small HTTP server on 127.0.0.1 that answers from its own data file, questions.tsv beside this
// file. GET /count gives [{"numofque":"N"}]; GET /questions?start=ID gives the next ten questions
// after ID with the fields that FragmentSyncQuestions reads.
//
// Start: java -cp target/classes questionserver.QuestionServer [port] [data file]
package questionserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class QuestionServer {

    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_DATA = "stubs/questionserver/questions.tsv";

    private final List<String[]> questions = new ArrayList<String[]>();
    private final HttpServer server;

    public QuestionServer(int port, String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                questions.add(line.split("\t"));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/count", new CountHandler());
        server.createContext("/questions", new QuestionsHandler());
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    class CountHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            send(exchange, "[{\"numofque\":\"" + questions.size() + "\"}]");
        }
    }

    class QuestionsHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String query = exchange.getRequestURI().getQuery();
            int start = Integer.parseInt(query.substring(query.indexOf("start=") + 6).split("&")[0]);
            StringBuilder json = new StringBuilder("[");
            int count = 0;
            for (String[] q : questions) {
                if (Integer.parseInt(q[0]) > start && count < 10) {
                    json.append(count++ == 0 ? "" : ",").append("{\"queid\":").append(q[0])
                            .append(",\"catid\":").append(quote(q[1])).append(",\"question\":").append(quote(q[2]))
                            .append(",\"optiona\":").append(quote(q[3])).append(",\"optionb\":").append(quote(q[4]))
                            .append(",\"optionc\":").append(quote(q[5])).append(",\"optiond\":").append(quote(q[6]))
                            .append(",\"rightans\":").append(quote(q[3])).append(",\"qlevel\":").append(q[7])
                            .append(",\"qtype\":1}");
                }
            }
            send(exchange, json.append("]").toString());
        }
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new QuestionServer(port, args.length > 1 ? args[1] : DEFAULT_DATA);
        System.out.println("Question server on http://127.0.0.1:" + port + "/");
    }
}
