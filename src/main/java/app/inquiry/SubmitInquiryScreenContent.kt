/*
 * Supplies the composable body for one inquiry navigation destination, showing either the
 * contact-us screen or the web form and turning each screen callback into an activity action or a
 * nav-controller action identified by a fixed integer code. The private mode field is set once at
 * construction and is the only thing that selects the screen, so one instance always renders the
 * same one.
 */
package app.inquiry

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenlenor.presto.android.consumerapp.faq.ScreenNavigator
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.SubmitInquiryActivity
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens.ContactUsScreen
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens.WebFormScreen
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel
import app.lostcard.actions.ChoosePaymentNavAction

/**
 * Destination content for the inquiry navigation graph. The constructor used picks the screen:
 * (viewModel, activity, navController) shows the contact-us screen,
 * (viewModel, navController, activity) shows the web form.
 */
class SubmitInquiryScreenContent private constructor(
    private val mode: Int,
    private val viewModel: SubmitInquiryViewModel,
    private val navController: NavHostController,
    private val activity: SubmitInquiryActivity
) {
    /**
     * Sets mode 1. This overload differs from the next only in argument order, so swapping
     * activity and navController at a call site switches the screen.
     */
    constructor(
        viewModel: SubmitInquiryViewModel,
        navController: NavHostController,
        activity: SubmitInquiryActivity
    ) : this(1, viewModel, navController, activity)

    constructor(
        viewModel: SubmitInquiryViewModel,
        activity: SubmitInquiryActivity,
        navController: NavHostController
    ) : this(0, viewModel, navController, activity)

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // Only 0 selects the contact-us screen; any other mode falls through to the web form.
        when (mode) {
            // Each lambda builds a new action object only when its callback fires, passing a code
            // that the action class interprets.
            0 -> ContactUsScreen(
                viewModel,
                { SubmitInquiryActivityAction(activity, 3).invoke() },
                { SubmitInquiryActivityAction(activity, 4).invoke() },
                { ChoosePaymentNavAction(navController, 2).invoke() }
            )

            else -> WebFormScreen(
                viewModel = viewModel,
                onBackClickNav = { ChoosePaymentNavAction(navController, 3).invoke() },
                navigateToSuccess = { ChoosePaymentNavAction(navController, 1).invoke() },
                onPolicy = { SubmitInquiryActivityAction(activity, 0).invoke() },
                navigateToReCaptchaLink = { ScreenNavigator(navController, 5).invoke(it) }
            )
        }
    }
}
