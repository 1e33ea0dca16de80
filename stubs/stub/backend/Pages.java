// Part of the backend stand-in (see BackendServer): feedback, help, policy texts and web pages.
package stub.backend;

import static stub.backend.BackendServer.*;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.util.Map;

final class Pages {
    private Pages() {
    }

    /** The reply to one of this area's paths, or null when the path is not one of them. u: the caller's account, or null. */
    static JSONObject route(String path, Map<String, String> p, JSONObject u, Headers h) {
        switch (path) {
            default:
                return null;
        }
    }
}
