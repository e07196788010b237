package app.remote

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * The backend as RemoteDataSource calls it. Paths are the relative ones of AppEndpoints, joined to
 * the base URL that AppModule gives Retrofit; encoded keeps their slashes.
 */
interface ApiService {

    /**
     * A service call in the app's form: one form field, named after the last path segment,
     * holding the request as a JSON string.
     */
    @FormUrlEncoded
    @POST("{path}")
    fun post(@Path(value = "path", encoded = true) path: String, @FieldMap fields: Map<String, String>): Call<ResponseBody>

    /**
     * A plain GET of a full URL, for the app data file.
     */
    @GET
    fun get(@Url url: String): Call<ResponseBody>

    /**
     * A file upload: multipart form, the fields and the file as parts.
     */
    @Multipart
    @POST("{path}")
    fun upload(@Path(value = "path", encoded = true) path: String, @Part parts: List<MultipartBody.Part>): Call<ResponseBody>
}
