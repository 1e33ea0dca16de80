// Part of the backend stand-in (see BackendServer): balance, ledger, withdrawals and bank accounts.
package stub.backend;

import static stub.backend.BackendServer.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class Wallet {
    private Wallet() {
    }

    private static final Set<String> PATHS = new HashSet<>(Arrays.asList(
            "appConfig/queryUser", "appConfig/phoneBind", "appConfig/modifyPhone",
            "withdraw/list", "withdraw/detail", "withdraw/qryView", "withdraw/sendWithdraw", "walletRecord/queryByUserId",
            "user/bank/list", "user/bank/bind", "user/bank/bindDef", "user/bank/del", "user/bank/add"));

    /** The reply to one of this area's paths, or null when the path is not one of them. u: the caller's account, or null. */
    static JSONObject route(String path, Map<String, String> p, JSONObject u, Headers h) {
        if (!PATHS.contains(path)) return null;
        if (u == null) return loginExpired();
        State s = state();
        String me = u.getString("username");
        switch (path) {
            case "appConfig/queryUser":
                return ok(userInfo(u));
            case "appConfig/phoneBind":
                return ok(null).fluentPut("bind", !isBlank(u.getString("phone"))).fluentPut("smsOption", false);
            case "appConfig/modifyPhone": {
                String phone = p.get("telPhone");
                if (isBlank(phone) || !phone.matches("(233|254)\\d{9}|234\\d{10}")) return fail(BIZ, "Please enter your correct phone number");
                for (JSONObject a : s.accounts.values()) {
                    if (a != u && phone.equals(a.getString("phone"))) return fail(BIZ, "This phone number is bound to another account");
                }
                u.put("phone", phone);
                return ok(true).fluentPut("msg", "Phone number saved");
            }
            case "withdraw/list":
                return ok(page(mine(s.withdrawals, me, "status", p.get("status"), null), "addtime", p));
            case "withdraw/detail": {
                JSONObject w = byId(mine(s.withdrawals, me, null, null, null), p.get("id"));
                return w == null ? fail(BIZ, "Withdrawal not found") : ok(w);
            }
            case "withdraw/qryView":
                return ok(page(s.ccBuyers, null, p));
            case "withdraw/sendWithdraw":
                return sendWithdraw(s, u, p);
            case "walletRecord/queryByUserId":
                return ok(page(mine(s.walletRecords, me, "trade_type", p.get("tradeType"), p.get("search")), "add_time", p));
            case "user/bank/list":
                return ok(mine(s.banks, me, "country", p.get("country"), null));
            case "user/bank/bindDef": {
                JSONArray banks = mine(s.banks, me, "country", p.get("bankCountry"), null);
                for (int i = 0; i < banks.size(); i++) {
                    if ("Y".equals(banks.getJSONObject(i).getString("isBind"))) return ok(banks.get(i));
                }
                return ok(null);
            }
            case "user/bank/bind": {
                JSONObject bank = byId(mine(s.banks, me, null, null, null), p.get("bankId"));
                if (bank == null) return fail(BIZ, "Bank account not found");
                makeDefault(s, me, bank);
                return ok(null).fluentPut("bind", true).fluentPut("msg", "Set as default");
            }
            case "user/bank/del": {
                JSONObject bank = byId(mine(s.banks, me, null, null, null), p.get("bankId"));
                if (bank == null) return fail(BIZ, "Bank account not found");
                bank.put("isDeleted", "Y");
                return ok(null).fluentPut("bind", false).fluentPut("msg", "Removed");
            }
            case "user/bank/add":
                return addBank(s, me, p);
            default:
                return null;
        }
    }

    /** Rows of the list that belong to user me (all when me is null and not deleted), with field key == value when value is given, and subject containing search. */
    static JSONArray mine(JSONArray list, String me, String key, String value, String search) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            JSONObject o = list.getJSONObject(i);
            if (me != null && !me.equals(o.getString("username")) || "Y".equals(o.getString("isDeleted"))) continue;
            if (!isBlank(value) && !value.equals(o.getString(key))) continue;
            if (!isBlank(search) && !o.getString("subject").toLowerCase().contains(search.trim().toLowerCase())) continue;
            out.add(o);
        }
        return out;
    }

    static JSONObject byId(JSONArray list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.getJSONObject(i).getString("id").equals(id)) return list.getJSONObject(i);
        }
        return null;
    }

    /** Adds a row to username's ledger (inout 1: in, 2: out), as walletRecord/queryByUserId lists it. */
    static void record(String username, String subject, BigDecimal cc, int inout, String tradeType, String typeName, String img) {
        JSONArray ledger = state().walletRecords;
        ledger.add(new JSONObject(true).fluentPut("id", nextId(ledger)).fluentPut("subject", subject).fluentPut("cola_coin", cc)
                .fluentPut("inout_type", inout).fluentPut("trade_type", tradeType).fluentPut("tradeTypeName", typeName)
                .fluentPut("img", img).fluentPut("user_id", 0).fluentPut("add_time", System.currentTimeMillis()).fluentPut("username", username));
    }

    static long nextId(JSONArray list) {
        long max = 0;
        for (int i = 0; i < list.size(); i++) max = Math.max(max, list.getJSONObject(i).getLongValue("id"));
        return max + 1;
    }

    /** One page (pageNumber from 1, pageSize) of the rows, newest first by the time field when one is named. */
    static JSONObject page(JSONArray rows, String time, Map<String, String> p) {
        JSONArray sorted = new JSONArray(new ArrayList<>(rows));
        if (time != null) sorted.sort((x, y) -> Long.compare(((JSONObject) y).getLongValue(time), ((JSONObject) x).getLongValue(time)));
        return new JSONObject().fluentPut("list", BackendServer.page(sorted, p));
    }

    /** The user's default account for the bank's country becomes this one. */
    static void makeDefault(State s, String me, JSONObject bank) {
        JSONArray same = mine(s.banks, me, "country", bank.getString("country"), null);
        for (int i = 0; i < same.size(); i++) {
            same.getJSONObject(i).put("isBind", "N");
            same.getJSONObject(i).put("isDefault", "N");
        }
        bank.put("isBind", "Y");
        bank.put("isDefault", "Y");
    }

    static JSONObject addBank(State s, String me, Map<String, String> p) {
        String country = p.get("country"), bankname = p.get("bankname"), phone = p.get("phone");
        for (String k : new String[]{"bankname", "cardno", "name", "phone", "code", "country"}) {
            if (isBlank(p.get(k))) return fail(BIZ, "The content cannot be empty");
        }
        JSONObject bankConstant = null;
        for (Object c : constants("bank", country)) {
            if (bankname.equals(((JSONObject) c).getString("title"))) bankConstant = (JSONObject) c;
        }
        if (rateConfig(country) == null || bankConstant == null) return fail(BIZ, "This bank is not available in your country");
        if (!mine(s.banks, me, "cardno", p.get("cardno"), null).isEmpty()) return fail(BIZ, "This account has already been added");
        String wrong = Accounts.checkCode("phone:" + me + ":" + phone, p.get("code"));   // sent by appConfig/smsBindPhone
        if (wrong != null) return fail(BIZ, wrong);
        JSONObject bank = new JSONObject(true);
        bank.put("id", nextId(s.banks));
        bank.put("username", me);
        bank.put("bankname", bankname);
        bank.put("bankImg", bankConstant.getString("content"));
        for (String k : new String[]{"cardno", "name", "phone", "country"}) bank.put(k, p.get(k));
        bank.put("countryImg", rateConfig(country).getString("img"));
        bank.put("isBind", "N");
        bank.put("isDefault", "N");
        bank.put("isDeleted", "N");
        bank.put("userId", 0);
        bank.put("addtime", System.currentTimeMillis());
        boolean first = mine(s.banks, me, "country", country, null).isEmpty();
        s.banks.add(bank);
        if (first || "Y".equals(p.get("isBind"))) makeDefault(s, me, bank);
        return ok(true).fluentPut("msg", "Added successfully");
    }

    /** Checks the transaction password, the buyer's limits, the bank account and the balance; freezes the amount and records the withdrawal "to process". */
    static JSONObject sendWithdraw(State s, JSONObject u, Map<String, String> p) {
        String me = u.getString("username");
        if (isBlank(u.getString("transPwd"))) return fail(BIZ, "Please set the transaction password first");
        if (!u.getString("transPwd").equalsIgnoreCase(p.get("tranPwd"))) return fail(BIZ, "Incorrect transaction password");
        JSONObject buyer = null;
        for (int i = 0; i < s.ccBuyers.size(); i++) {
            if (s.ccBuyers.getJSONObject(i).getString("policyId").equals(p.get("policyId"))) buyer = s.ccBuyers.getJSONObject(i);
        }
        if (buyer == null) return fail(BIZ, "This offer is no longer available");
        JSONObject bank = byId(mine(s.banks, me, "country", buyer.getString("country"), null), p.get("bank_id"));
        if (bank == null) return fail(BIZ, "Please select a withdrawal account");
        BigDecimal money;
        try {
            money = new BigDecimal(p.get("money"));
        } catch (RuntimeException e) {
            return fail(BIZ, "Please enter the amount");
        }
        String[] limits = buyer.getString("cardType").split("-");
        if (money.compareTo(new BigDecimal(limits[0])) < 0 || money.compareTo(new BigDecimal(limits[1])) > 0) {
            return fail(BIZ, "The amount must be between " + limits[0] + " and " + limits[1] + " CC");
        }
        BigDecimal balance = new BigDecimal(u.getString("balance"));
        if (money.compareTo(balance) > 0) return fail(BIZ, "Insufficient Balance");
        u.put("balance", balance.subtract(money).setScale(2).toPlainString());
        u.put("freezeAmount", new BigDecimal(u.getString("freezeAmount")).add(money).setScale(2).toPlainString());

        long now = System.currentTimeMillis();
        JSONObject w = new JSONObject(true);
        w.put("id", nextId(s.withdrawals));
        w.put("order_no", "W" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + String.format("%04d", RND.nextInt(10000)));
        for (String k : new String[]{"bankname", "cardno", "name"}) w.put(k, bank.getString(k));
        w.put("bankId", bank.getLongValue("id"));
        w.put("money", money.toPlainString());
        w.put("amount", money.multiply(buyer.getBigDecimal("rate")).setScale(rateConfig(buyer.getString("country")).getIntValue("scale"),
                BigDecimal.ROUND_UP).toPlainString());
        w.put("withdraw_rate", buyer.getBigDecimal("rate"));
        w.put("country", buyer.getString("country"));
        w.put("companyUserId", buyer.getIntValue("companyUserId"));
        w.put("status", "0");
        w.put("type", "0");
        w.put("addtime", now);
        w.put("review_time", 0);
        w.put("result_time", 0);
        w.put("attribute", buyer.getString("headImg"));
        w.put("remark", "");
        w.put("remark_img", "");
        w.put("withdraw_img", "");
        w.put("u", new JSONObject(true).fluentPut("username", buyer.getString("username")).fluentPut("nickname", buyer.getString("nickname"))
                .fluentPut("head_img", buyer.getString("headImg")));
        w.put("username", me);
        w.put("policyId", buyer.getString("policyId"));
        s.withdrawals.add(w);

        record(me, "CC Withdrawal - " + bank.getString("bankname"), money, 2, "2", "Withdrawal", buyer.getString("headImg"));

        JSONObject sent = new JSONObject(true);
        for (String k : new String[]{"id", "amount", "money", "bankId", "bankname", "cardno", "name", "country", "companyUserId", "addtime"}) {
            sent.put(k, w.get(k));
        }
        sent.put("orderNo", w.getString("order_no"));
        sent.put("withdrawRate", w.getString("withdraw_rate"));
        return ok(sent).fluentPut("msg", "Withdrawal submitted, waiting to be processed");
    }
}
