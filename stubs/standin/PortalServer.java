// Stand-in for the game portal's servers, which are not rebuilt: the HTTP API (api.plx, `do=<action>`
// form posts answered with JSON), its images, and the HTTPS pages. It listens on 127.0.0.1 ports 80
// and 443 (stubs/hosts points the portal's host names here) and keeps its accounts and tournaments in
// memory, seeded from stubs/standin/portal.json.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class PortalServer {
    public static final String DATA_FILE = "stubs/standin/portal.json";

    private static PortalServer instance;

    /** Players by name; each a JSON object as in the data file. */
    final Map<String, JSONObject> players = new HashMap<String, JSONObject>();
    /** Open sessions: session id to player name. */
    final Map<String, String> sessions = new HashMap<String, String>();
    final JSONObject data;

    private PortalServer() throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8));
        JSONArray list = data.getJSONArray("players");
        for (int i = 0; i < list.length(); i++) {
            players.put(list.getJSONObject(i).getString("usr"), list.getJSONObject(i));
        }
    }

    /** Starts the servers once per process; later calls return the running one. */
    public static synchronized PortalServer start() throws Exception {
        if (instance == null) {
            PortalServer server = new PortalServer();
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            http.createContext("/", server::handle);
            http.start();
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls()));
            https.createContext("/", server::handle);
            https.start();
            instance = server;
        }
        return instance;
    }

    private static SSLContext tls() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore", "target/tls.p12"));
        store.load(in, password);
        in.close();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private void handle(HttpExchange exchange) {
        try {
            byte[] body = read(exchange.getRequestBody());
            Map<String, String> form = new HashMap<String, String>();
            parseForm(exchange.getRequestURI().getRawQuery(), form);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type == null || !type.startsWith("multipart/")) {
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            } else {
                parseMultipart(body, type, form);
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            String path = exchange.getRequestURI().getPath();
            byte[] answer;
            synchronized (this) {
                if (path.equals("/cgi-bin/api.plx")) {
                    answer = api(form.get("do"), form).toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    answer = page(host, path, form, body);
                }
            }
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            OutputStream out = exchange.getResponseBody();
            out.write(answer);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            exchange.close();
        }
    }

    /** The JSON answer to one API action. */
    JSONObject api(String action, Map<String, String> form) throws Exception {
        switch (String.valueOf(action)) {
            case "get_captcha":
                return signupCaptcha();
            case "is_name_available":
                return players.containsKey(form.get("name")) ? error(26, "Name is already taken") : ok();
            case "register":
                return signupRegister(form);
            case "confirm_email":
                return signupConfirmEmail(form);
            case "vip_register":
                return vipRegister(form);
            case "support_topics":
                return ok().put("topics", data.getJSONArray("support_topics"));
            case "support_message":
                return supportMessage(form);
            case "more_games":
                return ok().put("Games", data.getJSONArray("more_games"));
            case "login":
                return login(form);
            case "account":
                return account(form);
            case "presentation_mode":
                return ok().put("mode", data.getString("presentation_mode"));
            case "arc_tourneys":
                return ok().put("tourneys", data.getJSONObject("tournaments"));
            case "change_face":
            case "change_login":
            case "change_question":
            case "change_name":
            case "change_address":
            case "change_email":
            case "cout_list":
            case "cout_req":
            case "account_statement":
                return accountChange(action, form);
            default:
                return error(1, "Unknown action " + action);
        }
    }

    /**
     * login: by usr and password (or an open sid), or by a social token; a seeded "login_code"
     * answers that error instead (75: the app needs an update, 22/23: the account is closed), a
     * seeded "drop_login" gets no answer at all.
     */
    JSONObject login(Map<String, String> form) throws Exception {
        JSONObject p = null;
        for (String token : new String[] {"fbtoken", "twittertoken", "googletokenid"}) {
            for (JSONObject candidate : players.values()) {
                if (form.containsKey(token) && form.get(token).equals(candidate.optString(token, null))) {
                    p = candidate;
                }
            }
        }
        if (form.containsKey("usr")) {
            p = players.get(form.get("usr"));
            if (p != null && !(form.containsKey("password") ? form.get("password").equals(p.optString("password", null))
                    : p.getString("usr").equals(sessions.get(form.get("sid"))))) {
                p = null;
            }
        }
        if (p == null) {
            return error(2, "Wrong login or password");
        }
        if (p.optBoolean("drop_login")) {
            // a seeded failure: the connection closes without an answer, as when the network drops
            throw new java.io.IOException("login of " + p.getString("usr") + " dropped");
        }
        if (p.has("login_code")) {
            return error(p.getInt("login_code"), p.getString("login_descr")).put("google_play", data.getString("google_play"));
        }
        JSONObject answer = ok().put("session", newSession(p.getString("usr"))).put("usr", p.getString("usr"))
                .put("user_id", p.get("user_id")).put("status", p.get("status")).put("acct_value", p.get("acct_value"))
                .put("tries", p.optInt("tries", p.has("email_verified") ? -1 : 0))
                .put("host", data.getJSONObject("game_server").getString("host"))
                .put("port", data.getJSONObject("game_server").getInt("port"))
                .put("tourneys", data.getJSONObject("tournaments"));
        for (String key : new String[] {"sign_needed", "pager", "bonus"}) {
            if (p.has(key)) {
                answer.put(key, p.get(key));
            }
        }
        return answer;
    }

    /** account: the player's stored fields (without the password) under an open session. */
    JSONObject account(Map<String, String> form) throws Exception {
        JSONObject p = player(form);
        if (p == null) {
            return error(2, "Session expired");
        }
        JSONObject answer = ok().put("login_name", p.getString("usr"));
        for (java.util.Iterator<String> keys = p.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.equals("password")) {
                answer.put(key, p.get(key));
            }
        }
        return answer;
    }

    /** The bytes of a page or image outside the API, or null (404). */
    byte[] page(String host, String path, Map<String, String> form, byte[] body) throws Exception {
        if (host.startsWith("games.example") && path.startsWith("/andr/")) {
            return Files.readAllBytes(Paths.get("stubs/standin/game_icon.png"));
        }
        if (host.startsWith("secure2.arcade-portal.example") && path.equals("/exec/getimage.plx")) {
            return signupCaptchaImage(form.get("key"));
        }
        if (host.startsWith("a1.portal.example") && path.equals("/cgi-bin/lostpwd.plx")) {
            return signupLostPassword(form).toString().getBytes(StandardCharsets.UTF_8);
        }
        if (host.startsWith("secure2.arcade-portal.example") && path.equals("/exec/chg.plx")) {
            return accountPasswordPage(form);
        }
        if (path.equals("/cgi-bin/get_avatar.plx")) {
            return avatars.get(form.get("uid"));
        }
        if (path.equals("/cgi-bin/buy_tickets.plx")) {
            // the billing service: no payment goes through here, so nothing is ever paid
            return "<html><body><h1>Payment not completed</h1><p>Status: unpaid. No tickets were added.</p></body></html>".getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    /** The player the request's usr/sid name, or null when the session is not open. */
    JSONObject player(Map<String, String> form) {
        String usr = sessions.get(form.get("sid"));
        return usr != null && usr.equals(form.get("usr")) ? players.get(usr) : null;
    }

    String newSession(String usr) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, usr);
        return sid;
    }

    // ---- sign-up, lost password and e-mail confirmation (area signup) ----

    /** Open captchas: key to the code its picture shows (the data file's "captcha_code"). */
    final Map<String, String> captchas = new HashMap<String, String>();

    JSONObject signupCaptcha() throws Exception {
        String key = UUID.randomUUID().toString().replace("-", "");
        captchas.put(key, data.getString("captcha_code"));
        return ok().put("key", key);
    }

    /** The captcha's picture: its code in black on white, as PNG. */
    byte[] signupCaptchaImage(String key) throws Exception {
        String code = captchas.get(key);
        if (code == null) {
            return null;
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(java.awt.Color.BLACK);
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 24));
        g.drawString(code, 20, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** register: 26 name taken, 28 wrong captcha code; else a new player who can log in. */
    JSONObject signupRegister(Map<String, String> form) throws Exception {
        String usr = form.get("newusr");
        if (players.containsKey(usr)) {
            return error(26, "Name is already taken");
        }
        String key = String.valueOf(form.get("key"));
        String code = captchas.get(key);
        if (code == null || !code.equalsIgnoreCase(form.get("code"))) {
            return error(28, "Wrong code");
        }
        captchas.remove(key);
        int userId = 1000;
        for (JSONObject player : players.values()) {
            userId = Math.max(userId, player.getInt("user_id"));
        }
        JSONObject player = new JSONObject().put("usr", usr).put("password", form.get("password"))
                .put("user_id", userId + 1).put("yob", form.get("yob")).put("status", 0).put("acct_value", "0.00");
        players.put(player.getString("usr"), player);
        return ok();
    }

    /** confirm_email of the session's player: 18 wrong password, 19 wrong code. */
    JSONObject signupConfirmEmail(Map<String, String> form) throws Exception {
        JSONObject player = player(form);
        if (player == null) {
            return error(2, "Session expired");
        }
        if (!player.getString("password").equals(form.get("password"))) {
            return error(18, "Wrong password");
        }
        if (!player.has("email_code") || !player.getString("email_code").equals(form.get("num"))) {
            return error(19, "Wrong code");
        }
        player.put("email", player.remove("email_new"));
        player.remove("email_code");
        player.put("email_verified", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        return ok();
    }

    /** The lost-password page's JSON: 0 when name and e-mail belong to one player, else 101. */
    JSONObject signupLostPassword(Map<String, String> form) throws Exception {
        JSONObject player = players.get(form.get("usr"));
        if (player == null || !player.optString("email").equalsIgnoreCase(form.get("email"))) {
            return error(101, "No such player");
        }
        return ok();
    }

    // ---- VIP sign-up (area vip; the social log-in, pager and bonus are in login) ----

    /** vip_register of the session's player: 38 not an e-mail, 33 e-mail of another player; else the details are kept and the e-mail awaits its code. */
    JSONObject vipRegister(Map<String, String> form) throws Exception {
        JSONObject player = player(form);
        if (player == null) {
            return error(2, "Session expired");
        }
        String email = String.valueOf(form.get("email"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return error(38, "Invalid e-mail");
        }
        for (JSONObject other : players.values()) {
            if (other != player && (email.equalsIgnoreCase(other.optString("email")) || email.equalsIgnoreCase(other.optString("email_new")))) {
                return error(33, "E-mail is already in use");
            }
        }
        for (String key : new String[] { "first_name", "last_name", "gender", "country", "city", "address", "state", "province", "zip", "question", "answer" }) {
            player.put(key, form.get(key));
        }
        player.put("email_new", email).put("email_code", String.valueOf(1000 + new java.util.Random().nextInt(9000)));
        // The confirmation code is only printed to this process's standard output and no mail is
        // sent, so a confirm_email after this call needs the code read from the console, unlike
        // the portal, which e-mails it to the address given.
        System.out.println("[portal] mail to " + email + ": your confirmation code is " + player.getString("email_code"));
        return ok();
    }

    static JSONObject ok() throws Exception {
        return new JSONObject().put("code", 0);
    }

    static JSONObject error(int code, String descr) throws Exception {
        return new JSONObject().put("code", code).put("descr", descr);
    }

    private static void parseForm(String text, Map<String, String> form) throws Exception {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The contact form: kept in memory (data "support_messages") when every field the form requires is there. */
    JSONObject supportMessage(Map<String, String> form) throws Exception {
        for (String key : new String[] {"name", "email", "topic", "message"}) {
            if (form.get(key) == null || form.get(key).isEmpty()) {
                return error(1, "Missing " + key);
            }
        }
        JSONObject message = new JSONObject();
        for (String key : new String[] {"name", "account", "email", "subject", "topic", "message"}) {
            message.put(key, form.get(key));
        }
        if (!data.has("support_messages")) {
            data.put("support_messages", new JSONArray());
        }
        data.getJSONArray("support_messages").put(message);
        return ok();
    }

    // ---- account: the account screen's changes, cash-outs and the statement ----

    /** Uploaded avatar pictures by user id. */
    final Map<String, byte[]> avatars = new HashMap<String, byte[]>();
    private int withdrawals = 5000;

    JSONObject accountChange(String action, Map<String, String> form) throws Exception {
        JSONObject p = player(form);
        if (p == null) {
            return error(2, "Session expired");
        }
        String usr = p.getString("usr");
        switch (action) {
            case "change_face":
                if (form.containsKey("avafile")) {
                    avatars.put(p.get("user_id").toString(), form.get("avafile").getBytes(StandardCharsets.ISO_8859_1));
                    p.put("avatar", new JSONObject().put("id", 1));
                    return ok();
                }
                int face = Integer.parseInt(form.get("id"));
                if (face < 0 || face > 30) {
                    return error(11, "There is no such face");
                }
                p.put("avatar", new JSONObject().put("id", face));
                return ok();
            case "change_login":
                String login = form.get("new_login");
                if (players.containsKey(login)) {
                    return error(4, "Login name is taken");
                } else if (!login.matches("\\w*")) {
                    return error(5, "Login name has characters that are not allowed");
                } else if (login.length() < 3 || login.length() > 16) {
                    return error(6, "Login name has a wrong length");
                }
                players.put(login, players.remove(usr).put("usr", login));
                for (Map.Entry<String, String> session : sessions.entrySet()) {
                    if (session.getValue().equals(usr)) {
                        session.setValue(login);
                    }
                }
                return ok();
            case "change_question":
                int question = Integer.parseInt(form.get("question_id"));
                if (question < 1 || question > 5 || form.get("answer").trim().isEmpty()) {
                    return error(12, "Choose a question and type its answer");
                }
                p.put("question", new JSONObject().put("question", question).put("answer", form.get("answer")));
                return ok();
            case "change_name":
                if (!form.get("firstname").matches("[\\p{L}' -]+") || !form.get("lastname").matches("[\\p{L}' -]+")) {
                    return error(10, "Name is not valid");
                }
                p.put("real_name", new JSONObject().put("first_name", form.get("firstname")).put("last_name", form.get("lastname")));
                return ok();
            case "change_address":
                boolean us = "us".equals(form.get("region"));
                if (form.get("street").trim().isEmpty() || form.get("city").trim().isEmpty() || form.get("zip").trim().isEmpty()) {
                    return error(13, "Address is incomplete");
                } else if (form.get("street").toUpperCase().startsWith("PO BOX")) {
                    return error(14, "A post-office box can't be used");
                } else if (us ? form.get("state").trim().isEmpty() : !form.containsKey("province")) {
                    return error(15, "State or province is missing");
                }
                p.put("address", new JSONObject().put("street", form.get("street")).put("city", form.get("city"))
                        .put("country", form.get("country")).put("zip", form.get("zip"))
                        .put("state", us ? form.get("state") : "").put("province", us ? "" : form.get("province")));
                return ok();
            case "change_email":
                String email = form.get("new_email");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    return error(16, "E-mail address rejected");
                }
                p.put("email_new", email).put("email_code", String.format("%04d", new java.util.Random().nextInt(10000)));
                // As in vip_register, the new address gets no mail here: its code is only printed
                // to the console, unlike the portal, which mails it to the new address.
                System.out.println("[portal] mail to " + email + ": your confirmation code is " + p.getString("email_code"));
                return ok();
            case "cout_list":
                JSONObject pending = p.optJSONObject("cashout");
                return pending == null ? ok().put("wr", "") : ok().put("wr", pending.get("wr")).put("tm", pending.get("tm")).put("amt", pending.get("amt"));
            case "cout_req":
                return accountCashout(p, form);
            default:
                return accountStatement(p, form);
        }
    }

    /** cout_req: requests a cash-out of amt, or with wr and tm cancels the pending one. */
    JSONObject accountCashout(JSONObject p, Map<String, String> form) throws Exception {
        java.math.BigDecimal balance = new java.math.BigDecimal(p.getString("acct_value"));
        JSONObject pending = p.optJSONObject("cashout");
        if (form.containsKey("wr")) {
            if (pending == null || !pending.getString("wr").equals(form.get("wr"))) {
                return error(31, "There is no such cash-out request");
            }
            p.put("acct_value", balance.add(new java.math.BigDecimal(pending.getString("amt"))).toString());
            p.remove("cashout");
            return ok();
        }
        java.math.BigDecimal amount = new java.math.BigDecimal(form.get("amt"));
        if (pending != null) {
            return error(32, "A cash-out is already pending.").put("tm", pending.get("tm"));
        } else if (amount.signum() <= 0) {
            return error(33, "");
        } else if (amount.compareTo(balance) > 0) {
            return error(30, "The amount is more than your balance.");
        }
        p.put("acct_value", balance.subtract(amount).toString());
        pending = new JSONObject().put("wr", "W" + withdrawals++).put("amt", amount.toString())
                .put("tm", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        p.put("cashout", pending);
        return ok().put("wr", pending.get("wr")).put("tm", pending.get("tm")).put("amt", pending.get("amt"));
    }

    /** account_statement: the player's rows dated fy-fm-fd to ty-tm-td, newest first. */
    JSONObject accountStatement(JSONObject p, Map<String, String> form) throws Exception {
        String from = String.format("%s-%02d-%02d", form.get("fy"), Integer.parseInt(form.get("fm")), Integer.parseInt(form.get("fd")));
        String to = String.format("%s-%02d-%02d", form.get("ty"), Integer.parseInt(form.get("tm")), Integer.parseInt(form.get("td")));
        JSONArray all = p.optJSONArray("statement");
        JSONArray rows = new JSONArray();
        for (int i = 0; all != null && i < all.length(); i++) {
            String date = all.getJSONObject(i).getString("date");
            if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                rows.put(all.getJSONObject(i));
            }
        }
        return ok().put("rows", rows);
    }

    /** The secure password-change page: 200 when the old password is right and the new one is typed twice alike. */
    byte[] accountPasswordPage(Map<String, String> form) throws Exception {
        String usr = sessions.get(form.get("a_sid"));
        JSONObject p = usr != null && usr.equals(form.get("a_usr")) ? players.get(usr) : null;
        String password = form.get("newPassword1");
        if (p == null || !p.getString("password").equals(form.get("oldPassword")) || password == null || password.isEmpty()
                || !password.equals(form.get("newPassword2"))) {
            return null;
        }
        p.put("password", password);
        return "<html><body>Your password has been changed.</body></html>".getBytes(StandardCharsets.UTF_8);
    }

    /** Puts each part of a multipart/form-data body in the form, its bytes as ISO-8859-1 text. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> form) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String value = part.substring(head + 4);
            form.put(part.substring(name + 6, part.indexOf('"', name + 6)), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
    }
}
