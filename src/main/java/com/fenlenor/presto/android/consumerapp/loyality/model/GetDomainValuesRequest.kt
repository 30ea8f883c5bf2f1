package com.fenlenor.presto.android.consumerapp.loyality.model

import com.google.gson.annotations.SerializedName

// Represents the request body for fetching domain values.
data class GetDomainValuesRequest(

	@field:SerializedName("domainSpId")
	val domainSpId: Int? = null,

	// The channel type from which the request originates, e.g., "SELF_MOBILE_APP".
	@field:SerializedName("channelType")
	val channelType: String? = null,

	// An optional list of domain value IDs.
	@field:SerializedName("domainValueIds")
	val domainValueIds: List<Int>? = null,

	@field:SerializedName("domainId")
	val domainId: Int? = null,

	@field:SerializedName("continuationToken")
	val continuationToken: Int? = null
)
