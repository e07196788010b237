// Stand-in for Fast Android Networking's request and its builders
// (com.amitshekhar.android:android-networking is not served by Maven Central): sends the request
// through OkHttp and calls the listener on the main thread. Priority is kept by no queue here;
// OkHttp's dispatcher sends requests in the order they come.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builders fix the URL, client and any form or multipart body; call() attaches that body as a
 * POST, wrapped to report upload progress when a listener is set, and each result method runs one
 * OkHttp call, mapping a reply of 400 or more to an ANError with its status and body and an I/O
 * failure to a connection error.
 */
public class ANRequest<T extends ANRequest> {
  private final OkHttpClient client;
  private final Request.Builder request;
  private final RequestBody body;
  private final File downloadFile;
  private UploadProgressListener uploadProgressListener;

  private ANRequest(OkHttpClient client, Request.Builder request, RequestBody body, File downloadFile) {
    this.client = client;
    this.request = request;
    this.body = body;
    this.downloadFile = downloadFile;
  }

  @SuppressWarnings("unchecked")
  public T setUploadProgressListener(UploadProgressListener uploadProgressListener) {
    this.uploadProgressListener = uploadProgressListener;
    return (T) this;
  }

  public void getAsJSONObject(final JSONObjectRequestListener listener) {
    call().enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        onMain(() -> listener.onError(new ANError(e, ANError.CONNECTION_ERROR)));
      }

      @Override
      public void onResponse(Call call, Response response) {
        ANResponse<JSONObject> result = parse(response);
        onMain(() -> {
          if (result.isSuccess()) {
            listener.onResponse(result.getResult());
          } else {
            listener.onError(result.getError());
          }
        });
      }
    });
  }

  // Any status reaches onResponse.
  public void getAsOkHttpResponse(final OkHttpResponseListener listener) {
    call().enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        onMain(() -> listener.onError(new ANError(e, ANError.CONNECTION_ERROR)));
      }

      @Override
      public void onResponse(Call call, Response response) {
        onMain(() -> listener.onResponse(response));
      }
    });
  }

  public ANResponse executeForJSONObject() {
    try {
      return parse(call().execute());
    } catch (IOException e) {
      return ANResponse.failed(new ANError(e, ANError.CONNECTION_ERROR));
    }
  }

  public void startDownload(final DownloadListener listener) {
    call().enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        onMain(() -> listener.onError(new ANError(e, ANError.CONNECTION_ERROR)));
      }

      @Override
      public void onResponse(Call call, Response response) {
        try (ResponseBody responseBody = response.body()) {
          if (response.code() >= 400) {
            ANError error = new ANError(response.code(), responseBody.string());
            onMain(() -> listener.onError(error));
            return;
          }
          try (BufferedSink sink = Okio.buffer(Okio.sink(downloadFile))) {
            sink.writeAll(responseBody.source());
          }
          onMain(listener::onDownloadComplete);
        } catch (IOException e) {
          onMain(() -> listener.onError(new ANError(e, ANError.CONNECTION_ERROR)));
        }
      }
    });
  }

  private Call call() {
    RequestBody sent = body;
    if (sent != null && uploadProgressListener != null) {
      sent = new ProgressBody(sent, uploadProgressListener);
    }
    if (sent != null) {
      request.post(sent);
    }
    return client.newCall(request.build());
  }

  // A reply of 400 or more is an error carrying its body; any other reply must be a JSON object.
  private static ANResponse<JSONObject> parse(Response response) {
    try (ResponseBody responseBody = response.body()) {
      String text = responseBody.string();
      if (response.code() >= 400) {
        return ANResponse.failed(new ANError(response.code(), text));
      }
      return ANResponse.success(new JSONObject(text));
    } catch (IOException e) {
      return ANResponse.failed(new ANError(e, ANError.CONNECTION_ERROR));
    } catch (JSONException e) {
      return ANResponse.failed(new ANError(e, ANError.PARSE_ERROR));
    }
  }

  private static void onMain(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }

  // Reports each write of the wrapped body to the listener.
  private static final class ProgressBody extends RequestBody {
    private final RequestBody body;
    private final UploadProgressListener listener;

    ProgressBody(RequestBody body, UploadProgressListener listener) {
      this.body = body;
      this.listener = listener;
    }

    @Override
    public MediaType contentType() {
      return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
      return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
      final long total = contentLength();
      BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
        private long written;

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
          super.write(source, byteCount);
          written += byteCount;
          final long uploaded = written;
          onMain(() -> listener.onProgress(uploaded, total));
        }
      });
      body.writeTo(counting);
      counting.flush();
    }
  }

  public static class GetRequestBuilder {
    private final HttpUrl.Builder url;
    private OkHttpClient client;

    public GetRequestBuilder(String url, OkHttpClient client) {
      this.url = HttpUrl.get(url).newBuilder();
      this.client = client;
    }

    public GetRequestBuilder addQueryParameter(String key, String value) {
      url.addQueryParameter(key, value);
      return this;
    }

    public GetRequestBuilder addQueryParameter(Map<String, String> queryParameterMap) {
      for (Map.Entry<String, String> entry : queryParameterMap.entrySet()) {
        url.addQueryParameter(entry.getKey(), entry.getValue());
      }
      return this;
    }

    public GetRequestBuilder setOkHttpClient(OkHttpClient okHttpClient) {
      client = okHttpClient;
      return this;
    }

    public ANRequest build() {
      return new ANRequest(client, new Request.Builder().url(url.build()), null, null);
    }
  }

  // The body is form-encoded.
  public static class PostRequestBuilder {
    private final String url;
    private final OkHttpClient client;
    private final FormBody.Builder form = new FormBody.Builder();

    public PostRequestBuilder(String url, OkHttpClient client) {
      this.url = url;
      this.client = client;
    }

    public PostRequestBuilder addBodyParameter(String key, String value) {
      form.add(key, value);
      return this;
    }

    public PostRequestBuilder addBodyParameter(Map<String, String> bodyParameterMap) {
      for (Map.Entry<String, String> entry : bodyParameterMap.entrySet()) {
        form.add(entry.getKey(), entry.getValue());
      }
      return this;
    }

    public PostRequestBuilder setPriority(Priority priority) {
      return this;
    }

    public ANRequest build() {
      return new ANRequest(client, new Request.Builder().url(url), form.build(), null);
    }
  }

  public static class MultiPartBuilder {
    private final String url;
    private OkHttpClient client;
    private final MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);

    public MultiPartBuilder(String url, OkHttpClient client) {
      this.url = url;
      this.client = client;
    }

    public MultiPartBuilder addMultipartParameter(Map<String, String> multiPartParameterMap) {
      for (Map.Entry<String, String> entry : multiPartParameterMap.entrySet()) {
        multipart.addFormDataPart(entry.getKey(), entry.getValue());
      }
      return this;
    }

    // Without a content type, the file name gives it.
    public MultiPartBuilder addMultipartFile(String key, File file, String contentType) {
      String type = contentType != null ? contentType : URLConnection.guessContentTypeFromName(file.getName());
      multipart.addFormDataPart(key, file.getName(),
          RequestBody.create(file, MediaType.parse(type != null ? type : "application/octet-stream")));
      return this;
    }

    public MultiPartBuilder setOkHttpClient(OkHttpClient okHttpClient) {
      client = okHttpClient;
      return this;
    }

    public ANRequest build() {
      return new ANRequest(client, new Request.Builder().url(url), multipart.build(), null);
    }
  }

  // The body is written to dirPath/fileName.
  public static class DownloadBuilder {
    private final String url;
    private final File file;
    private final OkHttpClient client;

    public DownloadBuilder(String url, String dirPath, String fileName, OkHttpClient client) {
      this.url = url;
      this.file = new File(dirPath, fileName);
      this.client = client;
    }

    public DownloadBuilder setPriority(Priority priority) {
      return this;
    }

    public ANRequest build() {
      return new ANRequest(client, new Request.Builder().url(url), null, file);
    }
  }
}
