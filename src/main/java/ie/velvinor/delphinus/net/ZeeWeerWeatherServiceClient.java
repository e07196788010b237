/*
 * Fetches weather for a position and time over HTTP and turns the JSON reply into a
 * ZeeWeerResponse. getInstance creates one shared client on first use. Its constructor reads the
 * URL template from Android string resources and builds an OkHttp client with fixed timeouts.
 * getWeather fills the template and runs the request synchronously on the calling thread. Every
 * I/O or HTTP status failure reaches the caller as an unchecked ResourceAccessException.
 */
package ie.velvinor.delphinus.net;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import ie.velvinor.delphinus.domain.weather.ZeeWeerResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.springframework.web.client.ResourceAccessException;

import safetrx.R;

import unnamed.StringBuilderFactory;

public class ZeeWeerWeatherServiceClient {

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully built
     * client.
     */
    public static volatile ZeeWeerWeatherServiceClient instance;

    public Context context;
    public String weatherServiceUrl;

    public final OkHttpClient httpClient;

    public ZeeWeerWeatherServiceClient(Context context) {
        this.context = context;
        // Must run after context is assigned, because it reads the URL template through that
        // context's resources.
        initializeResource();
        httpClient = new OkHttpClient();
        // Allows 5 seconds to connect and 30 seconds to read the reply.
        httpClient.setConnectTimeout(5, TimeUnit.SECONDS);
        httpClient.setReadTimeout(30, TimeUnit.SECONDS);
    }

    /**
     * Only the context passed on the very first call is used; later calls get the same client
     * whatever context they pass.
     */
    public static ZeeWeerWeatherServiceClient getInstance(Context context) {
        if (instance == null) {
            synchronized (ZeeWeerWeatherServiceClient.class) {
                if (instance == null) {
                    instance = new ZeeWeerWeatherServiceClient(context);
                }
            }
        }
        return instance;
    }

    private void initializeResource() {
        weatherServiceUrl = context.getResources().getString(R.string.weatherServiceUrl);
    }

    public ZeeWeerResponse getWeather(String lat, String lon, String epoch) {
        // The resource string is a format template, filled with lat, lon and epoch in that order.
        String url = String.format(weatherServiceUrl, lat, lon, epoch);
        Request request = new Request.Builder()
                .url(url)
                .build();

        try {
            Response response = httpClient.newCall(request).execute();
            // A non-2xx status closes the body and throws an IOException, which the catch below
            // wraps like a network error; a 404, for example, surfaces as a
            // ResourceAccessException whose cause reads Unexpected HTTP status 404.
            if (!response.isSuccessful()) {
                if (response.body() != null) {
                    response.body().close();
                }
                throw new IOException("Unexpected HTTP status " + response.code());
            }
            String result = response.body() == null ? null : response.body().string();

            // A missing body gives null instead of a parsed response.
            return result == null ? null : new Gson().fromJson(result, ZeeWeerResponse.class);

        } catch (IOException e) {
            throw new ResourceAccessException(StringBuilderFactory.appendMessage(e,
                    StringBuilderFactory.builderOf("I/O error on GET request for \"", url, "\": ")), e);
        }

    }

}
