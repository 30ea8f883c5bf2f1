/*
 * Gson model of one answer block: type, format and ChildrenItem children, each nullable and null
 * by default.
 */
package com.fenlenor.presto.android.consumerapp.faq.models

import com.google.gson.annotations.SerializedName

data class AnswerItem(

	@field:SerializedName("children")
	val children: List<ChildrenItem?>? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("format")
	val format: String? = null
)
