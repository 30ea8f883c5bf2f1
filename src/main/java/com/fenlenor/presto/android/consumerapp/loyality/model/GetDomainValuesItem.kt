package com.fenlenor.presto.android.consumerapp.loyality.model

import com.google.gson.annotations.SerializedName

// Represents a single item within the response from the Domain Values API.
data class GetDomainValuesItem(

	@field:SerializedName("attribute4")
	val attribute4: String? = null,

	@field:SerializedName("frLabel")
	val frLabel: String? = null,

	@field:SerializedName("attribute1")
	val attribute1: String? = null,

	@field:SerializedName("domainValueId")
	val domainValueId: Int? = null,

	@field:SerializedName("attribute3")
	val attribute3: String? = null,

	@field:SerializedName("attribute2")
	val attribute2: String? = null,

	@field:SerializedName("enLabel")
	val enLabel: String? = null,

	@field:SerializedName("value")
	val value: Int? = null,

	@field:SerializedName("domainId")
	val domainId: Int? = null
)
