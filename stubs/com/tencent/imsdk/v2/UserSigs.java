// Part of the IM stand-in (com.tencent.imsdk.v2): the user signature. The app's backend signs userID and expiry time with
// the IM application's secret key (HMAC-SHA256); the IM service checks it at login with the same key.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class UserSigs {
    /** The IM application's secret key, shared by the IM service and the backend; new for each run. */
    private static final byte[] KEY = new SecureRandom().generateSeed(32);

    private UserSigs() {
    }

    /** A signature for userID that expires expireSeconds from now. */
    public static String sign(String userID, long expireSeconds) {
        String body = userID + ":" + (System.currentTimeMillis() / 1000 + expireSeconds);
        return Base64.getUrlEncoder().withoutPadding().encodeToString((body + ":" + mac(body)).getBytes(StandardCharsets.UTF_8));
    }

    /** 0 when sig is valid for userID; 6206 when it has expired; 70001 when it is empty or not valid for userID. */
    static int check(String userID, String sig) {
        try {
            String text = new String(Base64.getUrlDecoder().decode(sig), StandardCharsets.UTF_8);
            int at = text.lastIndexOf(':');
            String body = text.substring(0, at);
            if (!body.startsWith(userID + ":") || !mac(body).equals(text.substring(at + 1))) {
                return 70001;
            }
            return Long.parseLong(body.substring(userID.length() + 1)) < System.currentTimeMillis() / 1000 ? 6206 : 0;
        } catch (RuntimeException e) {
            return 70001;
        }
    }

    private static String mac(String body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(body.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
