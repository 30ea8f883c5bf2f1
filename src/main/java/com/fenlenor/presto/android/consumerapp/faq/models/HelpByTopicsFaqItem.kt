/*
 * Holds one help-topic FAQ entry as Gson parses it from JSON. Each property is bound to its JSON
 * key through the field annotation. The entry's content comes as nested lists of video and
 * accordion items, plus feedback and card-icon objects. Timestamps stay as plain strings.
 */
package com.fenlenor.presto.android.consumerapp.faq.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also gives the class a no-argument constructor. Any
 * key missing from the JSON leaves its property null, and list elements may be null too. Because
 * localizations is an untyped List<Any>, Gson fills it with generic maps, lists or primitives
 * rather than a model type.
 */
data class HelpByTopicsFaqItem(

	@field:SerializedName("publishedAt")
	val publishedAt: String? = null,

	@field:SerializedName("localizations")
	val localizations: List<Any>? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("locale")
	val locale: String? = null,

	@field:SerializedName("cardDescription")
	val cardDescription: String? = null,

	@field:SerializedName("videoFaqData")
	val videoFaqData: List<VideoFaqDataItem?>? = null,

	@field:SerializedName("createdAt")
	val createdAt: String? = null,

	@field:SerializedName("feedbackData")
	val feedbackData: FeedbackData? = null,

	@field:SerializedName("cardIcon")
	val cardIcon: CardIcon? = null,

	@field:SerializedName("documentId")
	val documentId: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("cardIconAltText")
	val cardIconAltText: String? = null,

	@field:SerializedName("accordionFaqData")
	val accordionFaqData: List<AccordionFaqDataItem?>? = null,

	@field:SerializedName("key")
	val key: String? = null,

	@field:SerializedName("updatedAt")
	val updatedAt: String? = null
){

}
