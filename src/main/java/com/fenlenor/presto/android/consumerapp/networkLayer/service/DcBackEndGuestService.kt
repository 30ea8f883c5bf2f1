package com.fenlenor.presto.android.consumerapp.networkLayer.service

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A non-2xx reply throws HttpException. The email is sent as a query parameter, so it appears in
 * the request URL.
 */
interface DcBackEndGuestService {
    /**
     * Checks if an email address is already registered in the DC backend.
     *
     * @param emailAddress The email address to check
     * @return Boolean indicating if the email is registered
     */
    @GET("EmailRegistered")
    suspend fun isEmailRegistered(
        @Query("emailAddress") emailAddress: String
    ): Boolean
}
