package com.velrotor.reader.base.authenticate

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's login endpoint (Retrofit). The body is form-encoded:
 * username=..&password=..<extra>; the answer is JSON with user_id and, optionally, provider.
 */
interface AuthenticateApi {
    /**
     * A relative path, resolved against Retrofit's base URL. A leading slash would drop the base
     * URL's path.
     */
    @POST("login")
    fun login(@Body body: RequestBody): Call<ResponseBody>
}
