/*
 * Lists the account settings destinations as serializable singleton objects, usable as type-safe
 * navigation routes. The settings rows pass them along to choose which screen opens.
 */
package com.fenlenor.presto.android.consumerapp.account_settings

import kotlinx.serialization.Serializable

@Serializable
sealed class Screens {
    @Serializable
    data object AccountSettings : Screens()

    @Serializable
    data object ProfileInformation : Screens()

    @Serializable
    data object LoginSecurity : Screens()

    @Serializable
    data object Notifications : Screens()

    @Serializable
    data object Language : Screens()

}
