// Part of the backend stand-in (see BackendServer): daily sign-in, lucky draw, prizes and addresses, coupons, VIP and EXP, invitations.
package stub.backend;

import static stub.backend.BackendServer.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Per account: "signDay" (streak) and "lastSign" (ISO date of the last sign-in), "expLog" (EXP rows),
 * "chances" (lucky draws left), "lastDraw" (ISO date), "addresses", and coupons in "coupons" (claimed
 * ones carry releaseId and couponId). Shared: state.prizeLogs (every draw, newest last).
 */
final class Rewards {
    private Rewards() {
    }

    private static final Set<String> PATHS = new HashSet<>(Arrays.asList(
            "user/sign/record/addUserSignRecord", "user/sign/record/signExp", "appConfig/totalNum", "task/notComplete",
            "exp/list", "prize/prizeNum", "prize/clear", "prize/index", "prize/lottery", "userAction/prizeSuona", "userAction/prizeLog",
            "userAction/addrList", "userAction/addrFlush", "order/couponList", "order/v2CouponCenter",
            "task/tcouponReceive", "task/couponReceive", "appConfig/share", "userAction/userAward"));

    /** The reply to one of this area's paths, or null when the path is not one of them. u: the caller's account, or null. */
    static JSONObject route(String path, Map<String, String> p, JSONObject u, Headers h) {
        if (!PATHS.contains(path)) return null;
        if (u == null) return loginExpired();
        State s = state();
        switch (path) {
            case "user/sign/record/addUserSignRecord":
                return sign(u);
            case "user/sign/record/signExp":
                return ok(s.sign.getJSONArray("exp"));
            case "appConfig/totalNum": {
                boolean signed = today().equals(u.getString("lastSign"));
                return ok(true).fluentPut("signFlag", signed ? "Y" : "N").fluentPut("signEXP", signExp(streak(u) + 1))
                        .fluentPut("prizeNum", u.getIntValue("chances")).fluentPut("couponNum", unused(u));
            }
            case "task/notComplete": {
                JSONArray out = new JSONArray();
                for (int i = 0; i < s.tasks.size(); i++) {
                    if (!done(u, s.tasks.getJSONObject(i).getString("field"))) out.add(s.tasks.get(i));
                }
                return ok(out);
            }
            case "exp/list":
                return ok(page(newestFirst(list(u, "expLog")), p));
            case "prize/prizeNum":
                return ok(u.getIntValue("chances"));
            case "prize/clear":
                // the user leaves the carousel page and gives up the draws left
                u.put("chances", 0);
                return ok(true);
            case "prize/index": {
                JSONArray out = new JSONArray();
                for (int i = 0; i < s.prizes.size(); i++) {
                    JSONObject o = new JSONObject(true);
                    for (String k : new String[]{"id", "prize_name", "prize_pic"}) o.put(k, s.prizes.getJSONObject(i).get(k));
                    out.add(o);
                }
                return ok(out);
            }
            case "prize/lottery":
                return draw(u);
            case "userAction/prizeSuona": {
                JSONArray wins = new JSONArray();
                for (int i = s.prizeLogs.size() - 1; i >= 0 && wins.size() < 20; i--) {
                    JSONObject l = (JSONObject) s.prizeLogs.getJSONObject(i).clone();
                    l.remove("username");   // the ticker shows nicknames, not other users' accounts
                    if (!"0".equals(l.getString("prizeDesc"))) wins.add(l);
                }
                return ok(wins);
            }
            case "userAction/prizeLog": {
                // the caller's draws, newest first; flag=1 ("my prizes"): only those that won something
                JSONArray mine = new JSONArray();
                for (int i = s.prizeLogs.size() - 1; i >= 0; i--) {
                    JSONObject l = s.prizeLogs.getJSONObject(i);
                    if (!l.getString("username").equals(u.getString("username"))) continue;
                    if ("1".equals(p.get("flag")) && "0".equals(l.getString("prizeDesc"))) continue;
                    mine.add(l);
                }
                return ok(page(mine, p));
            }
            case "userAction/addrList":
                return ok(list(u, "addresses"));
            case "userAction/addrFlush":
                return saveAddress(u, p);
            case "order/couponList":
                return couponList(u, p);
            case "order/v2CouponCenter":
                return ok(center(u));
            case "task/tcouponReceive":
                return claim(u, p.get("rids"), null, null);
            case "task/couponReceive":
                return claim(u, null, p.get("releaseId"), p.get("couponId"));
            case "appConfig/share":
                return ok(invite(u));
            case "userAction/userAward":
                return ok(newUserAwards(u));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- sign-in and EXP

    private static String today() {
        return LocalDate.now().toString();
    }

    /** The streak as it stands today: it lapses when the last sign-in was before yesterday. */
    private static int streak(JSONObject u) {
        String last = u.getString("lastSign");
        boolean alive = today().equals(last) || LocalDate.now().minusDays(1).toString().equals(last);
        return alive ? u.getIntValue("signDay") : 0;
    }

    /** EXP for the given streak day: the seed's table for the first week, topExp after it. */
    private static String signExp(int day) {
        JSONArray table = state().sign.getJSONArray("exp");
        return day <= table.size() ? table.getString(Math.max(day, 1) - 1) : state().sign.getString("topExp");
    }

    private static JSONObject sign(JSONObject u) {
        if (today().equals(u.getString("lastSign"))) {
            return fail(BIZ, "You have already signed in today").fluentPut("data", "You have already signed in today");
        }
        JSONObject cfg = state().sign;
        int day = streak(u) + 1;
        String exp = signExp(day);
        u.put("signDay", day);
        u.put("lastSign", today());
        addExp(u, Integer.parseInt(exp), "Daily sign-in, day " + day);
        // the week's cards from couponFromDay on carry a coupon when the seed names one (hc 0: coupon layout)
        JSONObject coupon = cfg.getJSONObject("coupon");
        JSONObject given = coupon != null && (day - 1) % 7 + 1 >= cfg.getIntValue("couponFromDay") ? grant(u, coupon, "sign", null) : null;
        return ok(exp).fluentPut("coupon", given == null ? null : bean(given)).fluentPut("hc", coupon == null ? 1 : 0)
                .fluentPut("signDay", day).fluentPut("topExp", cfg.getString("topExp"));
    }

    static void addExp(JSONObject u, int exp, String title) {
        u.put("exp", u.getLongValue("exp") + exp);
        JSONArray log = list(u, "expLog");
        log.add(new JSONObject(true).fluentPut("id", log.size() + 1).fluentPut("title", title).fluentPut("exp", exp)
                .fluentPut("addTime", System.currentTimeMillis()));
    }

    private static boolean done(JSONObject u, String field) {
        switch (field) {
            case "sign":
                return today().equals(u.getString("lastSign"));
            case "lottery":
                return today().equals(u.getString("lastDraw"));
            case "invite":
                return !friends(u).isEmpty();
            default:
                return false;
        }
    }

    // ---------------------------------------------------------------- lucky draw, prizes, address

    private static JSONObject draw(JSONObject u) {
        int chances = u.getIntValue("chances");
        if (chances <= 0) return fail(BIZ, "No lottery chances left");
        JSONArray prizes = state().prizes;
        int total = 0;
        for (int i = 0; i < prizes.size(); i++) total += prizes.getJSONObject(i).getIntValue("weight");
        if (total <= 0) return fail(BIZ, "The lucky draw is closed");
        // weighted draw: each prize's chance is its weight over the sum of weights
        int ticket = RND.nextInt(total);
        JSONObject prize = prizes.getJSONObject(0);
        for (int i = 0; i < prizes.size(); i++) {
            prize = prizes.getJSONObject(i);
            ticket -= prize.getIntValue("weight");
            if (ticket < 0) break;
        }
        String type = prize.getString("type");
        u.put("chances", "4".equals(type) ? chances : chances - 1);
        u.put("lastDraw", today());
        state().prizeLogs.add(logEntry(state().prizeLogs.size() + 1, u.getString("username"), u.getString("nickname"),
                u.getString("headImg"), prize, System.currentTimeMillis()));
        JSONObject coupon = "5".equals(type) ? bean(grant(u, prize.getJSONObject("coupon"), "lottery", null)) : null;
        if ("1".equals(type)) credit(u, prize.getString("value"), "Lucky draw: " + prize.getString("prize_name"));
        return ok(prize.getString("id") + "," + type + "," + prize.getString("prize_name")).fluentPut("type", type).fluentPut("coupon", coupon);
    }

    /** One row of the draw log (LuckyListBean / MyPrizesBean); prizeDesc "0" marks a draw that won nothing. */
    static JSONObject logEntry(int id, String username, String nickName, String headImg, JSONObject prize, long time) {
        String type = prize.getString("type");
        boolean nothing = "0".equals(type) || "4".equals(type);
        return new JSONObject(true).fluentPut("id", String.valueOf(id))
                .fluentPut("username", username).fluentPut("nickName", nickName).fluentPut("headImg", headImg)
                .fluentPut("prizeName", prize.getString("prize_name")).fluentPut("prizeDesc", nothing ? "0" : type)
                .fluentPut("prizePic", prize.getString("prize_pic")).fluentPut("value", prize.getString("value")).fluentPut("addTime", time);
    }

    /** Adds CC to the balance with a ledger row ("9": prizes). */
    private static void credit(JSONObject u, String amount, String subject) {
        u.put("balance", new BigDecimal(u.getString("balance")).add(new BigDecimal(amount)).setScale(2).toPlainString());
        Wallet.record(u.getString("username"), subject, new BigDecimal(amount), 1, "9", "Prizes", "");
    }

    /** Saves the delivery address as the default one (bind "Y"), replacing the previous default. */
    private static JSONObject saveAddress(JSONObject u, Map<String, String> p) {
        for (String k : new String[]{"name", "phone", "country", "address"}) {
            if (isBlank(p.get(k))) return fail(BIZ, "Please fill in every field");
        }
        JSONArray list = list(u, "addresses");
        for (int i = list.size() - 1; i >= 0; i--) {
            if ("Y".equals(list.getJSONObject(i).getString("bind"))) list.remove(i);
        }
        JSONObject a = new JSONObject(true);
        for (String k : new String[]{"name", "phone", "country", "address"}) a.put(k, p.get(k).trim());
        a.fluentPut("city", "").fluentPut("area", "").fluentPut("code", "").fluentPut("bind", "Y").fluentPut("userId", 0)
                .fluentPut("addtime", System.currentTimeMillis());
        list.add(0, a);
        return ok(list).fluentPut("msg", "Address saved");
    }

    // ---------------------------------------------------------------- coupons

    /** Adds a coupon made from a template (couponName, type, percent, amount, validDays, remark) to u's coupons. */
    static JSONObject grant(JSONObject u, JSONObject template, String source, String couponId) {
        long id = 0, now = System.currentTimeMillis();
        for (JSONObject a : state().accounts.values()) {
            JSONArray cs = list(a, "coupons");
            for (int i = 0; i < cs.size(); i++) id = Math.max(id, cs.getJSONObject(i).getLongValue("id"));
        }
        JSONObject c = new JSONObject(true);
        c.put("id", id + 1);
        for (String k : new String[]{"couponName", "type", "percent", "amount", "remark", "releaseId"}) c.put(k, template.get(k));
        c.fluentPut("couponId", couponId).fluentPut("code", random(6).toUpperCase()).fluentPut("acquireType", source)
                .fluentPut("acquireTime", now).fluentPut("expireTime", now + template.getLongValue("validDays") * DAY)
                .fluentPut("popped", false).fluentPut("warned", false).fluentPut("used", false);
        list(u, "coupons").add(c);
        return c;
    }

    /** A coupon as LuckyCouponBean. */
    private static JSONObject bean(JSONObject c) {
        return new JSONObject(true).fluentPut("type", c.getString("type")).fluentPut("percent", c.getString("percent"))
                .fluentPut("amount", c.getString("amount")).fluentPut("couponName", c.getString("couponName"))
                .fluentPut("acquireTime", c.getLongValue("acquireTime")).fluentPut("acquireType", 0)
                .fluentPut("expireTime", c.getLongValue("expireTime"));
    }

    private static int unused(JSONObject u) {
        int n = 0;
        for (int i = 0; i < list(u, "coupons").size(); i++) if ("1".equals(useState(list(u, "coupons").getJSONObject(i)))) n++;
        return n;
    }

    /** "1" unused, "2" used, "3" expired. */
    private static String useState(JSONObject c) {
        return c.getBooleanValue("used") ? "2" : c.getLongValue("expireTime") <= System.currentTimeMillis() ? "3" : "1";
    }

    private static JSONObject couponList(JSONObject u, Map<String, String> p) {
        JSONArray out = new JSONArray();
        JSONArray all = newestFirst(list(u, "coupons"));
        String wanted = p.get("receiveState");
        long now = System.currentTimeMillis();
        for (int i = 0; i < all.size(); i++) {
            JSONObject c = all.getJSONObject(i);
            String st = useState(c);
            if (!isBlank(wanted) && !wanted.equals(st)) continue;
            long days = Math.max(0, (c.getLongValue("expireTime") - now + DAY - 1) / DAY);
            JSONObject o = new JSONObject(true);
            for (String k : new String[]{"id", "couponName", "type", "acquireType", "expireTime"}) o.put(k, c.get(k));
            o.fluentPut("rid", c.get("id")).fluentPut("cid", 0).fluentPut("cardName", "").fluentPut("channel", "").fluentPut("useType", st)
                    .fluentPut("welfare", welfare(c)).fluentPut("expireDay", days + (days == 1 ? " day left" : " days left"))
                    .fluentPut("showDay", "1".equals(st) && days <= 3 ? "1" : "0")
                    .fluentPut("remark", isBlank(c.getString("remark")) ? "1.Unrestricted." : c.getString("remark"))
                    .fluentPut("startTime", c.getLongValue("acquireTime"));
            out.add(o);
        }
        return ok(page(out, p));
    }

    /** The coupon's value as shown: amount for cash ("1"), percent otherwise. */
    private static String welfare(JSONObject c) {
        return "1".equals(c.getString("type")) ? c.getString("amount") : c.getBigDecimal("percent").toPlainString();
    }

    private static boolean claimed(JSONObject u, String releaseId, String couponId) {
        JSONArray cs = list(u, "coupons");
        for (int i = 0; i < cs.size(); i++) {
            JSONObject c = cs.getJSONObject(i);
            if (releaseId.equals(c.getString("releaseId")) && couponId.equals(c.getString("couponId"))) return true;
        }
        return false;
    }

    /** The coupon center: groups with the caller's unclaimed coupons; a group opens openInHours after the start. */
    private static JSONArray center(JSONObject u) {
        JSONArray out = new JSONArray();
        JSONArray groups = state().couponCenter;
        long now = System.currentTimeMillis();
        for (int i = 0; i < groups.size(); i++) {
            JSONObject g = groups.getJSONObject(i);
            long opens = g.getLongValue("opens");
            JSONArray items = new JSONArray();
            for (int j = 0; j < g.getJSONArray("items").size(); j++) {
                JSONObject t = g.getJSONArray("items").getJSONObject(j);
                if (claimed(u, t.getString("releaseId"), t.getString("couponId"))) continue;
                JSONObject o = new JSONObject(true);
                for (String k : new String[]{"releaseId", "couponId", "couponName", "type", "remark"}) o.put(k, t.get(k));
                o.fluentPut("recordId", "").fluentPut("welfare", welfare(t)).fluentPut("useType", "0").fluentPut("startTime", opens)
                        .fluentPut("expireTime", Math.max(now, opens) + t.getLongValue("validDays") * DAY).fluentPut("limitTime", 0)
                        .fluentPut("limitTimestamp", 0).fluentPut("releaseTime", opens).fluentPut("usingDown", 0)
                        .fluentPut("expiration", t.getLongValue("validDays") + " days after claiming").fluentPut("releaseNum", 1).fluentPut("m", "");
                items.add(o);
            }
            if (items.isEmpty()) continue;
            out.add(new JSONObject(true).fluentPut("groupDate", opens).fluentPut("rids", g.getString("rids")).fluentPut("go", g.getString("go"))
                    .fluentPut("canGet", opens <= now ? "Y" : "N").fluentPut("downTime", Math.max(0, opens - now)).fluentPut("item", items));
        }
        return out;
    }

    /** Claims every unclaimed coupon of the groups named in rids (comma list), or the one coupon releaseId/couponId. */
    private static JSONObject claim(JSONObject u, String rids, String releaseId, String couponId) {
        if (isBlank(rids) && (isBlank(releaseId) || isBlank(couponId))) return fail(BIZ, "No coupon chosen");
        Set<String> groupIds = new HashSet<>(Arrays.asList(isBlank(rids) ? new String[0] : rids.split(",")));
        JSONArray groups = state().couponCenter;
        int got = 0, known = 0;
        for (int i = 0; i < groups.size(); i++) {
            JSONObject g = groups.getJSONObject(i);
            JSONArray items = g.getJSONArray("items");
            for (int j = 0; j < items.size(); j++) {
                JSONObject t = items.getJSONObject(j);
                boolean named = groupIds.contains(g.getString("rids"))
                        || (t.getString("releaseId").equals(releaseId) && t.getString("couponId").equals(couponId));
                if (!named) continue;
                known++;
                if (g.getLongValue("opens") > System.currentTimeMillis()) return fail(BIZ, "These coupons can't be claimed yet");
                if (claimed(u, t.getString("releaseId"), t.getString("couponId"))) continue;
                grant(u, t, "center", t.getString("couponId"));
                got++;
            }
        }
        if (known == 0) return fail(BIZ, "This coupon does not exist");
        if (got == 0) return fail(BIZ, "You have already claimed this coupon");
        return ok(true).fluentPut("msg", got + (got == 1 ? " coupon" : " coupons") + " claimed");
    }

    // ---------------------------------------------------------------- invitations

    /** Accounts that registered with u's invite code. */
    private static JSONArray friends(JSONObject u) {
        JSONArray out = new JSONArray();
        for (JSONObject a : state().accounts.values()) if (u.getString("username").equals(a.getString("inviter"))) out.add(a);
        return out;
    }

    /** InviteBean: friends, their completed trades (orders with status "2") and the award per such trade. */
    private static JSONObject invite(JSONObject u) {
        Set<String> names = new HashSet<>();
        JSONArray friends = friends(u);
        for (int i = 0; i < friends.size(); i++) names.add(friends.getJSONObject(i).getString("username"));
        int trades = trades(names);
        JSONObject cfg = state().invite;
        return new JSONObject(true).fluentPut("scode", u.getString("scode")).fluentPut("friSum", String.valueOf(names.size()))
                .fluentPut("tranSum", String.valueOf(trades))
                .fluentPut("awardSum", new BigDecimal(cfg.getString("award")).multiply(BigDecimal.valueOf(trades)).setScale(2).toPlainString())
                .fluentPut("friRecord", "").fluentPut("friTop", "").fluentPut("shareRemark", cfg.getString("remark"));
    }

    /** Completed trades (orders with status "2") of these users. */
    private static int trades(Set<String> names) {
        int trades = 0;
        for (int i = 0; i < state().orders.size(); i++) {
            JSONObject o = state().orders.getJSONObject(i);
            if (names.contains(o.getString("username")) && "2".equals(o.getString("status"))) trades++;
        }
        return trades;
    }

    // ---------------------------------------------------------------- new users

    /**
     * CountdownBean: the new-user awards, each status "2" once u has completed its trade_count trades (else "1"),
     * and the seconds left of the new-user days since u registered.
     */
    private static JSONObject newUserAwards(JSONObject u) {
        int trades = trades(new HashSet<>(Arrays.asList(u.getString("username"))));
        JSONArray awards = new JSONArray();
        for (Object o : state().newUser.getJSONArray("awards")) {
            JSONObject a = (JSONObject) ((JSONObject) o).clone();
            a.put("status", trades >= a.getIntValue("trade_count") ? "2" : "1");
            awards.add(a);
        }
        long end = u.getLongValue("regTime") + state().newUser.getLongValue("days") * DAY;
        return new JSONObject(true).fluentPut("awardList", awards).fluentPut("countdown", Math.max(0, (end - System.currentTimeMillis()) / 1000));
    }

    // ---------------------------------------------------------------- helpers

    /** u's array under key, made when missing. */
    static JSONArray list(JSONObject u, String key) {
        JSONArray a = u.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            u.put(key, a);
        }
        return a;
    }

    private static JSONArray newestFirst(JSONArray rows) {
        JSONArray out = new JSONArray();
        for (int i = rows.size() - 1; i >= 0; i--) out.add(rows.get(i));
        return out;
    }

    /** {list}: page pageNumber (from 1) of pageSize rows (default 10). */
    private static JSONObject page(JSONArray rows, Map<String, String> p) {
        return new JSONObject().fluentPut("list", BackendServer.page(rows, p));
    }
}
