package net.duohuo.magappx.common.net;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gives every request the app's User-Agent: the web view's agent, then the app's own fields with
 * the user id once logged in.
 */
public class RequestInterceptor implements Interceptor {
    public static String webviewAgent;

    @Override
    public Response intercept(Chain chain) throws IOException {
        int userId = Ioc.get(UserPreference.class).getUserId();
        String agent = API.getUserAgent(userId > 0 ? String.valueOf(userId) : "");
        if (webviewAgent != null) {
            agent = webviewAgent + " " + agent;
        }
        Request request = chain.request().newBuilder().header("User-Agent", agent).build();
        return chain.proceed(request);
    }
}
