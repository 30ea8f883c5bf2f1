/*
 * Holds one domain value as Gson maps it from JSON: a numeric value and ids, with English and
 * French labels and four plain string attributes.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.request

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so any key missing from the JSON leaves that
 * property null.
 */
data class DomainValuesItem(
	@SerializedName("attribute4")
	val attribute4: String? = null,

	@SerializedName("frLabel")
	val frLabel: String? = null,

	@SerializedName("attribute1")
	val attribute1: String? = null,

	@SerializedName("domainValueId")
	val domainValueId: Int? = null,

	@SerializedName("attribute3")
	val attribute3: String? = null,

	@SerializedName("attribute2")
	val attribute2: String? = null,

	@SerializedName("enLabel")
	val enLabel: String? = null,

	@SerializedName("value")
	val value: Int? = null,

	@SerializedName("domainId")
	val domainId: Int? = null
)
