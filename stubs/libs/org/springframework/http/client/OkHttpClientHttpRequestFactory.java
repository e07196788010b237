// Stand-in for org.springframework.http.client.OkHttpClientHttpRequestFactory, which Spring for
// Android has only in its 2.0 milestones, and Maven Central serves none of those: the members the
// app calls. Requests are buffered, then sent with the given OkHttp 2 client.
// Needs com.squareup.okhttp:okhttp:2.7.5 and spring-android-rest-template/-core 1.0.1.RELEASE.
package org.springframework.http.client;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OkHttpClientHttpRequestFactory implements ClientHttpRequestFactory {
    private final OkHttpClient client;

    public OkHttpClientHttpRequestFactory(OkHttpClient client) {
        this.client = client;
    }

    public void setReadTimeout(int readTimeout) {
        client.setReadTimeout(readTimeout, TimeUnit.MILLISECONDS);
    }

    public void setConnectTimeout(int connectTimeout) {
        client.setConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
    }

    @Override
    public ClientHttpRequest createRequest(URI uri, HttpMethod httpMethod) {
        return new OkHttpClientHttpRequest(client, uri, httpMethod);
    }

    static class OkHttpClientHttpRequest extends AbstractBufferingClientHttpRequest {
        private final OkHttpClient client;
        private final URI uri;
        private final HttpMethod method;

        OkHttpClientHttpRequest(OkHttpClient client, URI uri, HttpMethod method) {
            this.client = client;
            this.uri = uri;
            this.method = method;
        }

        @Override
        public HttpMethod getMethod() {
            return method;
        }

        @Override
        public URI getURI() {
            return uri;
        }

        @Override
        protected ClientHttpResponse executeInternal(HttpHeaders headers, byte[] content)
                throws IOException {
            com.squareup.okhttp.MediaType contentType = headers.getContentType() != null
                    ? com.squareup.okhttp.MediaType.parse(headers.getContentType().toString())
                    : null;
            // Only POST and PUT force a body here. Spring's own OkHttp factory also sends an empty
            // body for every other method OkHttp 2 says must have one, such as PATCH. Here an
            // empty PATCH gets a null body, which OkHttp 2's Request.Builder.method refuses with
            // an IllegalArgumentException.
            boolean needsBody = method == HttpMethod.POST || method == HttpMethod.PUT;
            RequestBody body = needsBody || content.length > 0
                    ? RequestBody.create(contentType, content) : null;
            Request.Builder builder = new Request.Builder().url(uri.toURL())
                    .method(method.name(), body);
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                for (String value : entry.getValue()) {
                    builder.addHeader(entry.getKey(), value);
                }
            }
            return new OkHttpClientHttpResponse(client.newCall(builder.build()).execute());
        }
    }

    static class OkHttpClientHttpResponse extends AbstractClientHttpResponse {
        private final Response response;
        private HttpHeaders headers;

        OkHttpClientHttpResponse(Response response) {
            this.response = response;
        }

        @Override
        public int getRawStatusCode() {
            return response.code();
        }

        @Override
        public String getStatusText() {
            return response.message();
        }

        @Override
        public HttpHeaders getHeaders() {
            if (headers == null) {
                headers = new HttpHeaders();
                for (String name : response.headers().names()) {
                    for (String value : response.headers(name)) {
                        headers.add(name, value);
                    }
                }
            }
            return headers;
        }

        @Override
        protected InputStream getBodyInternal() throws IOException {
            return response.body().byteStream();
        }

        @Override
        protected void closeInternal() {
            try {
                response.body().close();
            } catch (IOException ignored) {
            }
        }
    }
}
