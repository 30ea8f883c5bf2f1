/*
 * Gson model of HTTP response headers that maps Content-Disposition and Content-Type each to a
 * list of values.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.models

import com.google.gson.annotations.SerializedName

data class Headers(

	@SerializedName("Content-Disposition")
	val contentDisposition: List<String>? = null,

	@SerializedName("Content-Type")
	val contentType: List<String>? = null
)
