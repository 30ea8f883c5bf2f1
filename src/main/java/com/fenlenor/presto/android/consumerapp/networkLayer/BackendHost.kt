package com.fenlenor.presto.android.consumerapp.networkLayer

/**
 * The one setting that points the app's backend hosts elsewhere: when the system property
 * presto.backend.url is set (the stub backend's base URL), https://HOST/PATH becomes
 * <that URL>/HOST/PATH. Unset, every URL stays the code's own.
 */
object BackendHost {
    const val PROPERTY = "presto.backend.url"

    @JvmStatic
    fun url(url: String): String {
        val base = System.getProperty(PROPERTY)?.trimEnd('/') ?: return url
        if (base.isEmpty()) return url
        return base + "/" + url.substringAfter("://")
    }
}
