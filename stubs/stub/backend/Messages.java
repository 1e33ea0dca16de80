// Part of the backend stand-in (see BackendServer): system messages, support and quick-sale chat ids, the push token,
// and the staff's side of the chat (agents and merchants send through the IM stand-in).
package stub.backend;

import static stub.backend.BackendServer.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Messages {
    private static final Set<String> AUTH = new HashSet<>(Arrays.asList("config/msgList", "config/msgRead", "config/msgDel",
            "config/onlyRead", "appConfig/qryCustomer", "order/qrySales", "company/user/detail"));

    private Messages() {
    }

    /** The reply to one of this area's paths, or null when the path is not one of them. u: the caller's account, or null. */
    static JSONObject route(String path, Map<String, String> p, JSONObject u, Headers h) {
        if (!AUTH.contains(path)) return null;
        if (u == null) return loginExpired();
        JSONObject im = state().im;
        switch (path) {
            case "config/msgList":
                return ok(new JSONObject().fluentPut("list", page(visible(u), p)));
            case "config/msgRead":
                return mark(u, "msgRead", "1".equals(p.get("readAll")), p.get("id"));
            case "config/msgDel":
                return mark(u, "msgDel", "1".equals(p.get("delAll")), p.get("id"));
            case "config/onlyRead":
                return mark(u, "msgRead", false, p.get("id"));
            case "appConfig/qryCustomer":
                return ok(im.getString("customer"));
            case "order/qrySales": {
                String sales = im.getJSONObject("sales").getString(u.getString("country"));
                return sales == null ? fail(BIZ, "No sales agent serves your country yet") : ok(sales);
            }
            default: {
                // company/user/detail: the role of a chat peer (staff, or a merchant of the offers)
                JSONObject staff = im.getJSONObject("staff").getJSONObject(p.get("username"));
                if (staff != null) return ok(staff);
                for (int i = 0; i < state().offers.size(); i++) {
                    JSONObject o = state().offers.getJSONObject(i);
                    if (o.getString("username").equals(p.get("username"))) {
                        return ok(new JSONObject(true).fluentPut("id", o.getString("companyUserId")).fluentPut("role", "R2").fluentPut("prop", "0"));
                    }
                }
                return fail(BIZ, "User not found");
            }
        }
    }

    /**
     * The backend acting as staff member or merchant `from` sends user `to` a chat message: a text when businessID is null,
     * else the app's custom message {businessID, text}.
     */
    public static void send(String from, String to, String businessID, String text) {
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMMessage msg = businessID == null ? V2TIMManager.getMessageManager().createTextMessage(text)
                : V2TIMManager.getMessageManager().createCustomMessage(new JSONObject(true).fluentPut("businessID", businessID)
                .fluentPut("text", text).toJSONString().getBytes(StandardCharsets.UTF_8));
        im.sendFrom(from, msg, to);
    }

    /** System messages addressed to u ("to" empty: everyone) that u has not deleted, newest first, status "4" once read. */
    private static JSONArray visible(JSONObject u) {
        JSONArray out = new JSONArray();
        List<Object> deleted = ids(u, "msgDel"), read = ids(u, "msgRead");
        for (int i = state().systemMessages.size() - 1; i >= 0; i--) {
            JSONObject m = state().systemMessages.getJSONObject(i);
            if (!isBlank(m.getString("to")) && !m.getString("to").equals(u.getString("username")) || deleted.contains(m.getString("id"))) continue;
            JSONObject o = new JSONObject(true);
            for (String k : new String[]{"id", "title", "content", "remark", "addtime"}) o.put(k, m.get(k));
            o.put("status", read.contains(m.getString("id")) ? "4" : "1");
            o.put("sendtime", m.getString("addtime"));
            out.add(o);
        }
        return out;
    }

    /** Adds every visible message (all) or the given csv ids to u's list key ("msgRead" or "msgDel"); an id u can't see fails. */
    private static JSONObject mark(JSONObject u, String key, boolean all, String csv) {
        JSONArray shown = visible(u);
        Set<String> hit = new HashSet<>();
        for (int i = 0; i < shown.size(); i++) hit.add(shown.getJSONObject(i).getString("id"));
        if (!all) {
            if (isBlank(csv)) return fail(BIZ, "Please choose a message");
            Set<String> asked = new HashSet<>(Arrays.asList(csv.split(",")));
            if (!hit.containsAll(asked)) return fail(BIZ, "Message not found");
            hit = asked;
        }
        List<Object> marked = ids(u, key);
        for (String id : hit) if (!marked.contains(id)) marked.add(id);
        return ok(true);
    }

    private static List<Object> ids(JSONObject u, String key) {
        if (u.getJSONArray(key) == null) u.put(key, new JSONArray());
        return u.getJSONArray(key);
    }
}
