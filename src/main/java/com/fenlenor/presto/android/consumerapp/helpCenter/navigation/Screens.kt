/*
 * Lists the help center destinations as serializable singleton objects, so Navigation Compose can
 * use the types themselves as type-safe routes.
 */
package com.fenlenor.presto.android.consumerapp.helpCenter.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class Screens {
    @Serializable
    data object HelpCenterScreen : Screens()

    @Serializable
    data object FAQScreen : Screens()

    @Serializable
    data object ContactUsScreen : Screens()

    @Serializable
    data object LostCardScreen : Screens()

    @Serializable
    data object PolicyScreen : Screens()
}
