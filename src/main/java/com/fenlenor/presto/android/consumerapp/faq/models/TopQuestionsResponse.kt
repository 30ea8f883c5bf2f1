package com.fenlenor.presto.android.consumerapp.faq.models

import com.google.gson.annotations.SerializedName

/** The top FAQ questions document, one item a language. */
data class TopQuestionsResponse(

	@field:SerializedName("data")
	val data: List<DataItem>? = null
)
