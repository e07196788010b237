/*
 * Produces fresh OkHttp client builders preset with one-minute connect, read and write timeouts,
 * plus the injected logging interceptor when one was supplied. Callers receive an unbuilt builder,
 * so they can add their own settings before building.
 */
package app.endpoints;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HttpClientBuilderFactory {

    @Nullable
    public final HttpLoggingInterceptor loggingInterceptor;

    @Inject
    public HttpClientBuilderFactory(@Nullable HttpLoggingInterceptor loggingInterceptor) {
        this.loggingInterceptor = loggingInterceptor;
    }

    @NotNull
    public final OkHttpClient.Builder createBuilder() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A null interceptor just means no logging; every other setting stays the same.
        if (this.loggingInterceptor != null) {
            builder.addInterceptor(this.loggingInterceptor);
        }

        builder.connectTimeout(1L, TimeUnit.MINUTES);
        builder.readTimeout(1L, TimeUnit.MINUTES);
        builder.writeTimeout(1L, TimeUnit.MINUTES);
        return builder;
    }

    @Nullable
    public final HttpLoggingInterceptor getLoggingInterceptor() {
        return this.loggingInterceptor;
    }

}
