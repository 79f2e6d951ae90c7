/*
 * Retrofit calls to the OIDC server. One verifies a token for a client id. A form-encoded
 * authorize call returns an AuthorizeResponse holding a ticket. A native login posts a JSON
 * NativeLoginRequest and returns a TokenResponse. Each method returns a Call that the caller must
 * execute or enqueue.
 */
package net.pellatix.pipoidcsdk.client

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface OidcService {

  @Headers("Accept: application/json", "Content-Type: application/json")
  @POST("mobile/verification/{token}")
  fun verifyAccount(
      @Path("token") token: String,
      @Query("client_id") clientId: String
  ): Call<VerifyResponse>

  @FormUrlEncoded
  @POST("authorize")
  fun authorize(
      @Field("client_id") clientId: String,
      @Field("response_type") responseType: String,
      @Field("redirect_uri") redirectUri: String,
      @Field("scope") scope: String,
      @Field("nonce") nonce: String,
      @Field("state") state: String
  ): Call<AuthorizeResponse>


  @POST("login/native")
  fun nativeLogin(@Body nativeLoginRequest: NativeLoginRequest): Call<TokenResponse>
}
