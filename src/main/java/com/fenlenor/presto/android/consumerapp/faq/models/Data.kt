/*
 * Holds the FAQ page content parsed from JSON by Gson: banner and section headings, the question
 * list, topic and contact cards, video entries, search bar settings and feedback prompt texts.
 * Each property is bound to its JSON key by a field-level SerializedName, so Gson writes the
 * backing fields directly and the Kotlin names can differ from the keys.
 */
package com.fenlenor.presto.android.consumerapp.faq.models

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor, and any key
 * missing from the JSON leaves its property null. List elements are nullable, so JSON null entries
 * stay in the lists as null and callers must skip them. The key "WatchVideoData" starts with a
 * capital letter, unlike the others, and must keep that exact case to match. pageName and
 * isLandAcknowledged are typed Any?, so Gson builds whatever the JSON holds, for example a Double,
 * String, Boolean or map.
 */
data class Data(
	@field:SerializedName("top10MostAskedDescription")
	val top10MostAskedDescription: String? = null,

	@field:SerializedName("contactData")
	val contactData: List<ContactDataItem?>? = null,

	@field:SerializedName("helpCardsData")
	val helpCardsData: List<HelpCardsDataItem?>? = null,

	@field:SerializedName("publishedAt")
	val publishedAt: String? = null,

	@field:SerializedName("bannerHeading")
	val bannerHeading: String? = null,

	@field:SerializedName("questions")
	val questions: List<QuestionsItem?>? = null,

	@field:SerializedName("locale")
	val locale: String? = null,

	@field:SerializedName("pageName")
	val pageName: Any? = null,

	@field:SerializedName("top10MostAskedHeading")
	val top10MostAskedHeading: String? = null,

	@field:SerializedName("helpByTopicsFaq")
	val helpByTopicsFaq: List<HelpByTopicsFaqItem?>? = null,

	@field:SerializedName("jumpDataProps")
	val jumpDataProps: List<JumpDataPropsItem?>? = null,

	@field:SerializedName("createdAt")
	val createdAt: String? = null,

	@field:SerializedName("searchBarData")
	val searchBarData: SearchBarData? = null,

	@field:SerializedName("isLandAcknowledged")
	val isLandAcknowledged: Any? = null,

	@field:SerializedName("learnThroughVideo")
	val learnThroughVideo: String? = null,

	@field:SerializedName("helpByTopic")
	val helpByTopic: String? = null,

	@field:SerializedName("documentId")
	val documentId: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("contactUsHeading")
	val contactUsHeading: String? = null,

	@field:SerializedName("bannerSubheading")
	val bannerSubheading: String? = null,

	@field:SerializedName("WatchVideoData")
	val watchVideoData: List<WatchVideoDataItem?>? = null,

	@field:SerializedName("updatedAt")
	val updatedAt: String? = null,

	@field:SerializedName("buttonText")
	val buttonText: String? = null,

	@field:SerializedName("feedbackPageHeading")
	val feedbackPageHeading: String? = null,

	@field:SerializedName("feedbackHeading")
	val feedbackHeading: String? = null,

	@field:SerializedName("thumbsUpUrl")
	val thumbsUpUrl: String? = null,

	@field:SerializedName("thanksForTheComment")
	val thanksForTheComment: String? = null,

	@field:SerializedName("thanksForTheFeedbackHeading")
	val thanksForTheFeedbackHeading: String? = null,

	@field:SerializedName("thumbsDownUrl")
	val thumbsDownUrl: String? = null,

	@field:SerializedName("howCanWeDoBetter")
	val howCanWeDoBetter: String? = null,

	@field:SerializedName("thumbsUpWhiteMediaUrl")
	val thumbsUpWhiteMediaUrl: String? = null,

	@field:SerializedName("placeholder")
	val placeholder: String? = null,

	@field:SerializedName("additionalComment")
	val additionalComment: String? = null,

	@field:SerializedName("thumbsDownBlackMediaUrl")
	val thumbsDownBlackMediaUrl: String? = null
)
