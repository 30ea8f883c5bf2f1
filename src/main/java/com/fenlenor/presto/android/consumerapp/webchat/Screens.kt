/*
 * Serializable navigation destinations; the web chat screen is the only route.
 */
package com.fenlenor.presto.android.consumerapp.webchat

import kotlinx.serialization.Serializable

@Serializable
sealed class Screens {
    @Serializable
    data object WebChatScreen : Screens()
}
