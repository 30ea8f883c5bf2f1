/*
 * Holds one FAQ record deserialized from JSON by Gson, with each property bound to a JSON key
 * through its SerializedName annotation. The record carries up to ten numbered question texts with
 * matching question keys, stored as flat properties rather than a list. It also carries heading,
 * title, search and redirect texts, language, and record ids and timestamps. Callers read the
 * properties directly, and nothing here validates or transforms them.
 */
package com.fenlenor.presto.android.consumerapp.faq.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON stays null, and
 * readers must null-check each one. Because all constructor parameters have defaults, Kotlin also
 * emits a no-argument JVM constructor, which Gson can use. The field-targeted annotation puts
 * SerializedName on the backing field, which is what Gson reads. The timestamps stay raw strings,
 * and the numbered text and key properties are paired only by their suffix, for example
 * FaqQuestionText_3 with FaqQuestionKey_3.
 */
data class DataItem(

    @field:SerializedName("FaqQuestionText_1")
    val faqQuestionText1: String? = null,

    @field:SerializedName("FaqQuestionText_4")
    val faqQuestionText4: String? = null,

    @field:SerializedName("FaqQuestionText_5")
    val faqQuestionText5: String? = null,

    @field:SerializedName("FaqQuestionText_10")
    val faqQuestionText10: String? = null,

    @field:SerializedName("FaqQuestionKey_10")
    val faqQuestionKey10: String? = null,

    @field:SerializedName("FaqQuestionText_2")
    val faqQuestionText2: String? = null,

    @field:SerializedName("FaqQuestionText_3")
    val faqQuestionText3: String? = null,

    @field:SerializedName("FaqSearchFailed")
    val faqSearchFailed: String? = null,

    @field:SerializedName("FaqLanguage")
    val faqLanguage: String? = null,

    @field:SerializedName("createdAt")
    val createdAt: String? = null,

    @field:SerializedName("FaqRedirectURL")
    val faqRedirectURL: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("FaqQuestionHeading")
    val faqQuestionHeading: String? = null,

    @field:SerializedName("FaqShowResult")
    val faqShowResult: String? = null,

    @field:SerializedName("FaqQuestionDescription")
    val faqQuestionDescription: String? = null,

    @field:SerializedName("updatedAt")
    val updatedAt: String? = null,

    @field:SerializedName("FaqHeader")
    val faqHeader: String? = null,

    @field:SerializedName("publishedAt")
    val publishedAt: String? = null,

    @field:SerializedName("FaqTitle")
    val faqTitle: String? = null,

    @field:SerializedName("FaqQuestionKey_1")
    val faqQuestionKey1: String? = null,

    @field:SerializedName("FaqQuestionKey_2")
    val faqQuestionKey2: String? = null,

    @field:SerializedName("FaqSearchPlaceholder")
    val faqSearchPlaceholder: String? = null,

    @field:SerializedName("FaqQuestionKey_3")
    val faqQuestionKey3: String? = null,

    @field:SerializedName("FaqQuestionKey_4")
    val faqQuestionKey4: String? = null,

    @field:SerializedName("FaqQuestionText_8")
    val faqQuestionText8: String? = null,

    @field:SerializedName("FaqQuestionKey_5")
    val faqQuestionKey5: String? = null,

    @field:SerializedName("FaqQuestionText_9")
    val faqQuestionText9: String? = null,

    @field:SerializedName("FaqSearchFailDesc")
    val faqSearchFailDesc: String? = null,

    @field:SerializedName("documentId")
    val documentId: String? = null,

    @field:SerializedName("FaqQuestionText_6")
    val faqQuestionText6: String? = null,

    @field:SerializedName("FaqQuestionKey_6")
    val faqQuestionKey6: String? = null,

    @field:SerializedName("FaqQuestionText_7")
    val faqQuestionText7: String? = null,

    @field:SerializedName("FaqQuestionKey_7")
    val faqQuestionKey7: String? = null,

    @field:SerializedName("FaqQuestionKey_8")
    val faqQuestionKey8: String? = null,

    @field:SerializedName("FaqQuestionKey_9")
    val faqQuestionKey9: String? = null
)
