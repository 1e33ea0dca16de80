// Part of the backend stand-in (see BackendServer): feedback, help, policy texts and web pages.
package stub.backend;

import static stub.backend.BackendServer.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.util.Map;

final class Pages {
    private Pages() {
    }

    /** The reply to one of this area's paths, or null when the path is not one of them. u: the caller's account, or null. */
    static JSONObject route(String path, Map<String, String> p, JSONObject u, Headers h) {
        switch (path) {
            case "feedBack/submit":
            case "feedBack/myFeedback":
                if (u == null) return loginExpired();
                break;
            default:
                return null;
        }
        switch (path) {
            case "feedBack/submit": {
                if (isBlank(p.get("comment"))) return fail(BIZ, "Please describe your problem or suggestion");
                JSONObject f = new JSONObject(true);
                f.put("comment", p.get("comment"));
                f.put("commentImg", p.get("commentImg") == null ? "" : p.get("commentImg"));
                f.put("recover", "");
                f.put("status", "0");
                f.put("source", h.getFirst("source"));
                f.put("addtime", System.currentTimeMillis());
                feedback(u).add(0, f);   // newest first
                return ok(null).fluentPut("msg", "Thank you for your feedback");
            }
            default:   // feedBack/myFeedback
                return ok(new JSONObject().fluentPut("list", page(feedback(u), p)));
        }
    }

    /** The account's feedback entries, newest first. */
    private static JSONArray feedback(JSONObject u) {
        if (u.getJSONArray("feedback") == null) u.put("feedback", new JSONArray());
        return u.getJSONArray("feedback");
    }
}
