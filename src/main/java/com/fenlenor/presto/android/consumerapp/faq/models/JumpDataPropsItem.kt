/*
 * Carries one jump-data entry parsed from JSON, with a name, a heading and an image string, each
 * null when absent.
 */
package com.fenlenor.presto.android.consumerapp.faq.models

import com.google.gson.annotations.SerializedName

data class JumpDataPropsItem(

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("heading")
	val heading: String? = null,

	@field:SerializedName("name")
	val name: String? = null
){

}
