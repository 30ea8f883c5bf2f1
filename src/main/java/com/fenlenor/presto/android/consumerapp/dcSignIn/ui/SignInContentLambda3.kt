/*
 * Provides a composable body of type (Composer, Int) that draws one of two screens, picked by a
 * mode that the public constructors fix. The PagerState constructor sets mode 0, which draws the
 * onboarding sign-in panel: a pager indicator, a main sign-in button, a create-account button and
 * a row of text links. The Modifier constructor sets mode 1, which forwards its values to
 * AmountField. Both modes store their values in the same untyped fields, and invoke casts them
 * back according to mode. Both branches run through render, which passes on the caller's composer
 * and changed flags.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.composables.BorderedButton
import com.fenlenor.presto.android.consumerapp.compose.composables.ButtonBlack
import com.fenlenor.presto.android.consumerapp.compose.composables.LoggedInvokeAction
import com.fenlenor.presto.android.consumerapp.compose.composables.VerticalSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.dcSignIn.model.OnboardingData
import com.fenlenor.presto.android.consumerapp.onBoardingScreen.screen.HorizontalPagerIndicator
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.AmountField

/**
 * The constructor is private, so the two secondary constructors are the only way to set mode,
 * either 0 or 1. Each field's meaning depends on that mode.
 */
class SignInContentLambda3 private constructor(
    val mode: Int,
    val pagerStateOrModifier: Any,
    val biometricEnabled: Boolean,
    val onboardingData: Any?,
    val onBiometricSignIn: (() -> Unit)?,
    val onEmailSignIn: (() -> Unit)?,
    val onCreateAccount: Function<*>?,
    val onGuestSignIn: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * The callbacks are stored by position in the primary constructor, and invoke reads them back
     * from those fields.
     */
    constructor(
        pagerState: PagerState,
        biometricEnabled: Boolean,
        data: OnboardingData?,
        onEmailAction: (() -> Unit)?,
        onBiometricSignInClick: (() -> Unit)?,
        onLoginCreateAccount: (() -> Unit)?,
        onGuestSignIn: (() -> Unit)?
    ) : this(0, pagerState, biometricEnabled, data, onEmailAction, onBiometricSignInClick, onLoginCreateAccount, onGuestSignIn)

    /**
     * The changed argument is not stored. invoke emits the transfer-balance AmountField with
     * these values.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier,
        text: String,
        onSelect: Function1<*, *>,
        onBiometricSignIn: (() -> Unit)?,
        biometricEnabled: Boolean,
        items: Map<*, *>,
        onEmailSignIn: (() -> Unit)?,
        changed: Int
    ) : this(
        1,
        modifier,
        biometricEnabled,
        text,
        onBiometricSignIn,
        onEmailSignIn,
        onSelect,
        items
    )


    /**
     * The casts in each branch match the types its constructor stored, and the mode keeps them
     * paired. Changing a constructor's argument order without changing the matching branch leads
     * to wrong casts at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        if (mode == 0) render(p1, p2) {

            val pagerState = pagerStateOrModifier as PagerState
            val data = onboardingData as OnboardingData?

            val onLoginCreateAccount = onCreateAccount as (() -> Unit)?
            val onGuestSignIn = onGuestSignIn as (() -> Unit)?

            val currentColors = LocalCustomColorPalette.current
            // heightIn caps the panel at 200dp, and verticalScroll lets taller content scroll
            // inside that cap. The background comes before the padding, so the surface colour also
            // fills the 16dp side padding.
            val modifier = Modifier
                .heightIn(max = 200.dp)
                .background(currentColors.surface, RectangleShape)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState(), true)

            // Column holding the whole sign-in panel
            Column(
                modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                VerticalSpacer(10)

                // The indicator reads pagerState, so it follows the page that is currently shown.
                HorizontalPagerIndicator(null, Modifier, pagerState)

                VerticalSpacer(19)

                // Sign In Button
                val emailBtnText = if (biometricEnabled) data?.signInTextBiometric else data?.signInText
                // The biometric icon is drawn only when biometricEnabled is true.
                val imagePainter: Painter? = if (biometricEnabled) {
                    // The painter is loaded from a drawable resource through the current Context.
                    painterForResource(
                        com.fenlenor.presto.android.consumerapp.R.drawable.icon_biometric_3x,
                        LocalContext.current
                    )
                } else {
                    null
                }

                // The stored action is rebuilt when any input changed.
                val loginAction = remember(biometricEnabled, onBiometricSignIn, onEmailSignIn) {
                    LoginEventAction(biometricEnabled, onBiometricSignIn, onEmailSignIn, 0)
                }
                // If data is null, emailBtnText is null, and the button shows an empty string.
                ButtonBlack(
                    Modifier,
                    emailBtnText ?: "",
                    true,
                    false,
                    imagePainter,
                    { loginAction.invoke() }
                )

                VerticalSpacer(10)

                // create account Button
                val createAccountBtnText = data?.createAccountText ?: ""
                // The action is remembered per onLoginCreateAccount, so passing a new callback
                // builds a new action on the next recomposition.
                val createAccountAction = remember(onLoginCreateAccount) {
                    LoggedInvokeAction(28, onLoginCreateAccount)
                }
                BorderedButton(
                    createAccountBtnText,
                    Modifier,
                    false,
                    { createAccountAction.invoke() }
                )

                VerticalSpacer(15)

                // Row with arrangement based on biometric
                val rowArrangement = if (biometricEnabled) {
                    Arrangement.SpaceBetween
                } else {
                    Arrangement.Center
                }

                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = rowArrangement,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val underline = TextDecoration.Underline
                    // The email link is emitted only when biometricEnabled is true.
                    if (biometricEnabled) {
                        // Sign in with email composable
                        val emailAction = remember(onEmailSignIn) {
                            LoggedInvokeAction(29, onEmailSignIn)
                        }
                        val clickableModifier = Modifier.clickable { emailAction.invoke() }
                        val signInWithEmailText = data?.signInWithEmailText ?: ""
                        val emailStyle = LocalCustomTypography.current.body11.copy(textDecoration = underline)

                        Text(
                            signInWithEmailText,
                            clickableModifier,
                            textAlign = TextAlign.Start,
                            style = emailStyle,
                        )

                        // The weighted Spacer takes all leftover width in the row. This pushes the
                        // guest link to the end edge, whatever the row arrangement.
                        Spacer(Modifier.weight(1.0f))
                    }

                    // Sign in as guest composable
                    val signInAsGuestText = data?.signInAsAGuest ?: ""
                    // It is rebuilt only when onGuestSignIn changes.
                    val guestAction = remember(onGuestSignIn) {
                        FirebaseLoggingAction(0, onGuestSignIn)
                    }
                    val guestModifier = Modifier.clickable { guestAction.invoke() }
                    val guestStyle = LocalCustomTypography.current.body11.copy(textDecoration = underline)

                    Text(
                        signInAsGuestText,
                        guestModifier,
                        textAlign = TextAlign.End,
                        style = guestStyle,
                    )
                }
                // The spacer follows the row, inside the column.
                VerticalSpacer(18)
            }

        } else render(p1, p2) {
            // Mode 1 casts the fields back to what the second constructor stored: the modifier,
            // the text, onSelect as (Double) -> Unit, and the map. The map is non-null when
            // stored, but it is cast to a nullable type.
            val modifier = pagerStateOrModifier as Modifier
            val text = onboardingData as String
            val onSelect = onCreateAccount as (Double) -> Unit
            val items = onGuestSignIn as Map<String, String>?

            AmountField(
                modifier,
                text,
                onSelect,
                onBiometricSignIn!!,
                biometricEnabled,
                items,
                onEmailSignIn!!
            )
        }
    }

    /** Runs [content] in a composable context on [composer]. */
    private fun render(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
