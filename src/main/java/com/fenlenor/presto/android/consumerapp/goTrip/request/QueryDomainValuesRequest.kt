/*
 * Wraps the single query key that Gson writes under "queryKey"; it defaults to null.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request

import com.google.gson.annotations.SerializedName

data class QueryDomainValuesRequest(

	@SerializedName("queryKey")
	val queryKey: String? = null
)
