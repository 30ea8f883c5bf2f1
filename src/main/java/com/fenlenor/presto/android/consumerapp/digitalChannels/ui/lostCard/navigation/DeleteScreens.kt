/*
 * Declares the type-safe routes of the delete-account graph: four objects with no parameters, and
 * a web view route that carries its toolbar title and URL as required strings.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
sealed class DeleteScreens {

    @Serializable
    data object DeleteAccount : DeleteScreens()

    @Serializable
    data object ConnectionError : DeleteScreens()

    @Serializable
    data object DeleteSuccessScreens : DeleteScreens()

    @Serializable
    data object Error : DeleteScreens()

    @Serializable
    data class WebViewScreen(

        @SerializedName("toolbarTitle")
        val toolbarTitle : String,

        @SerializedName("url")
        val url: String

        ) : DeleteScreens()

}
