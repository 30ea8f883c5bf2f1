package com.fenlenor.presto.android.consumerapp.uidc.language

/** The app's own languages: [displayName] keys the language list, [languageCode] is stored. */
enum class DefaultLanguages(val displayName: String, val languageCode: String) {
    ENGLISH("English", "en"),
    FRENCH("French", "fr")
}
