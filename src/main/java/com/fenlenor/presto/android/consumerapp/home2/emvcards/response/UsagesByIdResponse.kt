/*
 * Carries a usage response that Gson reads from JSON, with every field nullable and null by
 * default.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

import com.google.gson.annotations.SerializedName

data class UsagesByIdResponse(

    @field:SerializedName("displayText")
    val displayText: MutableMap<String, String>?=null,

    val usages: List<UsagesItem>?=null,

    val status: String?=null

)
