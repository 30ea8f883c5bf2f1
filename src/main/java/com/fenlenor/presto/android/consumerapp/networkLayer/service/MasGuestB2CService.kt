/*
 * Posts caller-supplied form fields to the guest-user token path and returns the reply parsed as a
 * SignInResponseDO.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.service

import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MasGuestB2CService {

    /**
     * JvmSuppressWildcards stops Kotlin from giving the map value type a wildcard, which Retrofit
     * rejects.
     */
    @FormUrlEncoded
    @POST("B2C_1_GuestUser/oauth2/v2.0/token")
    suspend fun requestGuestToken(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): SignInResponseDO

}
