package com.fenlenor.presto.android.consumerapp.loyality.model

import com.google.gson.annotations.SerializedName

// Represents the response from the Domain Values API.
// It holds a list of domain values and a continuation token.
data class GetDomainValuesResponse(

	@field:SerializedName("domainValues")
	val domainValues: List<GetDomainValuesItem>? = null,

	@field:SerializedName("continuationToken")
	val continuationToken: Int? = null
)
