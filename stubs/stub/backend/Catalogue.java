// Part of the backend stand-in (see BackendServer): home catalogue, preferences, rate calculator, selling a card and merchant profiles.
package stub.backend;

import static stub.backend.BackendServer.*;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

final class Catalogue {
    private Catalogue() {
    }

    /** The reply to one of this area's paths, or null when the path is not one of them. u: the caller's account, or null. */
    static JSONObject route(String path, Map<String, String> p, JSONObject u, Headers h) {
        switch (path) {
            case "cardtype/selectCard":
                return ok(cardTypes());
            case "cardtype/selectCurreny":
                return ok(cardRates(p.get("cid"), h.getFirst("country")));
            case "cardtype/ctPage":
                return ok(page(cardRates(null, h.getFirst("country")), p));
            case "company/user/queryBuyerHomePage": {
                JSONObject m = peer(p.get("companyUserId"), p.get("username"));
                return m == null ? fail(BIZ, "This merchant does not exist") : ok(company(m));
            }
            case "company/user/queryBuyerCard":
                return ok(new JSONObject().fluentPut("list", page(merchantOffers(p.get("username")), p)));
            case "account/queCtByUserId":
                return ok(preferences(null));
            case "comment/queFeedbackByComUser": {
                JSONObject m = peer(p.get("companyUserId"), p.get("username"));
                return ok(new JSONObject().fluentPut("list", m == null ? new JSONArray() : page(comments(m), p)));
            }
            default:
                break;
        }
        switch (path) {
            case "cardtype/queCtByUserId":
            case "cardtype/editByUserId":
            case "appConfig/selectLevelList":
            case "order/sellBind":
            case "coupon/canUseList":
            case "order/submit":
            case "order/editOrder":
            case "order/queByOrderNo":
                return u == null ? loginExpired() : user(path, p, u);
            default:
                return null;
        }
    }

    /** The paths that need a logged-in caller u. */
    private static JSONObject user(String path, Map<String, String> p, JSONObject u) {
        switch (path) {
            case "cardtype/queCtByUserId":
                return ok(preferences(u));
            case "cardtype/editByUserId":
                return editPreferences(p, u);
            case "appConfig/selectLevelList":
                return ok(levels());
            case "order/sellBind": {
                JSONObject m = merchant(p.get("companyUserId"), null);
                if (m == null) return fail(BIZ, "This merchant does not exist");
                JSONArray bound = u.getJSONArray("merchants");
                if (bound == null) u.put("merchants", bound = new JSONArray());
                if (!bound.contains(m.getString("username"))) bound.add(m.getString("username"));
                return ok(m.getString("username"));
            }
            case "coupon/canUseList": {
                JSONObject offer = offer(p.get("policyId"));
                if (offer == null) return fail(BIZ, "This offer does not exist");
                return ok(usableCoupons(u, offer, p.get("faceValue")));
            }
            case "order/submit":
                return submit(p, u, null);
            case "order/editOrder": {
                JSONObject order = order(p.get("orderNo"), u);
                if (order == null) return fail(BIZ, "This order does not exist");
                if (!"0".equals(order.getString("status"))) return fail(BIZ, "Only a pending order can be edited");
                return submit(p, u, order);
            }
            default: {
                JSONObject order = order(p.get("orderNo"), u);
                return order == null ? fail(BIZ, "This order does not exist") : ok(orderForEdit(order));
            }
        }
    }

    // ---------------------------------------------------------------- preferences

    /** The shown card types in the caller's (u, or nobody's) order; status "1" chosen, "2" left out by the caller. */
    private static JSONArray preferences(JSONObject u) {
        JSONArray out = new JSONArray();
        JSONArray off = u == null ? null : u.getJSONArray("cardOff");
        int sort = 1;
        for (Object o : cards(u)) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("status") != 1 && (off == null || !off.contains(c.getInteger("id")))) continue;
            out.add(new JSONObject(true).fluentPut("id", c.getInteger("id")).fluentPut("title", c.getString("title"))
                    .fluentPut("icon", c.getString("icon")).fluentPut("type", "0").fluentPut("banner", c.getString("banner"))
                    .fluentPut("description", "").fluentPut("sort", sort++).fluentPut("currencyList", c.get("currencyList"))
                    .fluentPut("status", off != null && off.contains(c.getInteger("id")) ? "2" : "1"));
        }
        return out;
    }

    /** cardIdList: a JSON text of the caller's card types with their new sort and status; kept as cardOrder / cardOff. */
    private static JSONObject editPreferences(Map<String, String> p, JSONObject u) {
        JSONArray list;
        try {
            list = JSON.parseArray(p.get("cardIdList"));
        } catch (RuntimeException e) {
            list = null;
        }
        if (list == null || list.isEmpty()) return fail(BIZ, "Please choose your card types");
        list.sort((x, y) -> ((JSONObject) x).getIntValue("sort") - ((JSONObject) y).getIntValue("sort"));
        JSONArray order = new JSONArray(), off = new JSONArray();
        for (Object o : list) {
            JSONObject b = (JSONObject) o;
            if (card(b.getString("id")) == null) return fail(BIZ, "Unknown card type " + b.getString("id"));
            order.add(b.getInteger("id"));
            if (!"1".equals(b.getString("status"))) off.add(b.getInteger("id"));
        }
        if (off.size() == order.size()) return fail(BIZ, "Please keep at least one card type");
        u.put("cardOrder", order);
        u.put("cardOff", off);
        u.remove("cardsSeen");
        return ok(true).fluentPut("msg", "Saved");
    }

    // ---------------------------------------------------------------- rate calculator

    private static JSONArray cardTypes() {
        JSONArray out = new JSONArray();
        for (Object o : state().cards) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("status") != 1) continue;
            out.add(new JSONObject(true).fluentPut("id", c.getInteger("id")).fluentPut("title", c.getString("title"))
                    .fluentPut("icon", c.getString("icon")).fluentPut("status", "1").fluentPut("type", "0"));
        }
        return out;
    }

    /**
     * One row per shown card type (or only cardId) and currency: init_rate = the best rate of the online offers
     * (CC per unit of face value), cur_rate = the local currency per CC of the country (default lagos).
     */
    private static JSONArray cardRates(String cardId, String country) {
        JSONObject local = rateConfig(country) == null ? rateConfig("lagos") : rateConfig(country);
        JSONArray out = new JSONArray();
        for (Object o : state().cards) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("status") != 1 || cardId != null && !c.getString("id").equals(cardId)) continue;
            for (Object cur : c.getJSONArray("currencyList")) {
                double best = 0;
                for (Object f : state().offers) {
                    JSONObject offer = (JSONObject) f;
                    if (offer.getString("cardId").equals(c.getString("id")) && offer.getString("currency").equals(cur)
                            && "1".equals(offer.getString("status"))) best = Math.max(best, offer.getDoubleValue("curRate"));
                }
                out.add(new JSONObject(true).fluentPut("id", c.getIntValue("id") * 100 + out.size()).fluentPut("card_id", c.getInteger("id"))
                        .fluentPut("title", c.getString("title")).fluentPut("icon", c.getString("icon")).fluentPut("currency", cur)
                        .fluentPut("init_rate", best).fluentPut("cur_rate", local.getDoubleValue("value")));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- merchants

    /** The merchant with this companyUserId, or else with this username (IM id). */
    static JSONObject merchant(String companyUserId, String username) {
        for (Object o : state().merchants) {
            JSONObject m = (JSONObject) o;
            if (is(m, "companyUserId", companyUserId, username)) return m;
        }
        return null;
    }

    /**
     * A merchant, or else a buyer of CC or the gold account as a merchant record (no intro of the gold account's own):
     * their profiles start from the seed's counts and add up their withdrawals or orders.
     */
    private static JSONObject peer(String companyUserId, String username) {
        JSONObject m = merchant(companyUserId, username);
        if (m != null) return m;
        for (Object o : state().ccBuyers) {
            JSONObject b = (JSONObject) o;
            if (is(b, "companyUserId", companyUserId, username)) return record(b.getString("companyUserId"), b, "headImg", b.getString("tradeDesc"));
        }
        JSONObject g = state().gold;
        return is(g, "id", companyUserId, username) ? record(g.getString("id"), g, "head_img", null) : null;
    }

    private static boolean is(JSONObject o, String idKey, String companyUserId, String username) {
        return !isBlank(companyUserId) ? o.getString(idKey).equals(companyUserId) : o.getString("username").equals(username);
    }

    private static JSONObject record(String companyUserId, JSONObject o, String headKey, String intro) {
        return new JSONObject(true).fluentPut("companyUserId", companyUserId).fluentPut("username", o.getString("username"))
                .fluentPut("nickname", o.getString("nickname")).fluentPut("headImg", o.getString(headKey)).fluentPut("intro", intro)
                .fluentPut("orderNum", o.getIntValue("orderNum")).fluentPut("totalAmount", "0").fluentPut("goodNum", o.getLongValue("goodNum"));
    }

    /** CompanyBean: the seed's history plus the orders received or withdrawals paid out and the good reviews given since. */
    private static JSONObject company(JSONObject m) {
        int orders = 0;
        BigDecimal amount = m.getBigDecimal("totalAmount");
        for (Object o : state().orders) {
            JSONObject order = (JSONObject) o;
            if (!order.getString("companyUserId").equals(m.getString("companyUserId"))) continue;
            orders++;
            if ("2".equals(order.getString("status"))) amount = amount.add(new BigDecimal(order.getString("giveAmount")));
        }
        for (Object o : state().withdrawals) {
            JSONObject w = (JSONObject) o;
            if (!w.getString("companyUserId").equals(m.getString("companyUserId"))) continue;
            orders++;
            if ("1".equals(w.getString("status"))) amount = amount.add(new BigDecimal(w.getString("money")));
        }
        long good = m.getLongValue("goodNum");
        for (Object o : comments(m)) {
            if ("1".equals(((JSONObject) o).getString("source"))) good++;
        }
        return new JSONObject(true).fluentPut("username", m.getString("username")).fluentPut("nickname", m.getString("nickname"))
                .fluentPut("headImg", m.getString("headImg")).fluentPut("orderNum", String.valueOf(m.getIntValue("orderNum") + orders))
                .fluentPut("totalAmount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString()).fluentPut("goodNum", good)
                .fluentPut("intro", m.getString("intro"));
    }

    /** The merchant's online offers as Personal rows (card title added). */
    private static JSONArray merchantOffers(String username) {
        JSONArray out = new JSONArray();
        for (Object o : state().offers) {
            JSONObject offer = (JSONObject) o;
            if (!offer.getString("username").equals(username) || !"1".equals(offer.getString("status"))) continue;
            JSONObject row = (JSONObject) offer.clone();
            row.put("title", card(offer.getString("cardId")).getString("title"));
            out.add(row);
        }
        return out;
    }

    /** The merchant's shown reviews, newest first. */
    private static JSONArray comments(JSONObject m) {
        JSONArray out = new JSONArray();
        for (Object o : state().comments) {
            JSONObject c = (JSONObject) o;
            if (String.valueOf(c.get("company_user_id")).equals(m.getString("companyUserId")) && c.getLongValue("hide") == 0) out.add(c);
        }
        out.sort((x, y) -> Long.compare(((JSONObject) y).getLongValue("addtime"), ((JSONObject) x).getLongValue("addtime")));
        return out;
    }

    /** VIPBean rows: each level with its rate award as its welfare. */
    private static JSONArray levels() {
        JSONArray out = new JSONArray();
        for (Object o : state().levels) {
            JSONObject l = (JSONObject) o;
            double vip = l.getDoubleValue("vip");
            JSONArray welfare = new JSONArray();
            welfare.add(new JSONObject(true).fluentPut("welfareName", "Rate +" + BigDecimal.valueOf(vip * 100).stripTrailingZeros().toPlainString() + "%")
                    .fluentPut("enIcon", l.getString("icon")).fluentPut("disIcon", l.getString("icon1")).fluentPut("enabled", vip > 0 ? 1 : 0));
            out.add(new JSONObject(true).fluentPut("name", l.getString("title")).fluentPut("icon", l.getString("icon"))
                    .fluentPut("img", l.getString("bordIcon")).fluentPut("levelMin", l.getLongValue("levelMin"))
                    .fluentPut("levelMax", l.getLongValue("levelMax")).fluentPut("welfare", welfare));
        }
        return out;
    }

    // ---------------------------------------------------------------- selling

    static JSONObject offer(String policyId) {
        for (Object o : state().offers) {
            if (((JSONObject) o).getString("policyId").equals(policyId)) return (JSONObject) o;
        }
        return null;
    }

    private static JSONObject order(String orderNo, JSONObject u) {
        for (Object o : state().orders) {
            JSONObject order = (JSONObject) o;
            if (order.getString("orderNo").equals(orderNo) && order.getString("username").equals(u.getString("username"))) return order;
        }
        return null;
    }

    /** CC of face value at the offer's rate; null when face is not a number. */
    private static BigDecimal base(JSONObject offer, String face) {
        try {
            return new BigDecimal(face).multiply(offer.getBigDecimal("curRate"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The caller's unused, unexpired coupons that apply to this offer and face value: the card type matches
     * (cardId, when the coupon names one) and the order reaches the coupon's minimum (minCC, in CC at the offer's
     * rate). couponAmount is what the coupon adds to this order.
     */
    private static JSONArray usableCoupons(JSONObject u, JSONObject offer, String face) {
        JSONArray out = new JSONArray();
        BigDecimal base = base(offer, face);
        JSONArray all = u.getJSONArray("coupons");
        long now = System.currentTimeMillis();
        for (int i = 0; base != null && all != null && i < all.size(); i++) {
            JSONObject c = all.getJSONObject(i);
            if (c.getBooleanValue("used") || c.getLongValue("expireTime") <= now) continue;
            if (c.containsKey("cardId") && !c.getString("cardId").equals(offer.getString("cardId"))) continue;
            if (base.compareTo(BigDecimal.valueOf(c.getDoubleValue("minCC"))) < 0) continue;
            JSONObject o = new JSONObject(true);
            for (String k : new String[]{"id", "couponName", "type", "amount", "expireTime", "acquireTime"}) o.put(k, c.get(k));
            o.put("percent", BigDecimal.valueOf(c.getDoubleValue("percent")).stripTrailingZeros().toPlainString());
            o.put("startTime", c.getLongValue("acquireTime"));
            o.put("couponAmount", couponAmount(c, base).toPlainString());
            o.put("remark", c.getDoubleValue("minCC") > 0 ? "Orders of " + c.getString("minCC") + " CC or more" : "Any order");
            o.put("useType", c.containsKey("cardId") ? "1" : "0");
            out.add(o);
        }
        return out;
    }

    private static BigDecimal couponAmount(JSONObject c, BigDecimal base) {
        BigDecimal add = "0".equals(c.getString("type"))
                ? base.multiply(BigDecimal.valueOf(c.getDoubleValue("percent"))).divide(BigDecimal.valueOf(100))
                : new BigDecimal(c.getString("amount"));
        return add.setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * order/submit (order null) and order/editOrder: checks the offer, the face value against its limits, the codes
     * or images and the coupon; then creates or rewrites the pending order. data: the order as JSON text (the chat's
     * order card).
     */
    private static JSONObject submit(Map<String, String> p, JSONObject u, JSONObject order) {
        JSONObject offer = offer(order == null ? p.get("policyId") : order.getString("policyId"));
        if (offer == null) return fail(BIZ, "This offer does not exist");
        if (!"1".equals(offer.getString("status"))) return fail(BIZ, "The merchant is offline, please choose another offer");
        BigDecimal base = base(offer, p.get("faceVal"));
        String[] lim = offer.getString("cardType").split("-");
        BigDecimal face = base == null ? null : new BigDecimal(p.get("faceVal"));
        if (face == null || face.compareTo(new BigDecimal(lim[0])) < 0 || face.compareTo(new BigDecimal(lim[lim.length - 1])) > 0) {
            return fail(BIZ, "The face value must be between " + lim[0] + " and " + lim[lim.length - 1] + " " + offer.getString("currency"));
        }
        String codes = p.get("cardJson") == null ? "" : p.get("cardJson");
        String images = p.get("cardImg") == null ? "" : p.get("cardImg");
        if (!"1".equals(offer.getString("cType")) && isBlank(codes) && isBlank(images)) return fail(BIZ, "Please fill in the code or upload image");
        JSONObject coupon = null;
        if (!isBlank(p.get("couponId"))) {
            boolean same = order != null && p.get("couponId").equals(order.getString("couponId"));
            for (Object o : usableCoupons(u, offer, p.get("faceVal"))) {
                if (((JSONObject) o).getString("id").equals(p.get("couponId"))) coupon = (JSONObject) o;
            }
            if (coupon == null && same) coupon = ownCoupon(u, p.get("couponId"));
            if (coupon == null) return fail(BIZ, "This coupon cannot be used for this order");
        }
        if (order == null) {
            order = new JSONObject(true);
            order.put("id", nextOrderId());
            order.put("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", RND.nextInt(10000)));
            order.put("status", "0");
            order.put("statusDesc", "Pending");
            order.put("addtime", System.currentTimeMillis());
            state().orders.add(order);
        } else if (order.containsKey("couponId")) {
            JSONObject old = ownCoupon(u, order.getString("couponId"));
            if (old != null) old.put("used", false);
        }
        JSONObject c = card(offer.getString("cardId"));
        JSONObject level = level(u.getLongValue("exp"));
        BigDecimal award = base.multiply(BigDecimal.valueOf(level.getDoubleValue("vip"))).setScale(2, RoundingMode.HALF_UP);
        BigDecimal add = coupon == null ? BigDecimal.ZERO : couponAmount(ownCoupon(u, coupon.getString("id")), base);
        order.put("title", c.getString("title"));
        order.put("cType", offer.getString("cType"));
        order.put("faceVal", face.stripTrailingZeros().toPlainString());
        order.put("currency", offer.getString("currency"));
        order.put("orderAmount", base.setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.put("award", award.toPlainString());
        order.put("couponAmount", add.toPlainString());
        order.put("giveAmount", base.setScale(2, RoundingMode.HALF_UP).add(award).add(add).toPlainString());
        // the coupon's name, which the order details show beside its amount
        order.put("orderRemark", coupon == null ? "" : ownCoupon(u, coupon.getString("id")).getString("couponName"));
        order.put("vipLevel", level.getString("title"));
        order.put("cardJson", codes);
        order.put("cardImg", images);
        JSONArray items = new JSONArray();
        for (String img : images.split(",")) {
            if (!img.isEmpty()) items.add(new JSONObject().fluentPut("cardImg", img));
        }
        order.put("item", items);
        order.put("u", new JSONObject(true).fluentPut("username", offer.getString("username"))
                .fluentPut("nickname", offer.getString("nickname")).fluentPut("headImg", offer.getString("headImg")));
        order.put("username", u.getString("username"));
        order.put("policyId", offer.getString("policyId"));
        order.put("companyUserId", offer.getString("companyUserId"));
        if (coupon == null) {
            order.remove("couponId");
        } else {
            order.put("couponId", coupon.getString("id"));
            ownCoupon(u, coupon.getString("id")).put("used", true);
        }
        JSONObject card = (JSONObject) order.clone();
        card.remove("username");
        return ok(card.toJSONString()).fluentPut("msg", "Order submitted");
    }

    private static JSONObject ownCoupon(JSONObject u, String id) {
        JSONArray all = u.getJSONArray("coupons");
        for (int i = 0; all != null && i < all.size(); i++) {
            if (all.getJSONObject(i).getString("id").equals(id)) return all.getJSONObject(i);
        }
        return null;
    }

    private static long nextOrderId() {
        long max = 1000;
        for (Object o : state().orders) max = Math.max(max, ((JSONObject) o).getLongValue("id"));
        return max + 1;
    }

    /** QueByOrderNoBean: the order's own fields with its offer's and merchant's. */
    private static JSONObject orderForEdit(JSONObject order) {
        JSONObject offer = offer(order.getString("policyId"));
        JSONObject out = new JSONObject(true);
        for (String k : new String[]{"cardType", "curRate", "description", "stepFlag", "step", "icon", "cardId", "companyId",
                "floatRate", "goodNum", "lastTime", "level", "limitRule", "tags", "username", "nickname", "headImg", "transactions"}) {
            out.put(k, offer.get(k));
        }
        out.put("limitRuleJson", JSON.toJSONString(offer.get("limitRuleJson")));
        out.put("orderNum", company(merchant(order.getString("companyUserId"), null)).getString("orderNum"));
        for (String k : new String[]{"id", "cType", "currency", "companyUserId", "policyId", "faceVal", "cardImg", "cardJson", "status", "title"}) {
            out.put(k, order.get(k));
        }
        out.put("cTitle", order.getString("title"));
        return out;
    }
}
