package cola.uniapp.utils;

import java.io.IOException;

import cola.uniapp.AppManager;
import cola.uniapp.BuildConfig;
import cola.uniapp.helper.SharedPreferenceHelper;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common headers to every request: the session token where the call did not set one,
 * the channel, the language and the app version.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (request.header("token") == null && AppManager.getInstance() != null) {
            String token = SharedPreferenceHelper.getToken(AppManager.getInstance());
            if (token != null) {
                builder.header("token", token);
            }
        }
        if (request.header("channel") == null) {
            builder.header("channel", "google");
        }
        if (request.header("_local_language") == null) {
            builder.header("_local_language", "en_US");
        }
        builder.header("version", BuildConfig.VERSION_NAME);
        return chain.proceed(builder.build());
    }
}
