package com.fenlenor.presto.android.consumerapp.signin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent
import com.fenlenor.presto.android.consumerapp.signin.ui.compose.TermsAndConditionScreen
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.TermsAndConditionPrivacyVM

/**
 * Compose content of [TermsAndConditionsComposeActivity]: the screen shell around the terms and
 * conditions screen body.
 */
@Composable
fun TermsComposeContent(
    activity: TermsAndConditionsComposeActivity,
    isAccepted: Boolean,
) {
    ThemedScreenParent {
        val vm: TermsAndConditionPrivacyVM = activity.vm
        // Action handlers are remembered per activity, so the screen receives the same lambda
        // objects across recompositions.
        val acceptAction = remember(activity) { TermsActionHandler(activity, 0) }
        val declineAction = remember(activity) { TermsActionHandler(activity, 1) }
        val closeAction = remember(activity) { TermsActionHandler(activity, 2) }
        TermsAndConditionScreen(
            vm,
            acceptAction,
            declineAction,
            closeAction,
            isAccepted
        )
    }
}
