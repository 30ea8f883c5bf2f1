/*
 * Gson maps the "domainValues" array to DomainValuesItem objects; if the key is absent, the list
 * stays null rather than empty.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request

import com.google.gson.annotations.SerializedName

data class QueryDomainValuesResponse(

	@SerializedName("domainValues")
	val domainValues: List<DomainValuesItem>? = null
)
