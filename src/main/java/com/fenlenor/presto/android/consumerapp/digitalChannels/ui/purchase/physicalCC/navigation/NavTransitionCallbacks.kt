package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.model.ChallengeResponse
import retrofit2.Response

/**
 * Small navigation, semantics and result callbacks; [lambdaIndex] selects which one runs.
 */
class NavTransitionCallbacks(private val lambdaIndex: Int) : (Any?) -> Unit {

    /**
     * The argument must be the type the index expects, or the cast throws. Transitions return an
     * enter or exit transition, index 16 returns a Boolean, and the rest return Unit (read them
     * through [handle]).
     */
    override fun invoke(value: Any?) { handle(value) }

    fun handle(value: Any?): Any? {
        return when (lambdaIndex) {
            // Indexes 18 to 20 repeat 0 to 2; every slide lasts 700 ms.
            0, 18 -> (value as AnimatedContentTransitionScope<*>).slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Left, tween(700)
            )

            1, 19 -> (value as AnimatedContentTransitionScope<*>).slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Right, tween(700)
            )

            2, 20 -> (value as AnimatedContentTransitionScope<*>).slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Right, tween(700)
            )

            17 -> (value as AnimatedContentTransitionScope<*>).slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Left, tween(700)
            )

            // Gives accessibility services the label "OK" and a button role.
            3, 4 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.contentDescription = "OK"
                receiver.role = Role.Button
                Unit
            }

            5, 6, 7, 8 -> {
                (value as PopUpToBuilder).inclusive = true
                Unit
            }

            12 -> {
                (value as NavOptionsBuilder).launchSingleTop = true
                Unit
            }

            // True unless the call succeeded and returned a non-empty challenge response.
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val response = value as Response<ChallengeResponse>
                // A successful response with an empty challenge response yields true, and so does a successful
                // one with no body.
                val successful = response.isSuccessful
                val challengeResponse = response.body()?.getChallengeResponse()
                !(successful && !challengeResponse.isNullOrEmpty())
            }

            // Remaining indexes are no-op callbacks.
            else -> Unit
        }
    }
}
