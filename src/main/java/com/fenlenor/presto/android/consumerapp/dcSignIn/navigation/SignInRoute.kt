/*
 * Defines the four destinations of the sign-in navigation graph, each a serializable singleton
 * usable as a type-safe route.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class SignInRoute {
    @Serializable
    data object SignInMainScreen : SignInRoute()

    @Serializable
    data object GuestSignInScreen : SignInRoute()

    @Serializable
    data object GuestSignInWithGPay : SignInRoute()

    @Serializable
    data object ConnectionError : SignInRoute()

}
