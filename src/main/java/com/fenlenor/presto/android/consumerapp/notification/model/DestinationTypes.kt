/*
 * Holds a destination type constant whose value equals its own name.
 */
package com.fenlenor.presto.android.consumerapp.notification.model

object DestinationTypes {
    const val GOOGLE_MOBILE_APP = "GOOGLE_MOBILE_APP"
}
