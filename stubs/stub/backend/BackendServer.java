// Stand-in for the app's backend API (all api.* hosts, backend.example, service.example): one HTTPS
// server on 127.0.0.1:443 with in-memory state started from seed.json. Envelope {code, msg, data}.
// It also serves the pictures that the data names (img.example), each as the same plain placeholder.
package stub.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.tencent.imsdk.v2.UserSigs;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {

    /** Code for a missing or unknown token on a path that needs one. */
    public static final int TOKEN_INVALID = 401;
    /** Business error whose msg the login/register screens toast. */
    public static final int BIZ = 88;

    static final long DAY = 24L * 3600 * 1000;
    /** Life of a chat signature (signed with the IM application's key, checked by the IM stand-in at login). */
    static final long USER_SIG_SECONDS = 180L * 24 * 3600;
    static final SecureRandom RND = new SecureRandom();
    private static final Set<String> AUTH = new HashSet<>(Arrays.asList(
            "appConfig/loadCurUser", "appConfig/queryVip", "appConfig/userSign",
            "config/push", "config/qryAnnouncementList", "coupon/popCount", "coupon/popForeList", "coupon/popLastList",
            "config/flashHome", "config/flashPorcelain", "cardtype/cardAndCurrency", "cardtype/queByCtId",
            "filemgr/getTmpToken"));

    private static HttpsServer server;
    private static State state;

    /** Everything the server knows; tests may read and change it (under synchronized(BackendServer.class)). */
    public static class State {
        public String version, updateText, giftCC;
        public JSONObject rate, gold;
        public JSONArray constants, announcements, banners, funs, levels, cards, offers, merchants;
        /** username -> account (password = MD5 hex, token, userSig, coupons, ...). */
        public final Map<String, JSONObject> accounts = new LinkedHashMap<>();
        /** username (register) or purpose:username -> last verification code sent (see Accounts.newCode). */
        public final Map<String, String> codes = new HashMap<>();
        /** The same keys -> when the code was made (ms); a code older than Accounts.CODE_TTL is refused. */
        public final Map<String, Long> codeTimes = new HashMap<>();
        /**
         * Shared by the areas. orders: Order bean fields (server-contract §0.6) plus "username" (seller), "policyId",
         * "companyUserId"; made by order/submit (Catalogue), moved and read by Orders. withdrawals: WithdrawDeBean
         * fields plus "username", "policyId" (Wallet). walletRecords: ledger rows of walletRecord/queryByUserId plus
         * "username", added by whoever moves a balance. comments: CommentBean rows (Orders; read by Catalogue).
         */
        public final JSONArray orders = new JSONArray(), withdrawals = new JSONArray(), walletRecords = new JSONArray(),
                comments = new JSONArray();
        /**
         * System messages (Messages): id, title, content, remark (HTML), addtime, to (username, or "" for everyone); each
         * account keeps its read and deleted ids in "msgRead" / "msgDel". im: the support agent's chat id ("customer"), the
         * quick-sale agent per country ("sales"), and the staff's roles by chat id ("staff", for company/user/detail).
         */
        public JSONArray systemMessages;
        public JSONObject im;
        /** Wallet: buyers of CC (withdraw/qryView offers), and bank accounts (BankBean fields plus "username"). */
        public JSONArray ccBuyers, banks;
        /** Rewards: sign-in table, invite texts, new users' awards, tasks, prize table, every draw (newest last), coupon center groups. */
        public JSONObject sign, invite, newUser;
        public JSONArray tasks, prizes, prizeLogs = new JSONArray(), couponCenter;
        /** Bumped when card types or tiles change; flashHome / flashPorcelain then answer "true". */
        public int cardsVersion = 1, funVersion = 1;

        public JSONObject byToken(String token) {
            if (token == null || token.isEmpty()) return null;
            for (JSONObject a : accounts.values()) if (token.equals(a.getString("token"))) return a;
            return null;
        }
    }

    public static synchronized void start() throws Exception {
        if (server != null) return;
        reset();
        String ksPath = System.getProperty("backend.keystore", "target/backend.p12");
        if (!new File(ksPath).exists()) {
            new ProcessBuilder("sh", System.getProperty("backend.setup", "stubs/backend-setup.sh")).inheritIO().start().waitFor();
        }
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ksPath)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer s = HttpsServer.create(new InetSocketAddress(System.getProperty("backend.address", "127.0.0.1"), 443), 50);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        s.createContext("/", BackendServer::handle);
        s.start();
        server = s;
        System.out.println("backend: listening on https://127.0.0.1:443");
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static Path seedFile() {
        return Paths.get(System.getProperty("backend.seed", "stubs/stub/backend/seed.json"));
    }

    /** Fresh state from the seed file (system property backend.seed, default stubs/stub/backend/seed.json). */
    public static synchronized void reset() throws Exception {
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(seedFile()), StandardCharsets.UTF_8), Feature.OrderedField);
        State s = new State();
        s.version = seed.getString("version");
        s.updateText = seed.getString("updateText");
        s.giftCC = seed.getString("giftCC");
        s.rate = seed.getJSONObject("rate");
        s.gold = seed.getJSONObject("gold");
        s.constants = seed.getJSONArray("constants");
        s.announcements = seed.getJSONArray("announcements");
        s.banners = seed.getJSONArray("banners");
        s.funs = seed.getJSONArray("funs");
        s.levels = seed.getJSONArray("levels");
        s.cards = seed.getJSONArray("cards");
        s.offers = seed.getJSONArray("offers");
        s.ccBuyers = seed.getJSONArray("ccBuyers");
        s.banks = seed.getJSONArray("banks");
        s.merchants = seed.getJSONArray("merchants");
        s.comments.addAll(seed.getJSONArray("comments"));
        long now = System.currentTimeMillis();
        s.im = seed.getJSONObject("im");
        s.systemMessages = seed.getJSONArray("systemMessages");
        for (int i = 0; i < s.systemMessages.size(); i++) {
            JSONObject m = s.systemMessages.getJSONObject(i);
            m.put("addtime", now - m.getLongValue("hoursAgo") * 3600 * 1000);
        }
        s.sign = seed.getJSONObject("sign");
        s.invite = seed.getJSONObject("invite");
        s.newUser = seed.getJSONObject("newUser");
        s.tasks = seed.getJSONArray("tasks");
        s.prizes = seed.getJSONArray("prizes");
        s.couponCenter = seed.getJSONArray("couponCenter");
        for (int i = 0; i < s.couponCenter.size(); i++) {
            JSONObject g = s.couponCenter.getJSONObject(i);
            g.put("opens", now + g.getLongValue("openInHours") * 3600 * 1000);
        }
        for (int i = 0; i < seed.getJSONArray("prizeLogs").size(); i++) {
            JSONObject l = seed.getJSONArray("prizeLogs").getJSONObject(i);
            JSONObject prize = null;
            for (int j = 0; j < s.prizes.size(); j++) {
                if (s.prizes.getJSONObject(j).getString("id").equals(l.getString("prizeId"))) prize = s.prizes.getJSONObject(j);
            }
            s.prizeLogs.add(Rewards.logEntry(i + 1, l.getString("username"), l.getString("nickName"), l.getString("headImg"), prize,
                    now - l.getLongValue("minutesAgo") * 60 * 1000));
        }
        for (int i = 0; i < seed.getJSONArray("accounts").size(); i++) {
            JSONObject a = seed.getJSONArray("accounts").getJSONObject(i);
            a.put("password", md5(a.getString("password")));
            a.put("regTime", now - a.getLongValue("regDaysAgo") * DAY);
            for (int j = 0; j < a.getJSONArray("coupons").size(); j++) {
                JSONObject c = a.getJSONArray("coupons").getJSONObject(j);
                c.put("acquireTime", now - c.getLongValue("acquireDaysAgo") * DAY);
                c.put("expireTime", now + c.getLongValue("expireInDays") * DAY);
            }
            s.accounts.put(a.getString("username"), a);
        }
        s.orders.addAll(Orders.seeded(seed.getJSONArray("orders"), now));
        state = s;
        // the chat service starts afresh with the backend (Messages' staff chat through it)
        V2TIMManager.getInstance().restart();
    }

    public static State state() {
        return state;
    }

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- transport

    private static void handle(HttpExchange ex) {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            // every picture that the data names is the same placeholder, picture.png beside the seed file
            if (host != null && host.startsWith("img.example") && "GET".equals(ex.getRequestMethod())) {
                System.out.println("backend: GET " + ex.getRequestURI().getPath() + " -> picture");
                reply(ex, "image/png", Files.readAllBytes(seedFile().resolveSibling("picture.png")));
                return;
            }
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            String body = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                JSONObject j = JSON.parseObject(body);
                for (String k : j.keySet()) p.put(k, j.getString(k));
            } else {
                form(body, p);
            }
            String path = ex.getRequestURI().getPath().replaceFirst("^/api/", "");
            JSONObject out;
            synchronized (BackendServer.class) {
                out = route(path, p, ex.getRequestHeaders());
            }
            System.out.println("backend: " + ex.getRequestMethod() + " " + path + " -> " + out.getIntValue("code"));
            reply(ex, "application/json;charset=utf-8", out.toJSONString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, String type, byte[] bytes) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void form(String s, Map<String, String> p) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) p.put(URLDecoder.decode(kv, "UTF-8"), "");
            else p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    static JSONObject ok(Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", 0);
        o.put("msg", "success");
        o.put("data", data);
        return o;
    }

    /** The reply to a path that needs a logged-in caller when the token names none. */
    static JSONObject loginExpired() {
        return fail(TOKEN_INVALID, "Your login has expired, please log in again");
    }

    static JSONObject fail(int code, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        return o;
    }

    // ---------------------------------------------------------------- paths

    private static JSONObject route(String path, Map<String, String> p, Headers h) {
        State s = state;
        JSONObject u = s.byToken(h.getFirst("token"));
        if (AUTH.contains(path) && u == null) return loginExpired();
        switch (path) {
            case "config/constants":
                return ok(constants(p.get("code"), p.get("secondCode")));
            case "config/queryVersion":
                return ok(new JSONObject(true).fluentPut("code", s.version).fluentPut("content", s.updateText));
            case "withdraw/rate":
                return ok(s.rate);
            case "appConfig/changeCountry": {
                if (rateConfig(p.get("country")) == null) return fail(BIZ, "Unknown country");
                // the currency picker sends it logged out too; then there is no one to save it for
                if (u != null) u.put("country", p.get("country"));
                return ok(s.rate);
            }
            case "banner/list": {
                JSONArray list = new JSONArray();
                for (int i = 0; i < s.banners.size(); i++) {
                    if ("1".equals(s.banners.getJSONObject(i).getString("status"))) list.add(s.banners.get(i));
                }
                return ok(list);
            }
            case "config/indexFun":
                if (u != null) u.put("funSeen", s.funVersion);
                return ok(s.funs).fluentPut("gold", s.gold);
            case "config/flashPorcelain":
                return ok(String.valueOf(u.getIntValue("funSeen") != s.funVersion));
            case "config/flashHome":
                return ok(String.valueOf(u.getIntValue("cardsSeen") != s.cardsVersion));
            case "account/cardAndCurrency":
            case "cardtype/cardAndCurrency":
                return ok(cards(u));
            case "cardtype/queryFace": {
                JSONObject card = card(p.get("cardId"));
                JSONArray faces = card == null ? null : card.getJSONObject("faces").getJSONArray(p.get("currency"));
                return ok(faces == null ? new JSONArray() : faces);
            }
            case "account/queByCtId":
            case "cardtype/queByCtId":
                return ok(new JSONObject().fluentPut("list", offers(p)));
            case "appConfig/loadCurUser":
                return ok(userInfo(u));
            case "appConfig/queryVip": {
                JSONObject next = nextLevel(u.getLongValue("exp"));
                return ok(userInfo(u)).fluentPut("stageMax", next.getLongValue("levelMin") > u.getLongValue("exp")
                        ? next.getLongValue("levelMin") : next.getLongValue("levelMax"))
                        .fluentPut("nextVip", new JSONObject().fluentPut("attribute", next.getString("icon")).fluentPut("title", next.getString("title")));
            }
            case "appConfig/userSign":
                u.put("userSig", UserSigs.sign(u.getString("username"), USER_SIG_SECONDS));
                return ok(true).fluentPut("userSig", u.getString("userSig"));
            case "config/push":
                u.put("fbToken", p.get("fbToken"));
                return ok(true);
            case "config/qryAnnouncementList":
                return ok(s.announcements);
            case "coupon/popCount":
                return ok(new JSONObject().fluentPut("foregroundNum", coupons(u, false, false).size())
                        .fluentPut("overdueNum", coupons(u, true, false).size()));
            case "coupon/popForeList":
                return ok(coupons(u, false, true));
            case "coupon/popLastList":
                return ok(coupons(u, true, true));
            case "account/sendMail":
            case "account/sendSms": {
                String name = p.get("username");
                if (isBlank(name)) return fail(BIZ, "Please enter your account");
                if (s.accounts.containsKey(name)) return fail(BIZ, "This account is already registered");
                Accounts.newCode(name, name);
                return ok(true);
            }
            case "filemgr/getTmpToken": {
                // temporary upload credentials for the storage stand-in, valid for 30 minutes
                long now = System.currentTimeMillis() / 1000;
                return ok(new JSONObject(true).fluentPut("tmpSecretId", random(32)).fluentPut("tmpSecretKey", random(32))
                        .fluentPut("sessionToken", random(64)).fluentPut("startTime", now).fluentPut("expiredTime", now + 1800)
                        .fluentPut("expiration", java.time.Instant.ofEpochSecond(now + 1800).toString()));
            }
            case "account/register":
                return register(p, h);
            case "account/loginApp":
                return login(p, h);
            default: {
                // each area's paths sit in a class of their own beside this one; null: not theirs
                JSONObject r = Accounts.route(path, p, u, h);
                if (r == null) r = Catalogue.route(path, p, u, h);
                if (r == null) r = Orders.route(path, p, u, h);
                if (r == null) r = Wallet.route(path, p, u, h);
                if (r == null) r = Rewards.route(path, p, u, h);
                if (r == null) r = Messages.route(path, p, u, h);
                if (r == null) r = Pages.route(path, p, u, h);
                return r != null ? r : fail(404, "unknown path");
            }
        }
    }

    static JSONObject register(Map<String, String> p, Headers h) {
        String name = p.get("username");
        if (isBlank(name) || isBlank(p.get("password"))) return fail(BIZ, "Please enter your account and password");
        if (state.accounts.containsKey(name)) return fail(BIZ, "This account is already registered");
        String wrong = Accounts.checkCode(name, p.get("code"));
        if (wrong != null) return fail(BIZ, wrong);
        newAccount(name, p.get("password").toLowerCase(), p, h);
        return ok(true).fluentPut("msg", "Registration successful");
    }

    /** A new account (VIP1, balance 0, own invite code, inviter from p's scode), kept in the state. */
    static JSONObject newAccount(String name, String password, Map<String, String> p, Headers h) {
        JSONObject a = new JSONObject(true);
        a.put("username", name);
        a.put("password", password);
        a.put("nickname", isBlank(p.get("nickname")) ? name : p.get("nickname"));
        JSONArray heads = constants("headImg", null);
        a.put("headImg", heads.isEmpty() ? "" : heads.getJSONObject(0).getString("content"));
        a.put("balance", "0.00");
        a.put("freezeAmount", "0.00");
        a.put("sumAmount", 0.0);
        a.put("outRate", 0.0);
        a.put("exp", 0);
        a.put("transPwd", "");
        String country = h.getFirst("country");
        a.put("country", rateConfig(country) == null ? "lagos" : country);
        a.put("zoneId", p.get("zoneId"));
        a.put("scode", random(6).toUpperCase());
        for (JSONObject o : state.accounts.values()) {
            if (!isBlank(p.get("scode")) && p.get("scode").equalsIgnoreCase(o.getString("scode"))) a.put("inviter", o.getString("username"));
        }
        a.put("facebook", "");
        a.put("loggedIn", false);
        a.put("offTime", 0);
        a.put("regTime", System.currentTimeMillis());
        a.put("coupons", new JSONArray());
        state.accounts.put(name, a);
        return a;
    }

    static JSONObject login(Map<String, String> p, Headers h) {
        JSONObject a = state.accounts.get(p.get("username"));
        if (a == null) return fail(BIZ, "This account does not exist");
        if (p.get("password") == null || !p.get("password").equalsIgnoreCase(a.getString("password"))) {
            return fail(BIZ, "Incorrect account or password");
        }
        if (a.getLongValue("offTime") > 0) {
            return ok(true).fluentPut("msg", "Account deletion pending").fluentPut("userOff", 1).fluentPut("offTime", a.getLongValue("offTime"));
        }
        return session(a, h);
    }

    /** Logs a in: a new token and chat signature, the first login's gift; the reply of the login calls. */
    static JSONObject session(JSONObject a, Headers h) {
        boolean first = !a.getBooleanValue("loggedIn");
        if (first) {
            a.put("loggedIn", true);
            a.put("balance", new BigDecimal(a.getString("balance")).add(new BigDecimal(state.giftCC)).setScale(2).toPlainString());
        }
        if (isBlank(a.getString("country"))) a.put("country", rateConfig(h.getFirst("country")) == null ? "lagos" : h.getFirst("country"));
        a.put("token", random(32));
        a.put("userSig", UserSigs.sign(a.getString("username"), USER_SIG_SECONDS));
        return ok(true).fluentPut("msg", "Login successful").fluentPut("token", a.getString("token"))
                .fluentPut("userSig", a.getString("userSig")).fluentPut("userID", a.getString("username"))
                .fluentPut("firstLogin", first).fluentPut("cc", first ? state.giftCC : "")
                .fluentPut("country", a.getString("country")).fluentPut("userOff", 0).fluentPut("offTime", 0);
    }

    /**
     * Card types with status and currency list; a logged-in user's preferred order (cardOrder: ids) first, and the
     * types that user left out (cardOff: ids) with status 0.
     */
    static JSONArray cards(JSONObject u) {
        JSONArray out = new JSONArray();
        JSONArray off = u == null ? null : u.getJSONArray("cardOff");
        for (int i = 0; i < state.cards.size(); i++) {
            JSONObject c = (JSONObject) state.cards.getJSONObject(i).clone();
            c.remove("faces");
            if (off != null && off.contains(c.getInteger("id"))) c.put("status", 0);
            out.add(c);
        }
        final JSONArray order = u == null ? null : u.getJSONArray("cardOrder");
        out.sort((x, y) -> {
            int a = order == null ? -1 : order.indexOf(((JSONObject) x).getInteger("id"));
            int b = order == null ? -1 : order.indexOf(((JSONObject) y).getInteger("id"));
            if (a != b) return a < 0 ? 1 : b < 0 ? -1 : a - b;
            return ((JSONObject) x).getIntValue("sort") - ((JSONObject) y).getIntValue("sort");
        });
        if (u != null) u.put("cardsSeen", state.cardsVersion);
        return out;
    }

    static JSONObject card(String id) {
        for (int i = 0; i < state.cards.size(); i++) {
            if (state.cards.getJSONObject(i).getString("id").equals(id)) return state.cards.getJSONObject(i);
        }
        return null;
    }

    /** Offers of a card type and currency, face filter cardType within the offer's "min-max" limits; top first, best rate next. */
    static JSONArray offers(Map<String, String> p) {
        JSONArray hit = new JSONArray();
        String face = p.get("cardType");
        for (int i = 0; i < state.offers.size(); i++) {
            JSONObject o = state.offers.getJSONObject(i);
            if (!o.getString("cardId").equals(p.get("cardId")) || !o.getString("currency").equals(p.get("currency"))) continue;
            if (!isBlank(face)) {
                String[] lim = o.getString("cardType").split("-");
                try {
                    double f = Double.parseDouble(face);
                    if (f < Double.parseDouble(lim[0]) || f > Double.parseDouble(lim[lim.length - 1])) continue;
                } catch (NumberFormatException e) {
                    if (!face.equals(o.getString("cardType"))) continue;
                }
            }
            hit.add(o);
        }
        hit.sort((x, y) -> {
            JSONObject a = (JSONObject) x, b = (JSONObject) y;
            int t = Boolean.compare("Y".equals(b.getString("isTop")), "Y".equals(a.getString("isTop")));
            return t != 0 ? t : Double.compare(b.getDoubleValue("curRate"), a.getDoubleValue("curRate"));
        });
        return page(hit, p);
    }

    /** One page of rows: pageNumber from 1, pageSize rows (10 when not given); none for a page before the first. */
    static JSONArray page(JSONArray rows, Map<String, String> p) {
        int size = isBlank(p.get("pageSize")) ? 10 : Integer.parseInt(p.get("pageSize"));
        int page = isBlank(p.get("pageNumber")) ? 1 : Integer.parseInt(p.get("pageNumber"));
        JSONArray out = new JSONArray();
        for (int i = Math.max(0, (page - 1) * size); i < rows.size() && i < page * size; i++) out.add(rows.get(i));
        return out;
    }

    /** Unused coupons of u: new ones not yet shown (lastDays false) or ones expiring within 3 days not yet warned. */
    static JSONArray coupons(JSONObject u, boolean lastDays, boolean mark) {
        JSONArray out = new JSONArray();
        JSONArray all = u.getJSONArray("coupons");
        long now = System.currentTimeMillis();
        for (int i = 0; all != null && i < all.size(); i++) {
            JSONObject c = all.getJSONObject(i);
            long left = c.getLongValue("expireTime") - now;
            if (c.getBooleanValue("used") || left <= 0) continue;
            if (lastDays ? (c.getBooleanValue("warned") || left > 3 * DAY) : c.getBooleanValue("popped")) continue;
            JSONObject o = new JSONObject(true);
            for (String k : new String[]{"id", "couponName", "amount", "percent", "type", "code", "acquireTime", "expireTime"}) o.put(k, c.get(k));
            long days = (left + DAY - 1) / DAY;
            o.put("countdown", days + (days == 1 ? " day" : " days"));
            out.add(o);
            if (mark) c.put(lastDays ? "warned" : "popped", true);
        }
        return out;
    }

    static JSONObject userInfo(JSONObject u) {
        long exp = u.getLongValue("exp");
        JSONObject l = level(exp);
        JSONObject level = new JSONObject(true);
        level.put("vip", l.getDoubleValue("vip"));
        level.put("pri", String.valueOf(exp));
        for (String k : new String[]{"title", "icon", "icon1", "bordIcon", "levelCode"}) level.put(k, l.getString(k));
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"username", "nickname", "headImg", "balance", "freezeAmount", "sumAmount", "outRate", "exp", "transPwd"}) {
            o.put(k, u.get(k));
        }
        o.put("authlist", new JSONObject().fluentPut("facebook", u.getString("facebook")));
        o.put("level", level);
        return o;
    }

    static JSONObject level(long exp) {
        JSONObject hit = state.levels.getJSONObject(0);
        for (int i = 0; i < state.levels.size(); i++) {
            if (state.levels.getJSONObject(i).getLongValue("levelMin") <= exp) hit = state.levels.getJSONObject(i);
        }
        return hit;
    }

    static JSONObject nextLevel(long exp) {
        int i = state.levels.indexOf(level(exp));
        return state.levels.getJSONObject(Math.min(i + 1, state.levels.size() - 1));
    }

    static JSONObject rateConfig(String code) {
        JSONArray list = state.rate.getJSONArray("rateConfig");
        for (int i = 0; i < list.size(); i++) {
            if (list.getJSONObject(i).getString("code").equals(code)) return list.getJSONObject(i);
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Constants of a group (request "code"), optionally only the entry named secondCode. */
    static JSONArray constants(String group, String second) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < state.constants.size(); i++) {
            JSONObject c = state.constants.getJSONObject(i);
            if (c.getString("group_name").equals(group) && (isBlank(second) || c.getString("code").equals(second))) list.add(c);
        }
        return list;
    }

    static String random(int len) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < len) sb.append(Integer.toHexString(RND.nextInt(16)));
        return sb.toString();
    }

    /** Lowercase hex MD5, as the app sends passwords. */
    public static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
