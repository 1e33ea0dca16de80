// Part of the backend stand-in (see BackendServer): account paths beyond register and log-in (passwords, profile, binding, deletion, third-party sign-in).
package stub.backend;

import static stub.backend.BackendServer.*;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class Accounts {
    private Accounts() {
    }

    /** How long a verification code holds (ms). */
    static final long CODE_TTL = 10 * 60 * 1000L;
    /** Cool-off between a deletion request (config/logOff) and the deletion. */
    static final long COOL_OFF = 7 * DAY;
    private static final Set<String> AUTH = new HashSet<>(Arrays.asList(
            "config/forgotSend", "config/forgotReset", "appConfig/modifyPwd", "appConfig/sendTranPveri",
            "appConfig/sendTranEveri", "appConfig/setTranPwd", "auth/bind", "auth/sendUnBindEmail", "auth/unBind",
            "appConfig/smsBindPhone", "appConfig/bindPhone", "appConfig/modifyUHeadImg", "appConfig/modifyUname",
            "config/logOff"));

    /** The reply to one of this area's paths, or null when the path is not one of them. u: the caller's account, or null. */
    static JSONObject route(String path, Map<String, String> p, JSONObject u, Headers h) {
        if (AUTH.contains(path) && u == null) return loginExpired();
        Map<String, JSONObject> accounts = state().accounts;
        switch (path) {
            case "account/sendResetEmail":
            case "account/resetSms": {
                if (!accounts.containsKey(p.get("username"))) return fail(BIZ, "This account does not exist");
                newCode("reset:" + p.get("username"), p.get("username"));
                return ok(true);
            }
            case "account/resetPassword": {
                JSONObject a = accounts.get(p.get("username"));
                if (a == null) return fail(BIZ, "This account does not exist");
                return newPassword(a, "reset:", p.get("code"), p.get("password"));
            }
            case "config/forgotSend":
                newCode("forgot:" + u.getString("username"), u.getString("username"));
                return ok(true);
            case "config/forgotReset":
                return newPassword(u, "forgot:", p.get("code"), p.get("password"));
            case "appConfig/modifyPwd":
                if (!u.getString("password").equalsIgnoreCase(p.get("pwd"))) return fail(BIZ, "The old password is incorrect");
                return newPassword(u, null, null, p.get("newPwd"));
            case "appConfig/sendTranPveri":
            case "appConfig/sendTranEveri":
                newCode("tran:" + u.getString("username"), u.getString("username"));
                return ok(true);
            case "appConfig/setTranPwd": {
                if (isBlank(p.get("tranPwd"))) return fail(BIZ, "Please enter a six Transaction password");
                String wrong = checkCode("tran:" + u.getString("username"), p.get("vcode"));
                if (wrong != null) return fail(BIZ, wrong);
                u.put("transPwd", p.get("tranPwd"));   // as sent: Md5Util's lowercase hex MD5
                return ok(true).fluentPut("msg", "Transaction password set");
            }
            case "auth/bind": {
                if (!isIdentity(p.get("source")) || isBlank(p.get("authId"))) return fail(BIZ, "Unknown sign-in");
                JSONObject other = byIdentity(p.get("source"), p.get("authId"));
                if (other != null && other != u) return fail(BIZ, "This account is already bound to another user");
                u.put(p.get("source"), p.get("authId"));
                return ok(userInfo(u)).fluentPut("msg", "Bound successfully");
            }
            case "auth/sendUnBindEmail":
                if (isBlank(u.getString("facebook"))) return fail(BIZ, "No Facebook account is bound");
                newCode("unbind:" + u.getString("username"), u.getString("username"));
                return ok(true);
            case "auth/unBind": {
                if (!isIdentity(p.get("source")) || isBlank(u.getString(p.get("source")))) return fail(BIZ, "No such account is bound");
                String wrong = checkCode("unbind:" + u.getString("username"), p.get("code"));
                if (wrong != null) return fail(BIZ, wrong);
                u.put(p.get("source"), "");
                return ok(userInfo(u)).fluentPut("msg", "Unbound successfully");
            }
            case "appConfig/smsBindPhone": {
                String phone = p.get("telphone");
                if (phone == null || !phone.matches("\\d{9,13}")) return fail(BIZ, "Please enter a valid phone number");
                for (JSONObject a : accounts.values()) {
                    if (a != u && (phone.equals(a.getString("phone")) || phone.equals(a.getString("username")))) {
                        return fail(BIZ, "This phone number is already bound");
                    }
                }
                newCode("phone:" + u.getString("username") + ":" + phone, phone);
                return ok(true);
            }
            case "appConfig/bindPhone": {
                String wrong = checkCode("phone:" + u.getString("username") + ":" + p.get("telphone"), p.get("vcode"));
                if (wrong != null) return fail(BIZ, wrong);
                u.put("phone", p.get("telphone"));
                return ok(true).fluentPut("msg", "Phone number bound");
            }
            case "appConfig/modifyUHeadImg": {
                boolean offered = false;
                for (Object c : constants("headImg", null)) offered |= ((JSONObject) c).getString("content").equals(p.get("headImg"));
                if (!offered) return fail(BIZ, "Please choose one of the avatars");
                if (isBlank(p.get("nickname"))) return fail(BIZ, "Enter nickname please");
                u.put("headImg", p.get("headImg"));
                u.put("nickname", p.get("nickname").trim());
                return ok(new JSONArray()).fluentPut("msg", "Saved");
            }
            case "appConfig/modifyUname":
                if (isBlank(p.get("nickname")) || p.get("nickname").trim().length() > 30) return fail(BIZ, "Enter a nickname of 1 to 30 characters");
                u.put("nickname", p.get("nickname").trim());
                return ok(new JSONArray()).fluentPut("msg", "Saved");
            case "config/logOff": {
                if (!Arrays.asList("0", "1", "2", "3").contains(p.get("reason"))) return fail(BIZ, "Please choose a reason");
                u.put("offTime", System.currentTimeMillis() + COOL_OFF);
                u.put("offReason", p.get("reason"));
                u.put("offImgs", p.get("imgRemark"));
                u.put("offRemark", p.get("remark"));
                u.remove("token");
                return ok(null).fluentPut("msg", "Your deletion request has been submitted");
            }
            case "account/cancel":
                return cancel(p, h);
            default:
                return thirdParty(path, p, h);
        }
    }

    /** Third-party sign-in (Google ID token or Facebook user id) and binding it to an account. */
    private static JSONObject thirdParty(String path, Map<String, String> p, Headers h) {
        String source = p.get("source");
        switch (path) {
            case "account/authorizeLogin": {
                if (!isIdentity(source) || isBlank(p.get("token"))) return fail(BIZ, "Unknown sign-in");
                String id = identity(source, p.get("token"), "sub");
                JSONObject a = byIdentity(source, id);
                if (a == null) {
                    // no account yet: a one-time code lets the app register this identity (thirdRegisterLogin, bindLogin)
                    String email = identity(source, p.get("token"), "email");
                    String vcode = newCode("third:" + source + ":" + id + ":" + email, email);
                    return ok(false).fluentPut("authId", id).fluentPut("email", email).fluentPut("vcode", vcode);
                }
                if (a.getLongValue("offTime") > 0) return ok(true).fluentPut("userOff", "1").fluentPut("offTime", a.getLongValue("offTime"));
                return session(a, h).fluentPut("userOff", "0");
            }
            case "account/thirdRegisterLogin":
            case "account/bindLogin": {
                String name = p.get("username");
                if (isBlank(name)) return fail(BIZ, "This sign-in gives no email; please bind an account");
                if (state().accounts.containsKey(name)) return fail(BIZ, "This account is already registered");
                String wrong = checkCode("third:" + source + ":" + p.get("authId") + ":" + name, p.get("code"));
                if (wrong != null) return fail(BIZ, wrong);
                String password = isBlank(p.get("password")) ? "" : p.get("password").toLowerCase();
                JSONObject a = newAccount(name, password, p, h);
                a.put(source, p.get("authId"));
                return session(a, h);
            }
            case "account/sendBindEmail":
                if (isBlank(p.get("username"))) return fail(BIZ, "Please enter your account");
                newCode("bind:" + p.get("username"), p.get("username"));
                return ok(true);
            case "account/bindAuth": {
                String name = p.get("username");
                if (!isIdentity(source) || isBlank(p.get("authId"))) return fail(BIZ, "Unknown sign-in");
                String wrong = checkCode("bind:" + name, p.get("code"));
                if (wrong != null) return fail(BIZ, wrong);
                JSONObject other = byIdentity(source, p.get("authId"));
                JSONObject a = state().accounts.get(name);
                if (other != null && other != a) return fail(BIZ, "This sign-in is already bound to another account");
                if (a == null) a = newAccount(name, "", p, h);
                a.put(source, p.get("authId"));
                if (a.getLongValue("offTime") > 0) return ok(true).fluentPut("user0ff", "1").fluentPut("offTime", a.getLongValue("offTime"));
                return session(a, h).fluentPut("user0ff", "0");
            }
            default:
                return null;
        }
    }

    /** account/cancel: revokes a pending deletion, proven by password or by a bound identity, and logs in. */
    private static JSONObject cancel(Map<String, String> p, Headers h) {
        JSONObject a;
        if (!isBlank(p.get("authId"))) {
            String source = p.get("source");
            a = isIdentity(source) ? byIdentity(source, identity(source, p.get("authId"), "sub")) : null;
            if (a == null || (!isBlank(p.get("username")) && !a.getString("username").equals(p.get("username")))) {
                return fail(BIZ, "This account does not exist");
            }
        } else {
            a = state().accounts.get(p.get("username"));
            if (a == null || isBlank(p.get("password")) || !p.get("password").equalsIgnoreCase(a.getString("password"))) {
                return fail(BIZ, "Incorrect account or password");
            }
        }
        a.put("offTime", 0);
        return session(a, h).fluentPut("msg", "Account deletion revoked");
    }

    /** Sets a's password (MD5 hex) after checking the code of purpose (none when null); a's sessions end. */
    private static JSONObject newPassword(JSONObject a, String purpose, String code, String password) {
        if (isBlank(password)) return fail(BIZ, "please input password");
        if (purpose != null) {
            String wrong = checkCode(purpose + a.getString("username"), code);
            if (wrong != null) return fail(BIZ, wrong);
        }
        a.put("password", password.toLowerCase());
        a.remove("token");
        return ok(true).fluentPut("msg", "Password changed, please log in again");
    }

    /** Makes, keeps and logs a six-digit code under key for to (an email or phone). */
    static String newCode(String key, String to) {
        String code = String.format("%06d", RND.nextInt(1000000));
        state().codes.put(key, code);
        state().codeTimes.put(key, System.currentTimeMillis());
        System.out.println("backend: verification code for " + to + ": " + code);
        return code;
    }

    /** Null when code is the one kept under key and still fresh (it is then used up); else the error to show. */
    static String checkCode(String key, String code) {
        if (isBlank(code) || !code.equals(state().codes.get(key))) return "Incorrect verification code";
        Long made = state().codeTimes.get(key);
        if (made == null || System.currentTimeMillis() - made > CODE_TTL) return "The verification code has expired. Please resend it";
        state().codes.remove(key);
        state().codeTimes.remove(key);
        return null;
    }

    private static boolean isIdentity(String source) {
        return "google".equals(source) || "facebook".equals(source);
    }

    private static JSONObject byIdentity(String source, String id) {
        for (JSONObject a : state().accounts.values()) {
            if (isIdentity(source) && !isBlank(id) && id.equals(a.getString(source))) return a;
        }
        return null;
    }

    /**
     * A claim of a sign-in token: Facebook sends its user id (sub); Google an ID token, a JWT whose
     * payload names the user (sub) and the email. The stand-in has no Google keys and reads the payload unchecked.
     */
    private static String identity(String source, String token, String claim) {
        String[] parts = token.split("\\.", -1);
        if (!"google".equals(source) || parts.length != 3) return "sub".equals(claim) ? token : null;
        try {
            return JSON.parseObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getString(claim);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
