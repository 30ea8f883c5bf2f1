/*
 * Gson model for one FAQ entry: a question, a markdown answer, a list of AnswerItem blocks, plus
 * id, locale and timestamp strings.
 */
package com.fenlenor.presto.android.consumerapp.faq.models

import com.google.gson.annotations.SerializedName

data class AccordionFaqDataItem(

	@field:SerializedName("markDownAnswer")
	val markDownAnswer: String? = null,

	@field:SerializedName("createdAt")
	val createdAt: String? = null,

	@field:SerializedName("question")
	val question: String? = null,

	@field:SerializedName("answer")
	val answer: List<AnswerItem?>? = null,

	@field:SerializedName("publishedAt")
	val publishedAt: String? = null,

	@field:SerializedName("documentId")
	val documentId: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("locale")
	val locale: String? = null,

	@field:SerializedName("updatedAt")
	val updatedAt: String? = null
)
