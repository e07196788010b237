/*
 * Wraps a Spring RestTemplate over a shared OkHttp client that pins the server certificate and, on
 * API 21 and below, limits sockets to TLS 1.2. The static context must be set and initialise()
 * called before any instance is constructed, because constructors read the static okHttpClient.
 * exchange() calls RestTemplate.exchange by reflection through invokeMethod, which retries
 * failures.
 */
package ie.velvinor.delphinus.client;

import android.content.Context;
import android.os.Build;

import com.squareup.okhttp.CertificatePinner;
import com.squareup.okhttp.ConnectionSpec;
import com.squareup.okhttp.OkHttpClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.OkHttpClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

import safetrx.R;

public class DelphinusRestTemplate {
    public static final String TAG="DelphinusRestTemplate";
    public static final int READ_TIMEOUT=40000;
    /**
     * Shared by every instance and stays null until initialise() runs.
     */
    public static OkHttpClient okHttpClient;
    public static RestTemplate restTemplate;
    
    public static Context context;

    private final RestTemplate instanceTemplate;

    public static void initialise() {
        okHttpClient = new OkHttpClient();
        String hostname = context.getResources().getString(R.string.sslHostname);
        String key1 = context.getResources().getString(R.string.sslKey1);
        String key2 = context.getResources().getString(R.string.sslKey2);
        String key3 = context.getResources().getString(R.string.sslKey3);
        // The one hostname gets three pins, all read from string resources; a connection is
        // accepted if the server chain matches any of them.
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add(hostname, key1)
                .add(hostname, key2)
                .add(hostname, key3)
                .build();
        okHttpClient.setCertificatePinner(certificatePinner);
        // Force TLS 1.2 on API level 21 and below.
        if (Build.VERSION.SDK_INT <= 21)
        {
            try {
                okHttpClient.setSslSocketFactory(new TLS12SocketFactory());
            } catch (Exception exc) {
                throw new RuntimeException("failed to create TLS12SocketFactory - " + exc.getMessage(), exc);
            }

            // Pairs the TLS 1.2 socket factory with a spec limited to modern protocol versions and
            // cipher suites.
            okHttpClient.setConnectionSpecs(Collections.singletonList(ConnectionSpec.MODERN_TLS));
        }

    }

    public DelphinusRestTemplate(Context context, int connectionTimeoutMs) {
        // Builds this instance's own template; the shared static field is pointed at it once configured.
        RestTemplate template = new RestTemplate();
        template.setRequestFactory(new OkHttpClientHttpRequestFactory(okHttpClient));
        ((OkHttpClientHttpRequestFactory)template.getRequestFactory()).setConnectTimeout(connectionTimeoutMs);
        ((OkHttpClientHttpRequestFactory)template.getRequestFactory()).setReadTimeout(READ_TIMEOUT);

        // Inserted at index 0 so String bodies are converted as UTF-8 before any default converter
        // is tried.
        template.getMessageConverters().add(0, new StringHttpMessageConverter(Charset.forName("UTF-8")));
        instanceTemplate = template;
        restTemplate = template;
    }



    /**
     * Calls the given RestTemplate method on this instance's template, with args[0] being the URL.
     * Starting from 0, a failure raises attempt to 1 and retries, then to 2 and retries, and a
     * third failure reaches 3 and throws, so there are at most three calls. Exceptions other than
     * RestClient or invocation failures return null.
     */
    private <T> ResponseEntity<T> invokeMethod(Method method, int attempt, Object... args) {
        ResponseEntity<T> ret = null;
        try {
            ret = (ResponseEntity<T>)method.invoke(instanceTemplate, args);
            String s = "RestTemplate invocation for url " + args[0] + " SUCCESSFUL";
        } catch (Exception e) {
            String s = "RestTemplate invocation for url "+args[0]+" FAILED. Cause:\n ";
            // method.invoke reports the template's own exception as an InvocationTargetException,
            // so getCause yields the underlying RestClientException.
            if (e instanceof RestClientException || e instanceof InvocationTargetException) {
                if (attempt != 3) {
                    // Auth and other HTTP status errors: retrying won't help.
                    Exception cause = (Exception)e.getCause();
                    if (cause instanceof HttpClientErrorException || cause instanceof HttpStatusCodeException)
                    {
                        throw new RestClientException(cause.getMessage(), cause);
                    }
                    attempt++;
                    if (attempt >= 3) {
                        throw new RestClientException(e.getMessage(), e);
                    }
                    ret = invokeMethod(method, attempt, args);
                }
            }


        }
        return ret;
    }

    public <T> ResponseEntity<T> exchange(String s, HttpMethod httpMethod, HttpEntity<?> httpEntity, Class<T> responseType) {
        ResponseEntity<T> ret = null;
        try {
            // Targets the varargs overload and fills its URI-variable array with an empty
            // Object[]. Returns null if the lookup or invokeMethod yields nothing.
            Method m = RestTemplate.class.getMethod("exchange", String.class, HttpMethod.class, HttpEntity.class, Class.class, Object[].class);
            ret = invokeMethod(m, 0, s, httpMethod, httpEntity, responseType, new Object[0]);
        } catch (NoSuchMethodException nsme) {

        }
        return ret;
    }

    /**
     * Returns the template's own list, so callers can add or reorder converters in place.
     */
    public List<HttpMessageConverter<?>> getMessageConverters() {
        return instanceTemplate.getMessageConverters();
    }
}
