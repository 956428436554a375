/*
 * STAND-IN for the panel's REST web service that com.emp.data.retrofit.MonAvisWebService calls
 * (https://www.reviews.example/: the form actions of POST /ws/wsmalrg.php, POST api/auth,
 * api/sections, api/check_in_store and the multipart api/upload_profile_pic; the invitation delivery
 * script GET scripts/reparto_invitaciones.php?user_id=, BuildConfig.INVITATIONS_URL), and for the TomTom
 * geocoding call of the profile (GET https://api.tomtom.com/search/2/geocode/{zip}.json).
 * Rebuilt small: it answers from the data set stubs/data/rest/monavis.json (another file:
 * -Dmonavis.stub.data=...) and keeps every change in memory (members signed up, cards, main card,
 * shop, profile, coupons redeemed or cancelled, check-ins, mission photos, profile pictures).
 *
 * API:
 *   RestStubServer.start(port) loads a fresh copy of the data set, listens on 127.0.0.1:port
 *       (0 = a free port), writes url() to ${java.io.tmpdir}/monavis-stub-url-<this JVM's pid>
 *       (stubs/bin/ping, started by this JVM, reads it) and returns url().
 *   RestStubServer.url()  "http://127.0.0.1:PORT/": the value for -Dmonavis.rest.url (Retrofit base
 *       URL, DataProvidersModule) and -Dmonavis.tomtom.url (geocoding, MonAvisWSDataSource);
 *       url() + "scripts/reparto_invitaciones.php?user_id=" for -Dmonavis.invitations.url (GraphQLDataSource).
 *   RestStubServer.stop() stops it and deletes that file.
 *   main(args)            starts it on args[0] (default 8089) and prints url().
 *
 * Rules it applies:
 * - Passwords are kept as SHA-256 hex digests. Sign-up (insert_registro) sends
 *   com.emp.monavis.utils.Encrypt.encrypt(password): Base64 of a 16-byte IV followed by the
 *   AES-128/CBC/PKCS5Padding ciphertext under the key "MonAvisSignUpKey"; it is decrypted here and
 *   hashed. api/auth sends the plain password, which is hashed and compared.
 * - A call that sends generateHeaders() is refused (401) unless Authorization is
 *   "Bearer " + SHA-256(Id + Timestamp + the shared secret).
 * - The profile picture token must be SHA-1(salt + user_id + time of the member's last login or
 *   last picture upload).
 * - update_registro refuses a profile without birth date or zip code (errnumber 18).
 * - reparto_invitaciones (user_id = the member's legacy_id or user_id) gives a member whose
 *   generate_invitations is true every invitation of the data set that he has not been sent and
 *   has no coupon from; it answers how many it gave.
 * - check_version is the app's expiry gate and stays in force: errnumber 998 when the version sent
 *   is below the data's current version, otherwise the data's API block (inactive, end date past).
 */
package stubs.rest;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class RestStubServer {
    private static final String SECRET = "AUTH_SECRET_PLACEHOLDER";
    private static final String TOKEN_SALT = "TOKEN_SALT_PLACEHOLDER";
    private static final String SIGN_UP_KEY = "MonAvisSignUpKey";
    private static HttpServer server;
    private static JsonObject data;
    private static final Map<String, byte[]> pictures = new HashMap<>();

    public static synchronized String start(int port) throws IOException {
        stop();
        data = JsonParser.parseString(Files.readString(Path.of(System.getProperty("monavis.stub.data",
                "stubs/data/rest/monavis.json")))).getAsJsonObject();
        pictures.clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", RestStubServer::handle);
        server.start();
        Files.writeString(urlFile(), url());
        return url();
    }

    public static synchronized String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() throws IOException {
        if (server == null) return;
        server.stop(0);
        server = null;
        Files.deleteIfExists(urlFile());
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8089));
    }

    private static Path urlFile() {
        return Path.of(System.getProperty("java.io.tmpdir"), "monavis-stub-url-" + ProcessHandle.current().pid());
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        JsonObject out;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (RestStubServer.class) {
                if (pictures.containsKey(path)) {
                    send(ex, 200, "image/jpeg", pictures.get(path));
                    return;
                }
                if (path.startsWith("/search/2/geocode/")) {
                    out = geocode(URLDecoder.decode(path.substring(18).replace(".json", ""), UTF_8));
                } else if (!authorized(ex.getRequestHeaders())) {
                    status = 401;
                    out = ack(401, "Authorization refusée");
                } else if (path.equals("/scripts/reparto_invitaciones.php")) {
                    String given = deliver(form(Objects.toString(ex.getRequestURI().getRawQuery(), "").getBytes(UTF_8)).getOrDefault("user_id", ""));
                    send(ex, given == null ? 404 : 200, "text/plain; charset=utf-8", Objects.toString(given, "Utilisateur inconnu").getBytes(UTF_8));
                    return;
                } else if (path.equals("/ws/wsmalrg.php")) {
                    Map<String, String> f = form(body);
                    out = action(f.getOrDefault("peticion", ""), JsonParser.parseString(f.getOrDefault("request", "{}")).getAsJsonObject());
                } else if (path.equals("/api/auth")) {
                    out = login(form(body));
                    status = s(out, "ack").equals("OK") ? 200 : 401;
                } else if (path.equals("/api/sections")) {
                    out = new JsonObject();
                    out.addProperty("ACK", "OK");
                    out.addProperty("errnumber", 0);
                    out.addProperty("time", now());
                    out.add("data", data.get("sections"));
                } else if (path.equals("/api/check_in_store")) {
                    out = checkInStore(form(body));
                } else if (path.equals("/api/upload_profile_pic")) {
                    out = uploadPicture(multipart(ex.getRequestHeaders().getFirst("Content-Type"), body));
                } else {
                    status = 404;
                    out = ack(404, "Introuvable : " + path);
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            out = ack(400, "Requête invalide : " + e);
        }
        send(ex, status, "application/json; charset=utf-8", out.toString().getBytes(UTF_8));
    }

    private static JsonObject action(String peticion, JsonObject r) {
        switch (peticion) {
            case "check_version": return checkVersion(s(r, "version"));
            case "padrino": return sponsor(s(r, "cip"));
            case "insert_registro":
                JsonObject reply = register(r);
                if (!reply.has("userlogin")) {
                    // SignUpResponse reads both objects even when the sign-up is refused.
                    reply.add("userlogin", new JsonObject());
                    reply.add("feed_status", new JsonObject());
                }
                return reply;
            case "tiendas": return shops(s(r, "cp"));
            case "feed_llenado_registro": return regions(r.get("department").getAsInt());
        }
        JsonObject m = member(s(r, "user_id"));
        if (m == null) return ack(2, "Utilisateur inconnu");
        JsonObject out = ack(0, "");
        switch (peticion) {
            case "feed_status":
                out.add("feed_status", feedStatus(m));
                return out;
            case "getUserCards":
                JsonArray cards = new JsonArray();
                for (JsonElement c : m.getAsJsonArray("cards")) cards.add(card(c.getAsJsonObject()));
                out.add("usercards", cards);
                return out;
            case "detalle_invitaciones_tarjetas": return invitationCards(m, s(r, "id"));
            case "feed_invitaciones":
                JsonArray invitations = new JsonArray();
                for (JsonElement id : m.getAsJsonArray("invitations")) invitations.add(invitation(id.getAsString()));
                out.add("userinvitaciones", invitations);
                out.add("show_button_invitations", m.get("show_button_invitations"));
                out.add("generate_invitations", m.get("generate_invitations"));
                return out;
            case "detalle_invitaciones":
                if (!contains(m.getAsJsonArray("invitations"), s(r, "id"))) return ack(10, "Invitation introuvable");
                out.add("userinvitacionesdetalle", invitation(s(r, "id")));
                return out;
            case "feed_cupones": return coupons(m, Integer.parseInt(s(r, "rowinicio")), Integer.parseInt(s(r, "numrows")));
            case "feed_evaluaciones":
                JsonArray evaluations = new JsonArray();
                for (JsonElement e : m.getAsJsonArray("evaluations")) evaluations.add(withProduct(e.getAsJsonObject()));
                out.add("userevaluaciones", evaluations);
                return out;
            case "ya_lo_retire": return redeem(m, r);
            case "anular": return cancel(m, r);
            case "insert_tarjeta": return r.has("tienda") ? chooseShop(m, s(r, "tienda")) : addCard(m, r.get("tipo").getAsInt(), s(r, "tarjeta"));
            case "update_main_card": return mainCard(m, s(r, "encrypt_card"));
            case "detalle_perfil":
                out.add("detalleperfil", profile(m));
                return out;
            case "update_registro":
                for (String k : new String[] {"fechanacimiento", "codpostal"}) {
                    if (s(r, k).isEmpty()) return ack(18, "Champ obligatoire non renseigné : " + k);
                }
                JsonObject p = m.getAsJsonObject("profile");
                for (Map.Entry<String, JsonElement> e : r.entrySet()) {
                    if (!e.getKey().equals("user_id")) p.add(e.getKey().equals("nchildren") ? "nhijos" : e.getKey(), e.getValue());
                }
                m.addProperty("regcomplete", 1);
                return ack(0, "Profil mis à jour");
            case "feed_misiones":
                JsonArray missions = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("missions")) missions.add(mission(m, e.getAsJsonObject()));
                out.add("feedmisiones", missions);
                return out;
            case "detalle_misiones":
                JsonArray detail = new JsonArray();
                if (find(data.getAsJsonArray("missions"), "id_mision", s(r, "mision_id")) != null) {
                    detail.add(mission(m, find(data.getAsJsonArray("missions"), "id_mision", s(r, "mision_id"))));
                }
                out.add("detallemisiones", detail);
                return out;
            case "check_in_mision": return missionCheckIn(m, s(r, "mision_id"), s(r, "tienda_id"));
            case "imagen_in_mision": return missionPicture(m, s(r, "mision_id"), s(r, "imagen"));
            default: return ack(1, "Action inconnue : " + peticion);
        }
    }

    private static JsonObject login(Map<String, String> f) {
        JsonObject m = find(data.getAsJsonArray("members"), "email", f.getOrDefault("user", "").trim().toLowerCase());
        JsonObject out = new JsonObject();
        out.addProperty("time", now());
        if (m == null || !s(m, "password").equals(hash("SHA-256", f.getOrDefault("password", "")))) {
            out.addProperty("ack", "KO");
            out.addProperty("errnumber", "1");
            out.addProperty("description", "Adresse e-mail ou mot de passe incorrect.");
        } else if (s(m, "block").equals("1")) {
            out.addProperty("ack", "KO");
            out.addProperty("errnumber", "2");
            out.addProperty("description", "Votre compte est bloqué.");
        } else {
            m.add("time", out.get("time"));
            JsonObject d = new JsonObject();
            for (String k : new String[] {"user_id", "name", "last_name", "sex", "profile_pic", "block"}) d.add(k, m.get(k));
            d.addProperty("dob", s(m.getAsJsonObject("profile"), "fechanacimiento"));
            d.addProperty("invitaciones_mail", s(m.getAsJsonObject("profile"), "invitaciones_mail"));
            d.add("feed_monavis", feedStatus(m));
            out.addProperty("ack", "OK");
            out.addProperty("errnumber", "0");
            out.addProperty("description", "");
            out.add("data", d);
        }
        return out;
    }

    /** The number of invitations given, as text; null for an unknown member. */
    private static String deliver(String id) {
        JsonObject m = id.isEmpty() ? null : find(data.getAsJsonArray("members"), "legacy_id", id);
        if (m == null) m = member(id);
        if (m == null) return null;
        int given = 0;
        for (JsonElement e : data.getAsJsonArray("invitations")) {
            String invitation = s(e.getAsJsonObject(), "id");
            if (m.get("generate_invitations").getAsBoolean() && !contains(m.getAsJsonArray("invitations"), invitation)
                    && find(m.getAsJsonArray("coupons"), "invitacion_id", invitation) == null) {
                m.getAsJsonArray("invitations").add(invitation);
                given++;
            }
        }
        return String.valueOf(given);
    }

    private static JsonObject sponsor(String cip) {
        JsonObject m = member(cip);
        if (m == null || s(m, "block").equals("1")) return ack(27, "Code parrain inconnu");
        JsonObject out = ack(0, "");
        out.addProperty("id", Integer.parseInt(cip));
        out.addProperty("nombre", s(m, "name"));
        out.addProperty("activation", "1");
        out.addProperty("block", 0);
        return out;
    }

    private static JsonObject register(JsonObject r) {
        String email = s(r, "email").toLowerCase();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return ack(4, "Adresse e-mail invalide");
        if (find(data.getAsJsonArray("members"), "email", email) != null) return ack(5, "Adresse e-mail déjà utilisée");
        String password = decrypt(s(r, "password"));
        if (password == null || password.isEmpty() || !password.equals(decrypt(s(r, "password2")))) return ack(6, "Mot de passe invalide");
        if (r.get("monavis_conditions").getAsInt() != 1) return ack(7, "Conditions non acceptées");
        if (!s(r, "cip").isEmpty() && sponsor(s(r, "cip")).getAsJsonObject("ACK").get("errnumber").getAsInt() != 0) {
            return ack(27, "Code parrain inconnu");
        }
        int id = 0;
        for (JsonElement e : data.getAsJsonArray("members")) id = Math.max(id, e.getAsJsonObject().get("user_id").getAsInt());
        JsonObject m = JsonParser.parseString("{\"block\":\"0\",\"credits\":0,\"shop_id\":\"0\",\"regcomplete\":0,"
                + "\"profile_pic\":\"\",\"show_button_invitations\":false,\"generate_invitations\":false,\"cards\":[],"
                + "\"invitations\":[],\"coupons\":[],\"evaluations\":[],\"mensajes\":[],\"missions\":{},\"checkins\":[],"
                + "\"profile\":{}}").getAsJsonObject();
        m.addProperty("user_id", String.valueOf(id + 1));
        m.addProperty("email", email);
        m.addProperty("password", hash("SHA-256", password));
        m.add("name", r.get("prenom"));
        m.add("last_name", r.get("nom"));
        m.addProperty("sex", s(r, "sexo"));
        m.add("sponsor", r.get("cip"));
        m.getAsJsonObject("profile").add("invitaciones_mail", r.get("invitaciones_mail"));
        data.getAsJsonArray("members").add(m);
        JsonObject login = new JsonObject();
        login.addProperty("id", id + 1);
        login.add("nombre", r.get("prenom"));
        login.add("apellidos", r.get("nom"));
        login.addProperty("email", email);
        login.addProperty("sex", s(r, "sexo"));
        login.addProperty("tarjeta", "");
        login.addProperty("token", UUID.randomUUID().toString());
        login.addProperty("idfacebook", "");
        login.addProperty("regcomplete", "0");
        JsonObject out = ack(0, "");
        out.add("userlogin", login);
        out.add("feed_status", feedStatus(m));
        return out;
    }

    /** Counts and totals come from the member's data as it stands now. */
    private static JsonObject feedStatus(JsonObject m) {
        JsonObject s = new JsonObject();
        JsonObject main = find(m.getAsJsonArray("cards"), "principal", "1");
        s.addProperty("card", main == null ? "" : s(main, "card"));
        s.addProperty("masked_card", main == null ? "" : mask(s(main, "card")));
        s.add("shop_id", m.get("shop_id"));
        s.add("creditos", m.get("credits"));
        int pending = 0;
        double saved = 0;
        for (JsonElement e : m.getAsJsonArray("coupons")) {
            String state = s(e.getAsJsonObject(), "status");
            if (state.equals("pending")) pending++;
            if (state.equals("redeemed")) saved += e.getAsJsonObject().get("valor").getAsDouble();
        }
        int openMissions = 0;
        for (JsonElement e : data.getAsJsonArray("missions")) {
            JsonObject x = mission(m, e.getAsJsonObject());
            boolean tracked = s(x, "check_in").equals("1") || s(x, "imagen_in").equals("1");
            boolean done = !s(x, "check_in").equals("1") || s(x, "check_in_ok").equals("1");
            done &= !s(x, "imagen_in").equals("1") || s(x, "imagen_in_ok").equals("1");
            if (!tracked || !done) openMissions++;
        }
        s.addProperty("num_cupones", pending);
        s.addProperty("num_evaluaciones", m.getAsJsonArray("evaluations").size());
        s.addProperty("num_invitaciones", m.getAsJsonArray("invitations").size());
        s.addProperty("num_mensajes", m.getAsJsonArray("mensajes").size());
        s.addProperty("num_misiones", openMissions);
        s.addProperty("total_money_saved", Math.round(saved * 100) / 100.0);
        s.add("regcomplete", m.get("regcomplete"));
        s.addProperty("invitaciones_mail", s(m.getAsJsonObject("profile"), "invitaciones_mail"));
        for (Map.Entry<String, JsonElement> l : data.getAsJsonObject("links").entrySet()) {
            s.addProperty(l.getKey(), l.getValue().getAsString().replace("{user_id}", s(m, "user_id")));
        }
        return s;
    }

    private static JsonObject card(JsonObject c) {
        JsonObject out = c.deepCopy();
        out.addProperty("masked_card", mask(s(c, "card")));
        return out;
    }

    private static JsonObject invitationCards(JsonObject m, String invitationId) {
        JsonObject out = ack(0, "");
        JsonArray cards = new JsonArray();
        if (!contains(m.getAsJsonArray("invitations"), invitationId)) {
            out = ack(10, "Invitation introuvable");
        } else {
            for (JsonElement e : m.getAsJsonArray("cards")) {
                JsonObject c = card(e.getAsJsonObject());
                boolean used = false;
                for (JsonElement k : m.getAsJsonArray("coupons")) {
                    used |= s(k.getAsJsonObject(), "invitacion_id").equals(invitationId) && s(k.getAsJsonObject(), "tarjeta").equals(s(c, "masked_card"));
                }
                c.addProperty("id", Integer.parseInt(invitationId));
                c.addProperty("is_used", used);
                cards.add(c);
            }
        }
        out.add("userinvitacionestarjetas", cards);
        return out;
    }

    private static JsonObject invitation(String id) {
        return withProduct(find(data.getAsJsonArray("invitations"), "id", id));
    }

    private static JsonObject withProduct(JsonObject item) {
        JsonObject out = item.deepCopy();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("products").getAsJsonObject(s(item, "product_id")).entrySet()) {
            if (!out.has(e.getKey())) out.add(e.getKey(), e.getValue());
        }
        return out;
    }

    /** Only coupons still to be used are listed: redeemed and cancelled ones leave the list. */
    private static JsonObject coupons(JsonObject m, int from, int rows) {
        JsonArray list = new JsonArray();
        int index = 0;
        for (JsonElement e : m.getAsJsonArray("coupons")) {
            if (s(e.getAsJsonObject(), "status").equals("pending") && index++ >= from && list.size() < rows) {
                list.add(withProduct(e.getAsJsonObject()));
            }
        }
        JsonObject out = ack(0, "");
        out.add("usercupones", list);
        return out;
    }

    private static JsonObject redeem(JsonObject m, JsonObject r) {
        JsonObject c = find(m.getAsJsonArray("coupons"), "id", s(r, "id"));
        if (c == null || !s(c, "status").equals("pending")) return ack(50, "Coupon déjà utilisé ou annulé");
        String sent = s(r, "encrypt_card");
        JsonObject used = null;
        for (JsonElement e : m.getAsJsonArray("cards")) {
            String number = s(e.getAsJsonObject(), "card");
            if (sent.equals(number) || sent.equals(mask(number)) || sent.equals(s(e.getAsJsonObject(), "encrypt_card"))
                    || number.equals("913572" + sent)) used = e.getAsJsonObject();
        }
        if (used == null) return ack(49, "49.1 : carte non associée au compte");
        LocalDate date;
        try {
            date = LocalDate.parse(s(r, "fecha"), DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        } catch (RuntimeException e) {
            return ack(51, "Date d'achat invalide");
        }
        if (date.isBefore(LocalDate.parse(s(c, "fecha_pedido")))) return ack(51, "Date d'achat antérieure à la commande");
        c.addProperty("status", "redeemed");
        c.addProperty("fecha_retirada", date.toString());
        c.addProperty("tarjeta", mask(s(used, "card")));
        return ack(0, "Coupon utilisé");
    }

    private static JsonObject cancel(JsonObject m, JsonObject r) {
        JsonObject c = find(m.getAsJsonArray("coupons"), "id", s(r, "id"));
        if (c == null || !s(c, "status").equals("pending")) return ack(52, "Coupon déjà utilisé ou annulé");
        if (r.get("motivo").getAsInt() < 0) return ack(53, "Motif d'annulation manquant");
        c.addProperty("status", "cancelled");
        c.add("motivo", r.get("motivo"));
        return ack(0, "Coupon annulé");
    }

    private static JsonObject chooseShop(JsonObject m, String shopId) {
        JsonObject shop = find(data.getAsJsonArray("shops"), "id", shopId);
        if (shop == null || !s(shop, "published").equals("1")) return ack(11, "Magasin inconnu");
        m.addProperty("shop_id", shopId);
        return ack(0, "Magasin enregistré");
    }

    /** Type 1 is a Carrefour card, sent without its 913572 prefix; type 2 any other card. */
    private static JsonObject addCard(JsonObject m, int type, String number) {
        String full = type == 1 && !number.startsWith("913572") ? "913572" + number : number;
        if (!full.matches("\\d{16,19}")) return ack(48, "Numéro de carte invalide");
        for (JsonElement e : data.getAsJsonArray("members")) {
            if (find(e.getAsJsonObject().getAsJsonArray("cards"), "card", full) != null) return ack(49, "49.1 : carte déjà associée à un compte");
        }
        JsonObject c = new JsonObject();
        c.addProperty("card", full);
        c.addProperty("encrypt_card", hash("SHA-256", full).substring(0, 12));
        c.addProperty("principal", m.getAsJsonArray("cards").size() == 0 ? "1" : "0");
        m.getAsJsonArray("cards").add(c);
        return ack(0, "Carte ajoutée");
    }

    private static JsonObject mainCard(JsonObject m, String encrypted) {
        if (find(m.getAsJsonArray("cards"), "encrypt_card", encrypted) == null) return ack(12, "Carte inconnue");
        for (JsonElement e : m.getAsJsonArray("cards")) {
            e.getAsJsonObject().addProperty("principal", s(e.getAsJsonObject(), "encrypt_card").equals(encrypted) ? "1" : "0");
        }
        return ack(0, "Carte principale modifiée");
    }

    private static JsonObject profile(JsonObject m) {
        JsonObject p = m.getAsJsonObject("profile").deepCopy();
        p.add("prenom", m.get("name"));
        p.add("nom", m.get("last_name"));
        p.add("email", m.get("email"));
        p.add("sexo", m.get("sex"));
        p.add("tienda", m.get("shop_id"));
        for (String k : new String[] {"nom", "email", "direccion", "telefonomovil", "fechanacimiento"}) p.addProperty("masked_" + k, mask(s(p, k)));
        JsonObject shop = find(data.getAsJsonArray("shops"), "id", s(m, "shop_id"));
        JsonObject region = find(data.getAsJsonArray("departments"), "id", s(p, "department"));
        JsonObject job = find(data.getAsJsonArray("professions"), "codigo_profesion", s(p, "profesion"));
        p.addProperty("descripcion_tienda", shop == null ? "" : s(shop, "tienda"));
        p.addProperty("department_tienda", shop == null ? "" : s(shop, "cp").substring(0, 2));
        p.addProperty("descripcion_department", region == null ? "" : s(region, "provincia"));
        p.addProperty("descripcion_profesion", job == null ? "" : s(job, "profesion"));
        return p;
    }

    /** The mission as this member sees it: its steps done so far and the member's e-mail. */
    private static JsonObject mission(JsonObject m, JsonObject mission) {
        JsonObject out = mission.deepCopy();
        JsonObject state = m.getAsJsonObject("missions").getAsJsonObject(s(mission, "id_mision"));
        out.addProperty("check_in_ok", state == null ? "0" : s(state, "check_in_ok"));
        out.addProperty("imagen_in_ok", state == null ? "0" : s(state, "imagen_in_ok"));
        out.add("email", m.get("email"));
        return out;
    }

    private static JsonObject missionState(JsonObject m, String missionId) {
        JsonObject missions = m.getAsJsonObject("missions");
        if (!missions.has(missionId)) missions.add(missionId, JsonParser.parseString("{\"check_in_ok\":\"0\",\"imagen_in_ok\":\"0\"}"));
        return missions.getAsJsonObject(missionId);
    }

    /** A mission check-in needs a check-in (api/check_in_store) at one of the mission's shops. */
    private static JsonObject missionCheckIn(JsonObject m, String missionId, String shopId) {
        JsonObject mission = find(data.getAsJsonArray("missions"), "id_mision", missionId);
        if (mission == null) return ack(13, "Mission introuvable");
        if (!contains(mission.getAsJsonArray("tiendas"), shopId)) return ack(14, "Magasin hors mission");
        if (find(m.getAsJsonArray("checkins"), "store", shopId) == null) return ack(15, "Aucun check-in dans ce magasin");
        missionState(m, missionId).addProperty("check_in_ok", "1");
        missionState(m, missionId).addProperty("tienda_id", shopId);
        return ack(0, "Check-in enregistré");
    }

    private static JsonObject missionPicture(JsonObject m, String missionId, String base64) {
        JsonObject mission = find(data.getAsJsonArray("missions"), "id_mision", missionId);
        if (mission == null) return ack(13, "Mission introuvable");
        byte[] picture;
        try {
            picture = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            picture = new byte[0];
        }
        if (picture.length == 0) return ack(17, "Photo illisible");
        pictures.put("/media/missions/" + missionId + "/" + s(m, "user_id") + ".jpg", picture);
        missionState(m, missionId).addProperty("imagen_in_ok", "1");
        return ack(0, "Photo enregistrée");
    }

    private static JsonObject checkInStore(Map<String, String> f) {
        JsonObject m = member(f.getOrDefault("user_id", ""));
        JsonObject shop = find(data.getAsJsonArray("shops"), "id", f.getOrDefault("store", ""));
        JsonObject out = new JsonObject();
        boolean ok = m != null && shop != null && s(shop, "published").equals("1");
        if (ok) {
            JsonObject checkIn = new JsonObject();
            checkIn.addProperty("store", s(shop, "id"));
            checkIn.addProperty("time", now());
            m.getAsJsonArray("checkins").add(checkIn);
        }
        out.addProperty("ack", ok ? "OK" : "KO");
        out.addProperty("errnumber", ok ? "0" : "3");
        return out;
    }

    private static JsonObject uploadPicture(Map<String, byte[]> parts) {
        String userId = new String(parts.getOrDefault("user_id", new byte[0]), UTF_8);
        JsonObject m = member(userId);
        JsonObject out = new JsonObject();
        out.addProperty("time", now());
        String token = m == null ? null : hash("SHA-1", TOKEN_SALT + userId + (m.has("time") ? m.get("time").getAsLong() : 0));
        if (token == null || parts.get("image") == null || !token.equals(new String(parts.getOrDefault("token", new byte[0]), UTF_8))) {
            out.addProperty("ACK", "KO");
            out.addProperty("errnumber", "1");
            return out;
        }
        String path = "/media/profile/" + userId + ".jpg";
        pictures.put(path, parts.get("image"));
        // The app signs its next upload with the time of this answer.
        m.add("time", out.get("time"));
        m.addProperty("profile_pic", url() + path.substring(1));
        JsonObject d = new JsonObject();
        d.add("profile_pic", m.get("profile_pic"));
        out.addProperty("ACK", "OK");
        out.addProperty("errnumber", "0");
        out.add("data", d);
        return out;
    }

    private static JsonObject checkVersion(String version) {
        JsonObject service = data.getAsJsonObject("service");
        String[] sent = version.split("\\.");
        String[] current = s(service, "current_version").split("\\.");
        int compare = 0;
        for (int i = 0; compare == 0 && i < Math.max(sent.length, current.length); i++) {
            compare = Integer.compare(i < sent.length ? Integer.parseInt(sent[i]) : 0, i < current.length ? Integer.parseInt(current[i]) : 0);
        }
        JsonObject out = compare < 0 ? ack(998, "Cette version de l'application n'est plus à jour") : ack(0, "");
        JsonObject api = new JsonObject();
        api.add("active", service.get("active"));
        api.add("end_date", service.get("end_date"));
        out.add("API", api);
        return out;
    }

    private static JsonObject shops(String search) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("shops")) {
            JsonObject shop = e.getAsJsonObject();
            if (s(shop, "published").equals("1") && (s(shop, "cp").startsWith(search) || s(shop, "localidad").toLowerCase().contains(search.toLowerCase()))) {
                list.add(shop);
            }
        }
        JsonObject out = ack(0, "");
        out.add("tiendas", list);
        return out;
    }

    private static JsonObject regions(int department) {
        JsonObject region = find(data.getAsJsonArray("departments"), "id", String.valueOf(department));
        JsonObject detail = shops("");
        detail.remove("ACK");
        if (region != null) {
            JsonArray inRegion = new JsonArray();
            for (JsonElement e : detail.getAsJsonArray("tiendas")) {
                if (s(e.getAsJsonObject(), "cp").startsWith(s(region, "cp_dep"))) inRegion.add(e);
            }
            detail.add("tiendas", inRegion);
        }
        detail.add("feeddepartment", data.get("departments"));
        detail.add("feedprofesiones", data.get("professions"));
        JsonObject out = ack(0, "");
        out.add("detallellenado", detail);
        return out;
    }

    /**
     * Unlike TomTom's Search API, which requires a key parameter and answers with a summary object
     * beside results that also carry an address and a score, this stub ignores the query string
     * and answers only with type and position, and only for a zip code listed under geocoding in
     * the data set; for any other zip code the results array is empty.
     */
    private static JsonObject geocode(String zip) {
        JsonArray results = new JsonArray();
        JsonObject position = data.getAsJsonObject("geocoding").getAsJsonObject(zip);
        if (position != null) {
            JsonObject result = new JsonObject();
            result.addProperty("type", "Geography");
            result.add("position", position);
            results.add(result);
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        return out;
    }

    private static boolean authorized(Headers headers) {
        String authorization = headers.getFirst("Authorization");
        return authorization == null || authorization.equals("Bearer "
                + hash("SHA-256", Objects.toString(headers.getFirst("Id"), "") + Objects.toString(headers.getFirst("Timestamp"), "") + SECRET));
    }

    private static JsonObject member(String userId) {
        return find(data.getAsJsonArray("members"), "user_id", userId);
    }

    /** The first object of the array whose key, read as text, equals value; null when none. */
    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) return true;
        }
        return false;
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    /** Keeps the first 6 and last 4 characters of a card, the first 2 of any other text. */
    private static String mask(String text) {
        if (text.matches("\\d{16,19}")) return text.substring(0, 6) + "*".repeat(text.length() - 10) + text.substring(text.length() - 4);
        return text.length() <= 2 ? text : text.substring(0, 2) + "*".repeat(text.length() - 2);
    }

    private static JsonObject ack(int errnumber, String description) {
        JsonObject ack = new JsonObject();
        ack.addProperty("errnumber", errnumber);
        ack.addProperty("descripcion", description);
        JsonObject out = new JsonObject();
        out.add("ACK", ack);
        return out;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String hash(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text of an Encrypt.encrypt value; null when it does not decrypt. */
    private static String decrypt(String text) {
        try {
            byte[] bytes = Base64.getDecoder().decode(text);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(SIGN_UP_KEY.getBytes(UTF_8), "AES"), new IvParameterSpec(bytes, 0, 16));
            return new String(cipher.doFinal(bytes, 16, bytes.length - 16), UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> form(byte[] body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : new String(body, UTF_8).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) fields.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
        return fields;
    }

    /** The parts of a multipart/form-data body by name; bytes kept as sent. */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int start = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (start > 0 && name.find() && name.start() < start) {
                parts.put(name.group(1), part.substring(start + 4, part.length() - 2).getBytes(ISO_8859_1));
            }
        }
        return parts;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
