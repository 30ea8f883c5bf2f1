package com.fenlenor.presto.android.consumerapp.uidc.language

/** Languages shown through translation: [displayName] keys the language list, [languageCode] is stored. */
enum class TranslatedLanguages(val displayName: String, val languageCode: String) {
    ARABIC("Arabic", "ar"),
    CHINESE_SIMPLIFIED("Chinese (Simplified)", "zh"),
    CHINESE_TRADITIONAL("Chinese (Traditional)", "zh-rTW"),
    PORTUGUESE_BRAZIL("Portuguese (Brazil)", "pt"),
    ITALIAN("Italian", "it"),
    SPANISH("Spanish", "es"),
    URDU("Urdu", "ur"),
    PUNJABI_GURMUKHI("Punjabi (Gurumukhi)", "pa"),
    FILIPINO("Filipino", "fil"),
    TAMIL("Tamil", "ta")
}
