package com.fenlenor.presto.android.consumerapp.faq.models

import com.google.gson.annotations.SerializedName

/** The help-centre page document from the CDN; its data feeds the local FAQ search. */
data class FAQResponse(

	@field:SerializedName("data")
	val data: Data? = null
)
