/*
 * Gson model of an e-ticket response with headers, numeric and text status codes, and the body as
 * one nullable string.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.models

import com.google.gson.annotations.SerializedName

data class GetETicketResponse(

    @SerializedName("headers")
    val headers: Headers? = null,

    @SerializedName("statusCodeValue")
    val statusCodeValue: Int? = null,

    @SerializedName("body")
    val body: String? = null,

    @SerializedName("statusCode")
    val statusCode: String? = null
)
