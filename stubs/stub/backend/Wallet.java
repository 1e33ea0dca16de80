// Part of the backend stand-in (see BackendServer): balance, ledger, withdrawals and bank accounts.
package stub.backend;

import static stub.backend.BackendServer.*;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.util.Map;

final class Wallet {
    private Wallet() {
    }

    /** The reply to one of this area's paths, or null when the path is not one of them. u: the caller's account, or null. */
    static JSONObject route(String path, Map<String, String> p, JSONObject u, Headers h) {
        switch (path) {
            default:
                return null;
        }
    }
}
