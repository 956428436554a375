/*
 * Answers a GraphQL schema's queries, mutations and field lookups from a JSON data tree held in
 * memory as maps and lists, with wiring() binding each field to a method here and base put in
 * place of "{base}" when URL values are sent. Product lists are filtered and searched by word
 * starts, with accents and case ignored. Reviews are filtered, sorted and reshaped, and the rating
 * counters and averages are worked out from that same list. Codes come from externalUsers or
 * issueCode, and each works once: exchange removes it and adds a new Bearer token to tokens, which
 * tokenRefusal checks. Signup, card and unsubscribe mutations change the user maps in place, so
 * their effects last as long as this object, and bad input raises a GraphqlErrorException whose
 * code extension is BAD_USER_INPUT or NOT_FOUND.
 */
package stubs.graphql;

import com.google.gson.Gson;

import graphql.GraphqlErrorException;
import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.UnaryOperator;

/**
 * Stand-in for the services behind the GraphQL gateway (catalogue, reviews, panel accounts,
 * questionnaire routes): the resolvers of {@link GraphQLStubServer}'s schema over data.json. State
 * (codes, tokens, accounts, cards, unsubscriptions) lives in memory; data objects are JSON maps
 * whose keys are the schema's field names.
 */
final class Gateway {
    /** The stub's own address with a trailing slash; "{base}" in URLs of the data stands for it. */
    String base = "";
    private final Gson gson;
    private final Map<String, Object> data;
    private final List<Map<String, Object>> products, reviews, users, externalUsers, tokens;
    /** Single-use authorization codes: code to external user identifier. */
    private final Map<String, String> codes = new HashMap<>();

    Gateway(Gson gson, Map<String, Object> data) {
        this.gson = gson;
        this.data = data;
        products = list(data.get("products"));
        reviews = list(data.get("reviews"));
        users = list(data.get("users"));
        externalUsers = list(data.get("externalUsers"));
        tokens = list(data.get("tokens"));
        for (Map<String, Object> e : externalUsers) {
            if (e.get("code") != null) codes.put((String) e.get("code"), (String) e.get("identifier"));
        }
    }

    RuntimeWiring wiring() {
        return RuntimeWiring.newRuntimeWiring()
                .scalar(scalar("DateTime", v -> v)).scalar(scalar("HexColor", v -> v))
                .scalar(scalar("URL", v -> v.toString().replace("{base}", base)))
                .type("Query", t -> t
                        .dataFetcher("categories", e -> data.get("categories"))
                        .dataFetcher("mobileVersion", e -> mobileVersion(e.getArgument("platform"), e.getArgument("version"), e.getArgument("locale")))
                        .dataFetcher("nutritionContentRangeRules", e -> data.get("nutritionContentRangeRules"))
                        .dataFetcher("products", e -> page(products(e.getArgument("filter"), e.getArgument("search")), e.getArgument("pagination")))
                        .dataFetcher("productByEan", e -> find(products, "ean", e.getArgument("ean")))
                        .dataFetcher("reviews", e -> page(reviews(e.getArgument("filter"), e.getArgument("sort")), e.getArgument("pagination")))
                        .dataFetcher("ratingCountersByProduct", e -> counters(e.getArgument("ean")))
                        .dataFetcher("tokenByAuthorizationCode", e -> exchange((String) map(e.getArgument("input")).get("code")))
                        .dataFetcher("route", e -> route(e.getArgument("input")))
                        .dataFetcher("unsubscriptionReasons", e -> page(list(data.get("unsubscriptionReasons")), e.getArgument("pagination"))))
                .type("Mutation", t -> t
                        .dataFetcher("legacySignupEncrypted", e -> signup(e.getArgument("input")))
                        .dataFetcher("addLoyaltyCardToUser", e -> addCard(e.getArgument("input")))
                        .dataFetcher("unsubscribe", e -> unsubscribe(e.getArgument("input"))))
                .type("Product", t -> t
                        .dataFetcher("category", e -> find(list(data.get("categories")), "id", map(e.getSource()).get("categoryId")))
                        .dataFetcher("aggregateRating", e -> aggregateRating((String) map(e.getSource()).get("ean"))))
                .type("Allergen", t -> t.typeResolver(e -> e.getSchema().getObjectType((String) map(e.getObject()).get("type"))))
                .build();
    }

    /** The error code that refuses a request with this access token, or null (no token or a valid one). */
    String tokenRefusal(String accessToken) {
        Map<String, Object> t = find(tokens, "accessToken", accessToken);
        return accessToken == null ? null : t == null ? "UnAuthenticatedException"
                : Boolean.TRUE.equals(t.get("expired")) ? "TokenExpiredException" : null;
    }

    /** A fresh code for the external user whose e-mail or identifier is hint (null: the first one), or null. */
    String issueCode(String hint) {
        for (Map<String, Object> e : externalUsers) {
            Map<String, Object> c = map(e.get("context"));
            Object email = c.containsKey("return_object")
                    ? map(map(c.get("return_object")).get("profile_object")).get("email") : c.get("username");
            if (hint == null || hint.equals(email) || hint.equals(e.get("identifier"))) {
                String code = "code-" + UUID.randomUUID();
                codes.put(code, (String) e.get("identifier"));
                return code;
            }
        }
        return null;
    }

    private Map<String, Object> mobileVersion(String platform, String version, String locale) {
        Map<String, Object> v = map(map(data.get("mobileVersions")).get(platform));
        if (v == null) throw fault("BAD_USER_INPUT", "Unknown platform " + platform);
        String status = compareVersions(version, (String) v.get("minimum")) < 0 ? "DEPRECATED"
                : compareVersions(version, (String) v.get("latest")) < 0 ? "OUTDATED" : "UP_TO_DATE";
        Map<String, Object> messages = map(map(v.get("messages")).get(status));
        return obj("status", status, "message", messages == null ? null : messages.getOrDefault(locale, messages.get("fr-FR")));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "")) : 0,
                    i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "")) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private List<Map<String, Object>> products(Map<String, Object> f, String search) {
        Map<String, Object> filter = f == null ? Map.of() : f;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : products) {
            if (!allows(filter.get("categoryId"), p.get("categoryId")) || !allows(filter.get("active"), p.get("active"))
                    || filter.get("ids") != null && !((List<?>) filter.get("ids")).contains(p.get("id"))
                    || filter.get("eans") != null && !((List<?>) filter.get("eans")).contains(p.get("ean"))
                    || Boolean.TRUE.equals(filter.get("withCataloguedAt")) && p.get("cataloguedAt") == null) {
                continue;
            }
            // The search matches the start of words of the name, brand or category, accents and case aside.
            Map<String, Object> category = find(list(data.get("categories")), "id", p.get("categoryId"));
            String words = " " + plain(p.get("name") + " " + (p.get("brand") == null ? "" : map(p.get("brand")).get("name"))
                    + " " + (category == null ? "" : category.get("name")));
            if (search == null || words.contains(" " + plain(search.trim()))) out.add(p);
        }
        return out;
    }

    private static String plain(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    /** Published reviews (or of filter.status) matching the filter, sorted, in the schema's Review shape. */
    private List<Map<String, Object>> reviews(Map<String, Object> f, Map<String, Object> sort) {
        Map<String, Object> filter = f == null ? Map.of() : f;
        List<?> ratings = (List<?>) filter.get("ratings");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : reviews) {
            if (allows(filter.get("ean"), r.get("ean")) && allows(filter.get("certified"), r.get("certified"))
                    && Objects.equals(filter.get("status") == null ? "PUBLISHED" : filter.get("status"), r.get("status"))
                    && (ratings == null || ratings.isEmpty() || ratings.stream().anyMatch(x -> num(x) == num(r.get("rating"))))) {
                found.add(r);
            }
        }
        String field = sort == null ? "createdAt" : (String) sort.get("field");
        Comparator<Map<String, Object>> byDate = Comparator.comparing(r -> (String) r.get("createdAt"));
        if ("ratingValue".equals(field)) {
            found.sort(Comparator.<Map<String, Object>>comparingInt(r -> num(r.get("rating"))).thenComparing(byDate));
        } else if ("createdAt".equals(field)) {
            found.sort(byDate);
        } else {
            throw fault("BAD_USER_INPUT", "Reviews cannot be sorted by " + field);
        }
        if (sort == null || "DESC".equals(sort.get("order"))) Collections.reverse(found);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : found) {
            out.add(obj("author", r.get("author"), "rating", obj("value", r.get("rating")),
                    "comment", obj("text", r.get("text"), "createdAt", r.get("createdAt"), "certified", r.get("certified"))));
        }
        return out;
    }

    private Map<String, Object> counters(String ean) {
        List<Map<String, Object>> all = reviews(Map.of("ean", ean), null);
        List<Map<String, Object>> counters = new ArrayList<>();
        for (int star = 5; star > 0; star--) {
            int n = 0;
            for (Map<String, Object> r : all) n += num(map(r.get("rating")).get("value")) == star ? 1 : 0;
            if (n > 0) counters.add(obj("name", String.valueOf(star), "count", n, "ratio", n / (double) all.size()));
        }
        return obj("total", all.size(), "counters", counters);
    }

    private Map<String, Object> aggregateRating(String ean) {
        List<Map<String, Object>> all = reviews(Map.of("ean", ean), null);
        if (all.isEmpty()) return null;
        double average = Math.round(all.stream().mapToInt(r -> num(map(r.get("rating")).get("value"))).average().orElse(0) * 10) / 10.0;
        String text = average >= 4.5 ? "Excellent" : average >= 4 ? "Très bien" : average >= 3 ? "Bien" : average >= 2 ? "Moyen" : "Décevant";
        return obj("ratingCount", all.size(), "average", average, "ratingText", text);
    }

    private Map<String, Object> exchange(String code) {
        String identifier = codes.remove(code);
        if (identifier == null) throw fault("BAD_USER_INPUT", "Unknown or already used authorization code");
        Map<String, Object> user = find(users, "externalId", identifier);
        return obj("externalUser", obj("identifier", identifier, "context", gson.toJson(find(externalUsers, "identifier", identifier).get("context"))),
                "internalUser", user, "token", issueToken(user == null ? null : user.get("id")));
    }

    private Map<String, Object> issueToken(Object userId) {
        Map<String, Object> t = obj("tokenType", "Bearer", "expiresIn", 3600, "accessToken", "at-" + UUID.randomUUID(),
                "refreshToken", "rt-" + UUID.randomUUID(), "userId", userId, "expired", false);
        tokens.add(t);
        return t;
    }

    /** Creates the panel account of an external user (or completes an existing one) and signs it in. */
    private Map<String, Object> signup(Map<String, Object> in) {
        if (!Boolean.TRUE.equals(in.get("conditions"))) throw fault("BAD_USER_INPUT", "The conditions must be accepted");
        Map<String, Object> u = in.get("externalUserId") == null ? null : find(users, "externalId", in.get("externalUserId"));
        if (u == null) u = find(users, "username", in.get("username"));
        if (u == null) {
            int id = users.stream().mapToInt(x -> num(map(x.get("legacyContext")).get("monavisId"))).max().orElse(1000) + 1;
            u = obj("id", "u-" + id, "externalId", in.get("externalUserId"), "active", true, "role", "USER",
                    "legacyContext", obj("monavisId", id, "sazId", id + 4000), "cards", new ArrayList<>());
            users.add(u);
        }
        for (String k : List.of("username", "name", "lastName", "conditions", "communicationsPolicy")) u.put(k, in.get(k));
        u.put("shuffleConnectionPolicy", Boolean.TRUE.equals(in.get("shuffleConnectionPolicy")));
        return obj("user", u, "token", issueToken(u.get("id")));
    }

    @SuppressWarnings("unchecked")
    private boolean addCard(Map<String, Object> in) {
        List<Object> cards = (List<Object>) user(in.get("userId")).get("cards");
        if (!cards.contains(in.get("code"))) cards.add(in.get("code"));
        return true;
    }

    private boolean unsubscribe(Map<String, Object> in) {
        // Reason codes are recorded as sent: the app adds its own "others" code to the listed ones.
        Map<String, Object> u = user(in.get("userId"));
        u.put("active", false);
        u.put("unsubscription", obj("reasonCodes", in.get("reasonCodes"), "customReason", in.get("customReason")));
        return true;
    }

    /** The questionnaire left on the user's route of a promotion up to statusLimit (pre: invitation, post: evaluation). */
    private Map<String, Object> route(Map<String, Object> in) {
        Object promotion = in.get("promotionId") != null ? in.get("promotionId") : in.get("promotionUuid");
        if (promotion == null) throw fault("BAD_USER_INPUT", "A promotion is required");
        Map<String, Object> u = user(in.get("userId"), in.get("userUuid"));
        String stage = "ORDER_EVALUATED".equals(in.get("statusLimit")) ? "post" : "pre";
        Map<String, Object> p = find(list(data.get("promotions")), "id", promotion);
        boolean open = p == null || Boolean.TRUE.equals(p.get(stage));
        return obj("id", promotion + "-" + u.get("id"), "url", open ? base + "survey/" + promotion + "/" + stage + "?user=" + u.get("id") : null,
                "status", open ? stage.toUpperCase() + "_SURVEY_REQUESTED" : in.get("statusLimit"));
    }

    /** The first user whose id or legacy (monavis) id is one of ids. */
    private Map<String, Object> user(Object... ids) {
        for (Object id : ids) {
            for (Map<String, Object> u : users) {
                if (u.get("id").equals(id) || String.valueOf(map(u.get("legacyContext")).get("monavisId")).equals(String.valueOf(id))) return u;
            }
        }
        throw fault("NOT_FOUND", "Unknown user " + ids[0]);
    }

    private static Map<String, Object> page(List<?> all, Map<String, Object> p) {
        int page = Math.max(1, p == null || p.get("page") == null ? 1 : num(p.get("page")));
        int limit = Math.max(1, p == null || p.get("limit") == null ? 10 : num(p.get("limit")));
        int count = all.size(), pages = (count + limit - 1) / limit, from = Math.min(count, (page - 1) * limit);
        return obj("pagination", obj("count", count, "pages", pages, "prev", page > 1 ? page - 1 : null, "next", page < pages ? page + 1 : null),
                "results", all.subList(from, Math.min(count, from + limit)));
    }

    private static boolean allows(Object wanted, Object value) {
        return wanted == null || wanted.equals(value);
    }

    private static int num(Object o) {
        return ((Number) o).intValue();
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, String key, Object value) {
        for (Map<String, Object> item : items) if (value != null && value.equals(item.get(key))) return item;
        return null;
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object o) {
        return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o;
    }

    private static GraphqlErrorException fault(String code, String message) {
        return GraphqlErrorException.newErrorException().message(message).extensions(Map.of("code", code)).build();
    }

    /** A scalar carried as text; out shapes the value sent. */
    @SuppressWarnings("deprecation")
    private static GraphQLScalarType scalar(String name, UnaryOperator<Object> out) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override public Object serialize(Object v) { return out.apply(v); }
            @Override public Object parseValue(Object v) { return v.toString(); }
            @Override public Object parseLiteral(Object v) { return ((StringValue) v).getValue(); }
        }).build();
    }
}
