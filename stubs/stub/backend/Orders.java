// Part of the backend stand-in (see BackendServer): orders, their states, disputes and comments.
package stub.backend;

import static stub.backend.BackendServer.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Order states: "0" pending, "1" processing (merchant), then "2" completed or "4" failed (merchant), or "3" canceled
 * (user, only while pending). A completed or failed order may be disputed within 30 minutes of its end: the dispute
 * ("disputes" of the order, oldest first) is "0" submitted, "1" reviewed by the merchant (result, amount), "2"
 * confirmed by the user; within 30 minutes of a review the user may dispute again instead: "3" re-dispute,
 * "5" the platform intervenes, "6" finalized. A dispute's amount is paid to the seller when it is confirmed or
 * finalized. Finished orders with a dispute are listed as disputed, the others by their state.
 */
public final class Orders {
    private static final long WINDOW = 30 * 60 * 1000L;
    private static final String[] DESC = {"Pending", "Processing", "Completed", "Canceled", "Failed"};
    private static final String[] SOURCES = {"", "Satisfied", "Just", "Disappointed"};

    private Orders() {
    }

    /** The reply to one of this area's paths, or null when the path is not one of them. u: the caller's account, or null. */
    static JSONObject route(String path, Map<String, String> p, JSONObject u, Headers h) {
        switch (path) {
            case "order/orderList":
            case "order/queryByStatus":
            case "order/cancelOrder":
            case "order/queryByOrder":
            case "dispute/detail":
            case "dispute/submit":
            case "dispute/affirm":
            case "comment/takeComment":
            case "comment/takeReview":
                return u == null ? loginExpired() : mine(path, p, u);
            default:
                return null;
        }
    }

    private static JSONObject mine(String path, Map<String, String> p, JSONObject u) {
        String name = u.getString("username");
        switch (path) {
            case "order/orderList":
                return ok(new JSONObject().fluentPut("list", list(name, p)));
            case "order/queryByStatus": {
                int[] n = new int[6];
                for (JSONObject o : orders(name)) n[group(o)]++;
                return ok(new JSONObject(true).fluentPut("success", n[2]).fluentPut("fail", n[4]).fluentPut("cancel", n[3]).fluentPut("dispute", n[5]));
            }
            case "order/cancelOrder": {
                JSONObject o = order(name, p.get("orderId"));
                if (o == null) return fail(BIZ, "Order not found");
                if (!"0".equals(o.getString("status"))) return fail(BIZ, "Only a pending order can be cancelled");
                setStatus(o, "3");
                o.put("cancelTime", System.currentTimeMillis());
                o.put("completeTime", System.currentTimeMillis());
                return ok("true").fluentPut("msg", "Order cancelled");
            }
            case "order/queryByOrder": {
                JSONObject o = order(name, p.get("orderId"));
                return o == null ? fail(BIZ, "Order not found") : ok(bean(o));
            }
            case "dispute/detail": {
                JSONObject o = order(name, p.get("orderId"));
                return o == null ? fail(BIZ, "Order not found") : ok(disputes(o));
            }
            case "dispute/submit":
                return dispute(order(name, p.get("orderId")), p.get("remark"), p.get("img"));
            case "dispute/affirm":
                return affirm(name, p.get("id"));
            case "comment/takeComment":
                return comment(u, p);
            default:
                return review(u, p);
        }
    }

    // ---------------------------------------------------------------- the merchant's side (tests call these)

    /** The merchant moves an order: "1" processing (from pending), "2" completed or "4" failed (from processing). */
    public static void step(String orderNo, String status) {
        synchronized (BackendServer.class) {
            JSONObject o = byNo(orderNo);
            String from = o.getString("status");
            if (!("1".equals(status) ? "0".equals(from) : "1".equals(from) && ("2".equals(status) || "4".equals(status)))) {
                throw new IllegalStateException("order " + orderNo + " cannot go from " + from + " to " + status);
            }
            setStatus(o, status);
            o.put("1".equals(status) ? "processTime" : "completeTime", System.currentTimeMillis());
            if ("2".equals(status)) credit(o, o.getString("giveAmount"), "Sold " + o.getString("title") + " " + o.getString("faceVal") + " " + o.getString("currency"));
        }
    }

    /** The merchant answers the order's latest dispute ("0" to "1"), or the platform takes up ("3" to "5") and settles ("5" to "6") a re-dispute. */
    public static void review(String orderNo, String result, String amount) {
        synchronized (BackendServer.class) {
            JSONObject o = byNo(orderNo);
            JSONArray all = o.getJSONArray("disputes");
            JSONObject d = all == null || all.isEmpty() ? null : all.getJSONObject(all.size() - 1);
            String from = d == null ? "" : d.getString("status");
            long now = System.currentTimeMillis();
            if ("0".equals(from) || "3".equals(from)) {
                d.put("status", "0".equals(from) ? "1" : "5");
                d.put("checkTime", now);
            } else if ("5".equals(from)) {
                d.put("status", "6");
                d.put("finishTime", now);
                credit(o, amount, "Dispute settled: " + o.getString("orderNo"));
            } else {
                throw new IllegalStateException("order " + orderNo + " has no dispute to review");
            }
            d.put("result", result);
            d.put("amount", amount);
        }
    }

    // ---------------------------------------------------------------- orders

    /** The seed's orders, their times counted back from now (minutesAgo: created; processed 2 and ended 10 minutes later). */
    static JSONArray seeded(JSONArray seed, long now) {
        JSONArray out = new JSONArray();
        for (int i = 0; seed != null && i < seed.size(); i++) {
            JSONObject o = seed.getJSONObject(i);
            long at = now - o.getLongValue("minutesAgo") * 60000;
            o.remove("minutesAgo");
            o.put("addtime", at);
            o.put("processTime", "0".equals(o.getString("status")) ? 0 : at + 2 * 60000);
            o.put("completeTime", "0".equals(o.getString("status")) || "1".equals(o.getString("status")) ? 0 : at + 10 * 60000);
            o.put("statusDesc", DESC[o.getIntValue("status")]);
            o.put("disputes", new JSONArray());
            out.add(o);
        }
        return out;
    }

    private static void setStatus(JSONObject o, String status) {
        o.put("status", status);
        o.put("statusDesc", DESC[Integer.parseInt(status)]);
    }

    /** The seller's orders, newest first; an order made by order/submit gets its comment flag and dispute list here. */
    private static List<JSONObject> orders(String name) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < state().orders.size(); i++) {
            JSONObject o = state().orders.getJSONObject(i);
            if (!name.equals(o.getString("username"))) continue;
            if (!o.containsKey("disputes")) o.put("disputes", new JSONArray());
            if (isBlank(o.getString("type"))) o.put("type", "0");
            if (o.getString("cardImg") == null) o.put("cardImg", "");
            out.add(o);
        }
        out.sort((a, b) -> Long.compare(b.getLongValue("addtime"), a.getLongValue("addtime")));
        return out;
    }

    /** 0 in progress, 2 completed, 3 canceled, 4 failed, 5 disputed. */
    private static int group(JSONObject o) {
        int s = o.getIntValue("status");
        if (s < 2) return 0;
        return s != 3 && !o.getJSONArray("disputes").isEmpty() ? 5 : s;
    }

    /** status "0": in progress; "1": finished, filter "" all, else the group; search: order number or card title. */
    private static JSONArray list(String name, Map<String, String> p) {
        String filter = p.get("filter"), search = p.get("search") == null ? "" : p.get("search").trim().toLowerCase();
        JSONArray hit = new JSONArray();
        for (JSONObject o : orders(name)) {
            int g = group(o);
            boolean shown = "0".equals(p.get("status")) ? g == 0 : g != 0 && (isBlank(filter) || filter.equals(String.valueOf(g)));
            if (shown && (o.getString("orderNo").toLowerCase().contains(search) || o.getString("title").toLowerCase().contains(search))) hit.add(row(o));
        }
        return page(hit, p);
    }

    private static JSONObject row(JSONObject o) {
        JSONObject r = new JSONObject(true);
        r.put("id", o.getLongValue("id"));
        r.put("order_no", o.getString("orderNo"));
        r.put("title", o.getString("title"));
        r.put("face_val", new BigDecimal(o.getString("faceVal")).longValue());
        r.put("currency", o.getString("currency"));
        r.put("give_amount", o.getDoubleValue("giveAmount"));
        r.put("order_amount", o.getDoubleValue("orderAmount"));
        for (String k : new String[]{"status", "statusDesc", "type", "cardImg", "addtime"}) r.put(k, o.get(k));
        return r;
    }

    /** The Order bean: the record without the stand-in's own keys, u also with head_img, item: the card images. */
    private static JSONObject bean(JSONObject o) {
        JSONObject b = (JSONObject) o.clone();
        for (String k : new String[]{"username", "policyId", "companyUserId", "disputes"}) b.remove(k);
        JSONObject m = o.getJSONObject("u");
        b.put("u", new JSONObject(true).fluentPutAll(m).fluentPut("head_img", m.getString("headImg")));
        JSONArray item = new JSONArray();
        for (String img : o.getString("cardImg").split(",")) item.add(new JSONObject().fluentPut("cardImg", img));
        b.put("item", item);
        return b;
    }

    private static JSONObject order(String name, String id) {
        for (JSONObject o : orders(name)) if (o.getString("id").equals(id)) return o;
        return null;
    }

    private static JSONObject byNo(String orderNo) {
        for (int i = 0; i < state().orders.size(); i++) {
            if (state().orders.getJSONObject(i).getString("orderNo").equals(orderNo)) return state().orders.getJSONObject(i);
        }
        throw new IllegalArgumentException("no order " + orderNo);
    }

    /** Adds amount (CC) to the seller's balance and a ledger row; nothing for a zero amount. */
    private static void credit(JSONObject o, String amount, String subject) {
        BigDecimal cc = isBlank(amount) ? BigDecimal.ZERO : new BigDecimal(amount);
        if (cc.signum() <= 0) return;
        JSONObject a = state().accounts.get(o.getString("username"));
        a.put("balance", new BigDecimal(a.getString("balance")).add(cc).setScale(2, RoundingMode.HALF_UP).toPlainString());
        Wallet.record(o.getString("username"), subject, cc, 1, "1", "Transaction", o.getString("cardImg").split(",")[0]);
    }

    // ---------------------------------------------------------------- disputes

    private static JSONArray disputes(JSONObject o) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < o.getJSONArray("disputes").size(); i++) out.add(o.getJSONArray("disputes").get(i));
        return out;
    }

    /** A first dispute within 30 minutes of the order's end, or a second within 30 minutes of the first one's review. */
    private static JSONObject dispute(JSONObject o, String remark, String img) {
        if (o == null) return fail(BIZ, "Order not found");
        if (isBlank(remark) || isBlank(img)) return fail(BIZ, "Please give a reason and a picture");
        JSONArray all = o.getJSONArray("disputes");
        long now = System.currentTimeMillis();
        boolean ended = "2".equals(o.getString("status")) || "4".equals(o.getString("status"));
        boolean first = ended && all.isEmpty() && now < o.getLongValue("completeTime") + WINDOW;
        boolean again = all.size() == 1 && "1".equals(all.getJSONObject(0).getString("status"))
                && now < all.getJSONObject(0).getLongValue("checkTime") + WINDOW;
        if (!first && !again) return fail(BIZ, "This order can no longer be disputed");
        JSONObject d = new JSONObject(true);
        d.put("id", o.getString("id") + "0" + (all.size() + 1));
        d.put("orderId", o.getString("id"));
        d.put("status", first ? "0" : "3");
        d.put("remark", remark);
        d.put("img", img);
        for (String k : new String[]{"failDesc", "failImg", "result", "amount"}) d.put(k, "");
        d.put("addtime", now);
        d.put("checkTime", 0);
        d.put("finishTime", 0);
        all.add(d);
        return ok("true").fluentPut("msg", "Dispute submitted");
    }

    /** The user accepts the merchant's answer to the latest dispute. */
    private static JSONObject affirm(String name, String id) {
        for (JSONObject o : orders(name)) {
            JSONArray all = o.getJSONArray("disputes");
            if (all.isEmpty() || !all.getJSONObject(all.size() - 1).getString("id").equals(id)) continue;
            JSONObject d = all.getJSONObject(all.size() - 1);
            if (!"1".equals(d.getString("status"))) return fail(BIZ, "This dispute has no result to confirm");
            d.put("status", "2");
            d.put("finishTime", System.currentTimeMillis());
            credit(o, d.getString("amount"), "Dispute settled: " + o.getString("orderNo"));
            return ok("true").fluentPut("msg", "Result confirmed");
        }
        return fail(BIZ, "Dispute not found");
    }

    // ---------------------------------------------------------------- comments

    /** commentType "0": the caller's completed order; "1": the caller's successful withdrawal. Each is commented once. */
    private static JSONObject comment(JSONObject u, Map<String, String> p) {
        JSONObject target = commented(u, p);
        if (target == null) return fail(BIZ, "Nothing to comment on");
        if (!"0".equals(target.getString("type"))) return fail(BIZ, "Already commented");
        String source = p.get("source");
        if (isBlank(p.get("content")) || !"1".equals(source) && !"2".equals(source) && !"3".equals(source)) {
            return fail(BIZ, "Please fill in the comment");
        }
        boolean order = "0".equals(p.get("commentType"));
        JSONObject m = target.getJSONObject("u");
        JSONObject c = new JSONObject(true);
        c.put("id", state().comments.size() + 1);
        c.put("order_id", target.getLongValue("id"));
        c.put("username", u.getString("username"));
        c.put("company_user_id", target.getLongValue("companyUserId"));
        c.put("companyUsername", m == null ? "" : m.getString("username"));
        c.put("nickName", u.getString("nickname"));
        c.put("userAvatar", u.getString("headImg"));
        c.put("content", p.get("content").trim());
        c.put("reply", "");
        c.put("review", "");
        c.put("source", source);
        c.put("sourceName", SOURCES[Integer.parseInt(source)]);
        c.put("status", "1");
        c.put("faceVal", order ? target.getDoubleValue("faceVal") : target.getDoubleValue("money"));
        c.put("cardName", order ? target.getString("title") : "CC");
        c.put("icon", order ? target.getString("cardImg").split(",")[0] : "");
        c.put("comment_type", !order);
        c.put("hide", 0);
        c.put("addtime", System.currentTimeMillis());
        state().comments.add(c);
        target.put("type", "1");
        return ok("true").fluentPut("msg", "Thanks for your comment");
    }

    /** A follow-up to the caller's comment on an order or withdrawal, once. */
    private static JSONObject review(JSONObject u, Map<String, String> p) {
        JSONObject target = commented(u, p);
        if (target == null) return fail(BIZ, "Nothing to review");
        if (isBlank(p.get("review"))) return fail(BIZ, "Please fill in the review");
        for (int i = 0; i < state().comments.size(); i++) {
            JSONObject c = state().comments.getJSONObject(i);
            if (c.getLongValue("order_id") == target.getLongValue("id") && c.getBooleanValue("comment_type") == "1".equals(p.get("commentType"))
                    && u.getString("username").equals(c.getString("username"))) {
                if (!isBlank(c.getString("review"))) return fail(BIZ, "Already reviewed");
                c.put("review", p.get("review").trim());
                return ok("true").fluentPut("msg", "Thanks for your review");
            }
        }
        return fail(BIZ, "Please comment first");
    }

    /** The order (commentType "0", completed) or withdrawal ("1", status "1") of u with id orderId, or null. */
    private static JSONObject commented(JSONObject u, Map<String, String> p) {
        String name = u.getString("username");
        if ("0".equals(p.get("commentType"))) {
            JSONObject o = order(name, p.get("orderId"));
            return o != null && "2".equals(o.getString("status")) ? o : null;
        }
        for (int i = 0; i < state().withdrawals.size(); i++) {
            JSONObject w = state().withdrawals.getJSONObject(i);
            if (w.getString("id").equals(p.get("orderId")) && name.equals(w.getString("username")) && "1".equals(w.getString("status"))) {
                if (w.getString("type") == null) w.put("type", "0");
                return w;
            }
        }
        return null;
    }
}
