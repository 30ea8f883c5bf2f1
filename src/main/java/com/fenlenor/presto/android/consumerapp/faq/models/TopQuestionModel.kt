package com.fenlenor.presto.android.consumerapp.faq.models

/** One of the top questions: the FAQ key it opens and its text. */
data class TopQuestionModel(
    val key: String,
    val question: String
)
