/*
 * Retrofit interface that posts form-encoded fields from a map to a path the caller supplies; the
 * path is inserted unescaped, so its slashes stay path separators.
 */
package app.endpoints;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UploadService {

    @FormUrlEncoded
    @POST("{path}")
    @NotNull Call<String> postJson(@Header("Content-Type") @NotNull String contentType, @Path(value = "path", encoded = true) @NotNull String path, @FieldMap @NotNull HashMap<String, Object> requestMap);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @FormUrlEncoded
    @POST("{path}")
    @NotNull Call<ResponseBody> postUrlEncoded(@Path(value = "path", encoded = true) @NotNull String path, @FieldMap @NotNull HashMap<String, Object> requestMap);

}
