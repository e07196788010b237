/*
 * OkHttp interceptor that copies each outgoing request, adds the stored Authorization value when
 * it is non-null, and sets a fixed User-Agent before proceeding down the chain.
 */
package app.endpoints;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {
    public String header;

    public AuthInterceptor(String header) {
        this.header = header;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request.Builder builder = chain.request().newBuilder();
        if (this.header != null) {
            builder.addHeader("Authorization", this.header);
        }
        // addHeader appends rather than replaces, so removing first leaves exactly one User-Agent
        // header.
        builder.removeHeader("User-Agent");
        builder.addHeader("User-Agent", "ExampleClient");
        return chain.proceed(builder.build());
    }
}
