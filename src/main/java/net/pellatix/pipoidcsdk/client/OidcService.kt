package net.pellatix.pipoidcsdk.client

import retrofit2.Call
import vb.Body
import vb.Field
import vb.FormUrlEncoded
import vb.Headers
import vb.POST
import vb.Path
import vb.Query

internal interface OidcService {

  /**
   * The token goes in the URL path, so it is path-encoded by Retrofit.
   */
  @Headers("Accept: application/json", "Content-Type: application/json")
  @POST("mobile/verification/{token}")
  fun verifyAccount(
      @Path("token") token: String,
      @Query("client_id") clientId: String
  ): Call<VerifyResponse>

  /**
   * Sent as a form body; every field is required and sent as given.
   */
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


  /**
   * Body is serialized with the NativeLoginRequest JSON adapter.
   */
  @POST("login/native")
  fun nativeLogin(@Body nativeLoginRequest: NativeLoginRequest): Call<TokenResponse>
}
