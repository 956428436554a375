package stubs.graphql;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphqlErrorBuilder;
import graphql.GraphqlErrorException;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for two outside services: the GraphQL gateway that the app's Apollo client queries
 * ("https://gateway.example", operations of com.emp.monavis.saz and com.emp.monavis.legacy), and the
 * retailer's OAuth sign-in page (".../authorize"), which here signs a user in without a form.
 * graphql-java runs stubs/data/graphql/schema.graphqls over the data set data.json beside it
 * (folder: system property stubs.graphql.data, default stubs/data/graphql); {@link Gateway}
 * computes every answer from that data and the request, and keeps its changes in memory.
 *
 * <p>API: {@code GraphQLStubServer.start(port)} (0 = any free port) serves on 127.0.0.1;
 * {@code url()} gives "http://127.0.0.1:PORT"; {@code stop()}. {@code main(args)} starts it on
 * args[0] (default 8081) until the process ends.
 * <ul>
 * <li>POST (any path) {operationName, variables, query[, extensions]} answers {data, errors}; each
 * error carries extensions.code (GRAPHQL_VALIDATION_FAILED, BAD_USER_INPUT, NOT_FOUND, ...).
 * Without "Authorization: Bearer" every operation runs; with a token marked expired in the data
 * ("token-marie-expired") the answer is the error TokenExpiredException, with a token that the
 * stub never issued UnAuthenticatedException.</li>
 * <li>GET any path ending in /authorize?state=S[&login_hint=email or external id] answers an HTML
 * page that redirects to redirect_uri (default com.emp.monavis:/oauth2redirect) ?code=C&state=S,
 * C being a fresh single-use code for that user (default: the first one, a known member).</li>
 * </ul>
 */
public final class GraphQLStubServer {
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final HttpServer server;
    private final Gateway gateway;
    private final GraphQL graphQL;

    @SuppressWarnings("unchecked")
    private GraphQLStubServer(int port) throws IOException {
        File dir = new File(System.getProperty("stubs.graphql.data", "stubs/data/graphql"));
        try (Reader in = Files.newBufferedReader(new File(dir, "data.json").toPath())) {
            gateway = new Gateway(gson, gson.fromJson(in, Map.class));
        }
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                        new SchemaParser().parse(new File(dir, "schema.graphqls")), gateway.wiring()))
                // A resolver's refusal (GraphqlErrorException) keeps its message and code.
                .defaultDataFetcherExceptionHandler(p -> CompletableFuture.completedFuture(
                        DataFetcherExceptionHandlerResult.newResult(GraphqlErrorBuilder.newError()
                                .message("%s", p.getException().getMessage()).path(p.getPath())
                                .location(p.getSourceLocation())
                                .extensions(p.getException() instanceof GraphqlErrorException g
                                        ? g.getExtensions() : Map.of("code", "INTERNAL_SERVER_ERROR"))
                                .build()).build()))
                .build();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        gateway.base = url() + "/";
    }

    public static GraphQLStubServer start(int port) {
        try {
            return new GraphQLStubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("GraphQL stub server: " + e.getMessage(), e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        GraphQLStubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("GraphQL stub server on " + s.url());
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange ex) throws IOException {
        try {
            if (ex.getRequestURI().getPath().endsWith("/authorize")) {
                signInPage(ex);
            } else if (!"POST".equals(ex.getRequestMethod())) {
                reply(ex, 405, "text/plain", "POST a GraphQL request here");
            } else {
                Map<String, Object> req = gson.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), Map.class);
                reply(ex, 200, "application/json", gson.toJson(execute(req, ex.getRequestHeaders().getFirst("Authorization"))));
            }
        } finally {
            ex.close();
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> execute(Map<String, Object> req, String authorization) {
        String token = authorization == null ? null : authorization.replaceFirst("^Bearer\\s+", "");
        String refusal = gateway.tokenRefusal(token);
        if (refusal != null) {
            Map<String, Object> answer = new HashMap<>();
            answer.put("data", null);
            answer.put("errors", List.of(Map.of("extensions", Map.of("code", refusal), "message",
                    refusal.startsWith("TokenExpired") ? "The access token has expired." : "The credentials are not valid.")));
            return answer;
        }
        Object variables = req == null ? null : req.get("variables");
        Map<String, Object> answer = graphQL.execute(ExecutionInput.newExecutionInput()
                .query(req == null ? "" : String.valueOf(req.get("query"))).operationName(req == null ? null : (String) req.get("operationName"))
                .variables(variables instanceof Map ? (Map<String, Object>) variables : Map.of()).build()).toSpecification();
        // Apollo reads extensions.code of every error, so validation and syntax errors get one too.
        for (Map<String, Object> error : (List<Map<String, Object>>) answer.getOrDefault("errors", List.of())) {
            Map<String, Object> ext = new LinkedHashMap<>((Map<String, Object>) error.getOrDefault("extensions", Map.of()));
            Object kind = ext.get("classification");
            ext.putIfAbsent("code", "ValidationError".equals(kind) ? "GRAPHQL_VALIDATION_FAILED"
                    : "InvalidSyntax".equals(kind) ? "GRAPHQL_PARSE_FAILED" : "INTERNAL_SERVER_ERROR");
            error.put("extensions", ext);
        }
        return answer;
    }

    private void signInPage(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String code = gateway.issueCode(q.get("login_hint"));
        if (code == null) {
            reply(ex, 404, "text/html; charset=utf-8", "<!DOCTYPE html><html><body><p>Compte inconnu.</p></body></html>");
            return;
        }
        String target = q.getOrDefault("redirect_uri", "com.emp.monavis:/oauth2redirect") + "?code=" + code
                + "&state=" + URLEncoder.encode(q.getOrDefault("state", ""), StandardCharsets.UTF_8);
        String href = target.replace("&", "&amp;").replace("\"", "&quot;");
        reply(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta http-equiv=\"refresh\" content=\"0;url=" + href + "\"><title>Connexion</title></head>"
                + "<body><p>Connexion réussie.</p><a id=\"continue\" href=\"" + href + "\">Continuer</a></body></html>");
    }

    private static void reply(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
