/*
 * Reads, patches, replaces and deletes one notification installation identified by installationId,
 * and the caller supplies the api-version query on every call. Each method returns a Retrofit
 * Response, so non-2xx statuses come back to be inspected instead of being thrown.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.service

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationService {

    @GET("Notification-ciam/installations/{installationId}")
    suspend fun getInstallation(
        @Path("installationId") installationId: String,
        @Query("api-version") apiVersion: String
    ): Response<String>

    @PATCH("Notification-ciam/installations/{installationId}")
    suspend fun patchInstallation(
        @Path("installationId") installationId: String,
        @Query("api-version") apiVersion: String,
        @Body body: ByteArray?
    ): Response<String>

    /**
     * Response<Void> discards any response body, so callers can read only the status and headers.
     */
    @PUT("Notification-ciam/installations/{installationId}")
    suspend fun updateInstallation(
        @Path("installationId") installationId: String,
        @Query("api-version") apiVersion: String,
        @Body body: RequestBody?
    ): Response<Void>

    @DELETE("Notification-ciam/installations/{installationId}")
    suspend fun deleteInstallation(
        @Path("installationId") installationId: String,
        @Query("api-version") apiVersion: String,
    ): Response<String>

}
