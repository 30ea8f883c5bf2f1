/*
 * Hosts the sign-in screen's Compose UI for a SignInActivity. Screen wraps Content in
 * ThemedScreenParent, and Content starts SignInNavigation at the main sign-in route, passing it
 * the activity's view model and its max-OTP popup callback.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent
import com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInNavigation
import com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInRoute

class SignInComposeContent(
    private val activity: SignInActivity,


    )
{

    @Composable
    fun Content() {

        val modifier = Modifier.fillMaxWidth()
            .fillMaxHeight()
        // The layout fills the whole screen, and showMaxOtpPopup is passed as a bound method
        // reference, so each call from the navigation graph runs on this same activity instance.
        SignInNavigation(
            modifier = modifier,
                activity = activity,
                startDestination = SignInRoute.SignInMainScreen,
                viewmodel = activity.vm,
                showMaxOtpPopup = activity::showMaxOtpPopup
            )



    }
    @Composable
    fun Screen()
    {
        ThemedScreenParent {
            Content()
        }


    }
}
