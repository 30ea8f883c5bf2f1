package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

import android.content.Context
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.fenlenor.presto.android.consumerapp.common.util.TaggedFunction3
import com.fenlenor.presto.android.consumerapp.compose.composables.ButtonsKt
import com.fenlenor.presto.android.consumerapp.compose.composables.CommonSpacerKt
import com.fenlenor.presto.android.consumerapp.compose.composables.LoggedInvokeAction
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorPaletteKt
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypographyKt
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt
import com.fenlenor.presto.android.consumerapp.dcSignIn.model.OnboardingData
import com.fenlenor.presto.android.consumerapp.onBoardingScreen.screen.OnBoardingScreenKt
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.TransferBalanceScreenKt

/**
 * Mode 0 comes from the PagerState constructor and mode 1 from the Modifier constructor. The
 * fields hold different types per mode and invoke casts them back, so a field must keep the type
 * its mode's constructor stores in it.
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
     * The changed argument is not stored. invoke works out its own value for
     * TransferBalanceContent.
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


    override fun invoke(p1: Composer, p2: Int) {
        // Every mode other than 0, not only 1, takes the transfer-balance branch.
        if (mode == 0) {

            val pagerState = pagerStateOrModifier as PagerState
            val data = onboardingData as OnboardingData?

            val onLoginCreateAccount = onCreateAccount as (() -> Unit)?
            val onGuestSignIn = onGuestSignIn as (() -> Unit)?

            if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                // The whole panel below is emitted only when the check on p2 passes. Otherwise
                // only p1.skipToGroupEnd() runs.
                val currentColors = p1.consume(CustomColorPaletteKt.LocalCustomColorPalette) as CustomColorsPalette
                val modifier = ScrollKt.b(
                    PaddingKt.h(
                        BackgroundKt.a(
                            SizeKt.h(Modifier, 0.0f, 200f, 1),
                            currentColors.surfaceColor,
                            RectangleShapeKt.a
                        ),
                        16f,
                        0.0f,
                        2
                    ),
                    ScrollKt.a(p1),
                    true
                )

                // Column node holding the whole sign-in panel
                val horizontalAlignment: BiasAlignment.Horizontal = Alignment.Companion.n
                val columnMeasurePolicy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, p1, 48)
                val columnKeyHash = p1.compoundKeyHash
                val columnLocalMap: PersistentCompositionLocalMap = p1.currentCompositionLocalMap
                val columnModifier = ComposedModifierKt.materializeModifier(p1, modifier)
                val nodeFactory = ComposeUiNode.Companion.constructor
                // If p1.applier is null, composition stops with a NullPointerException and no node is
                // emitted.
                if (p1.applier == null) {
                    ComposablesKt.invalidApplier()
                    throw NullPointerException()
                }
                p1.startReusableNode()
                if (p1.inserting) {
                    p1.createNode(nodeFactory)
                } else {
                    p1.useNode()
                }
                // The appliers are run in a fixed order: measure policy, local map, key hash,
                // modifier. The row below reuses the same appliers and repeats this order.
                val applyMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy
                Updater.b(p1, columnMeasurePolicy, applyMeasurePolicy)
                val applyLocalMap = ComposeUiNode.Companion.setResolvedCompositionLocals
                Updater.b(p1, columnLocalMap, applyLocalMap)
                val applyKeyHash = ComposeUiNode.Companion.setCompositeKeyHash
                // Stores the key hash again only when it is new or has changed
                if (p1.inserting || p1.rememberedValue() != columnKeyHash) {
                    android.support.v4.media.a_2.A(columnKeyHash, p1, columnKeyHash, applyKeyHash)
                }
                val applyModifier = ComposeUiNode.Companion.setModifier
                Updater.b(p1, columnModifier, applyModifier)

                CommonSpacerKt.VerticalSpacer(10, 6, p1)

                OnBoardingScreenKt.OnBoardingPager(null, Modifier, pagerState, p1, 54)

                CommonSpacerKt.VerticalSpacer(19, 6, p1)

                // Sign In Button
                val emailBtnText = if (biometricEnabled) data?.signInTextBiometric else data?.signInText
                // Each branch brackets its work between p1.M with its own key and p1.G. This keeps
                // the painter call apart from the empty branch when biometricEnabled flips.
                val imagePainter: Painter? = if (biometricEnabled) {
                    p1.startReplaceGroup(1713061335)
                    val painter = WelraTraUtilKt.contentPainter(
                        com.fenlenor.presto.android.consumerapp.R.drawable.icon_biometric_3x,
                        p1.consume(AndroidCompositionLocals_androidKt.b) as Context,
                        p1,
                        6
                    )
                    p1.endReplaceGroup()
                    painter
                } else {
                    p1.startReplaceGroup(1713180808)
                    p1.endReplaceGroup()
                    null
                }

                // The non-short-circuit or runs all three calls on every pass. With || a true
                // result would skip the later p1.L calls, and the number of calls on p1 would
                // change from pass to pass.
                val loginInvalid = p1.changed(biometricEnabled) or p1.changed(onBiometricSignIn) or p1.changed(onEmailSignIn)
                var loginAction = p1.rememberedValue()
                val empty = Composer.Empty
                // The stored action is rebuilt when any input changed or when nothing is stored
                // yet. The empty marker is compared by identity.
                if (loginInvalid || loginAction === empty) {
                    loginAction = LoginEventAction(biometricEnabled, onBiometricSignIn, onEmailSignIn, 0)
                    p1.updateRememberedValue(loginAction)
                }
                // Without data the button gets an empty label. Which label is used follows
                // biometricEnabled.
                ButtonsKt.PrimaryButton(
                    Modifier,
                    emailBtnText ?: "",
                    true,
                    false,
                    imagePainter,
                    loginAction as () -> Unit,
                    p1,
                    3462,
                    0
                )

                CommonSpacerKt.VerticalSpacer(10, 6, p1)

                // create account Button
                val createAccountBtnText = data?.createAccountText ?: ""
                // This action is rebuilt only when onLoginCreateAccount changes.
                val createAccountInvalid = p1.changed(onLoginCreateAccount)
                var createAccountAction = p1.rememberedValue()
                if (createAccountInvalid || createAccountAction === empty) {
                    createAccountAction = LoggedInvokeAction(28, onLoginCreateAccount)
                    p1.updateRememberedValue(createAccountAction)
                }
                ButtonsKt.SecondaryButton(
                    createAccountBtnText,
                    Modifier,
                    false,
                    createAccountAction as () -> Unit,
                    p1,
                    432,
                    0
                )

                CommonSpacerKt.VerticalSpacer(15, 6, p1)

                // Row with arrangement based on biometric
                val rowArrangement = if (biometricEnabled) {
                    Arrangement.g
                } else {
                    Arrangement.e
                }

                val rowMeasurePolicy: RowMeasurePolicy = RowKt.a(rowArrangement, Alignment.Companion.k, p1, 48)

                val rowComposableResult: FillElement = SizeKt.a

                val rowKeyHash = p1.compoundKeyHash
                val rowLocalMap: PersistentCompositionLocalMap = p1.currentCompositionLocalMap
                val rowModifier = ComposedModifierKt.materializeModifier(p1, rowComposableResult)
                if (p1.applier == null) {
                    ComposablesKt.invalidApplier()
                    throw NullPointerException()
                }
                p1.startReusableNode()
                if (p1.inserting) {
                    p1.createNode(nodeFactory)
                } else {
                    p1.useNode()
                }
                Updater.b(p1, rowMeasurePolicy, applyMeasurePolicy)
                Updater.b(p1, rowLocalMap, applyLocalMap)
                if (p1.inserting || p1.rememberedValue() != rowKeyHash) {
                    android.support.v4.media.a_2.A(rowKeyHash, p1, rowKeyHash, applyKeyHash)
                }
                Updater.b(p1, rowModifier, applyModifier)

                val underline = TextDecoration.c
                // The email link is emitted only when biometricEnabled is true. The other branch
                // opens and closes an empty group under a different key.
                if (biometricEnabled) {
                    p1.startReplaceGroup(-710751698)
                    // Sign in with email composable
                    val emailInvalid = p1.changed(onEmailSignIn)
                    var emailAction = p1.rememberedValue()
                    if (emailInvalid || emailAction === empty) {
                        emailAction = LoggedInvokeAction(29, onEmailSignIn)
                        p1.updateRememberedValue(emailAction)
                    }
                    val clickableModifier = ClickableKt.c(
                        7,
                        Modifier,
                        null,
                        emailAction as () -> Unit,
                        false
                    )
                    // With null data the link text is empty but stays clickable.
                    val signInWithEmailText = data?.signInWithEmailText ?: ""
                    val emailStyle = TextStyle.e(
                        (p1.consume(CustomTypographyKt.LocalCustomTypography) as CustomTypography).body11,
                        0L, 0L, null, null, null, 0L, underline, 0, 0L, null, 16773119
                    )

                    TextKt.b(
                        signInWithEmailText, clickableModifier, 0L, 0L, null, null, null, 0L, null,
                        TextAlign(5), 0L, 0, false, 0, 0, null, emailStyle, p1, 0, 0, 65020
                    )

                    SpacerKt.a(
                        p1,
                        RowScopeInstance.a.c(Modifier, 1.0f)
                    )
                    p1.endReplaceGroup()
                } else {
                    p1.startReplaceGroup(-710233719)
                    p1.endReplaceGroup()
                }

                // Sign in as guest composable
                val signInAsGuestText = data?.signInAsAGuest ?: ""
                val guestInvalid = p1.changed(onGuestSignIn)
                var guestAction = p1.rememberedValue()
                if (guestInvalid || guestAction === empty) {
                    // The guest action is a SignInActionLambda rather than a LoggedInvokeAction.
                    // It is rebuilt only when onGuestSignIn changes.
                    guestAction = SignInActionLambda(0, onGuestSignIn)
                    p1.updateRememberedValue(guestAction)
                }
                // The guest text is made clickable through a composed TaggedFunction3 modifier,
                // not through ClickableKt as the email link is.
                val guestModifier = ComposedModifierKt.b(
                    Modifier,
                    TaggedFunction3(guestAction as () -> Unit, 0)
                )
                val guestStyle = TextStyle.e(
                    (p1.consume(CustomTypographyKt.LocalCustomTypography) as CustomTypography).body11,
                    0L, 0L, null, null, null, 0L, underline, 0, 0L, null, 16773119
                )

                TextKt.b(
                    signInAsGuestText, guestModifier, 0L, 0L, null, null, null, 0L, null,
                    TextAlign(6), 0L, 0, false, 0, 0, null, guestStyle, p1, 0, 0, 65020
                )
                // The first p1.endNode() closes the row, so the spacer after it belongs to the column.
                // The second closes the column. Moving the spacer across either call moves it to
                // another node.
                p1.endNode()
                CommonSpacerKt.VerticalSpacer(18, 6, p1)
                p1.endNode()
            } else {
                p1.skipToGroupEnd()
            }

        } else {
            // Mode 1 casts the reused fields back to the Modifier constructor's types. A mismatch
            // throws ClassCastException.
            val modifier = pagerStateOrModifier as Modifier
            val text = onboardingData as String
            val onSelect = onCreateAccount as Function1<*, *>
            val items = onGuestSignIn as Map<*, *>

            // changed is computed here rather than taken from the constructor argument.
            val changed = RecomposeScopeImplKt.updateChangedFlags(7)
            TransferBalanceScreenKt.TransferBalanceContent(
                modifier,
                text,
                onSelect,
                onBiometricSignIn,
                biometricEnabled,
                items,
                onEmailSignIn,
                p1,
                changed
            )
        }
    }
}
