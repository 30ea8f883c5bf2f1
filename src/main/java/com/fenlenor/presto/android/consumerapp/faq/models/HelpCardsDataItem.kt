/*
 * Models one help card read from JSON: a title and description paired with an image source and its
 * alt text.
 */
package com.fenlenor.presto.android.consumerapp.faq.models

import com.google.gson.annotations.SerializedName

/**
 * Unlike the FAQ item's numeric id, this id is a string, and any omitted field stays null.
 */
data class HelpCardsDataItem(

	@field:SerializedName("imgAltText")
	val imgAltText: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("imgSrc")
	val imgSrc: String? = null,

	@field:SerializedName("key")
	val key: String? = null
){

}
