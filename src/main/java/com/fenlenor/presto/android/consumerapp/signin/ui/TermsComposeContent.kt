package com.fenlenor.presto.android.consumerapp.signin.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt

import com.fenlenor.presto.android.consumerapp.compose.composables.CommonScreenParentKt
import com.fenlenor.presto.android.consumerapp.signin.ui.compose.TermsAndConditionScreenKt
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.TermsAndConditionPrivacyVM

/**
 * Compose content of [TermsAndConditionsComposeActivity].
 * The `kind` tag distinguishes the outer screen shell (0) from the inner screen body.
 */
class TermsComposeContent(
    private val activity: TermsAndConditionsComposeActivity,
    private val isAccepted: Boolean,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 0 builds a kind 1 instance as its body, so one class supplies both the shell and the
     * screen content.
     */
    override fun invoke(composer: Composer, intValue: Int) {
        when (kind) {
            0 -> {
                // The second argument is false only when the low two bits equal 2: for example,
                // intValue 2 gives false, while 0, 1 and 3 give true.
                if (composer.p(intValue and 1, (intValue and 3) != 2)) {
                    CommonScreenParentKt.CommonScreenParent(
                        0L,
                        ComposableLambdaKt.b(
                            22737625,
                            TermsComposeContent(activity, isAccepted, 1),
                            composer
                        ),
                        composer,
                        48, 1
                    )
                } else {
                    composer.E()
                }
            }

            else -> {
                if (composer.p(intValue and 1, (intValue and 3) != 2)) {
                    val vm: TermsAndConditionPrivacyVM = activity.vm
                    // Action handlers are remembered across recompositions
                    val acceptChanged = composer.z(activity)
                    var acceptAction = composer.x()
                    // A handler is created only on a change flag or when the slot holds
                    // Composer.Empty. Otherwise the stored instance is reused, so the screen
                    // receives the same lambda objects across recompositions.
                    if (acceptChanged || (acceptAction === Composer.Empty)) {
                        acceptAction = TermsActionHandler(activity, 0)
                        composer.q(acceptAction)
                    }
                    val declineChanged = composer.z(activity)
                    var declineAction = composer.x()
                    if (declineChanged || (declineAction === Composer.Empty)) {
                        declineAction = TermsActionHandler(activity, 1)
                        composer.q(declineAction)
                    }
                    val closeChanged = composer.z(activity)
                    var closeAction = composer.x()
                    if (closeChanged || (closeAction === Composer.Empty)) {
                        closeAction = TermsActionHandler(activity, 2)
                        composer.q(closeAction)
                    }
                    // The stored slot values are cast to Function0 because they are read back
                    // untyped. Each was stored as a TermsActionHandler.
                    TermsAndConditionScreenKt.TermsAndConditionScreen(
                        vm,
                        acceptAction as Function0<Unit>,
                        declineAction as Function0<Unit>,
                        closeAction as Function0<Unit>,
                        isAccepted,
                        composer,
                        6
                    )
                } else {
                    composer.E()
                }
            }
        }
    }

}
