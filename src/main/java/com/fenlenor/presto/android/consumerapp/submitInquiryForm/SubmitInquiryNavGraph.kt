package com.fenlenor.presto.android.consumerapp.submitInquiryForm

import android.content.Intent
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import callbacks.AgreementCallback
import com.fenlenor.presto.android.consumerapp.compose.composables.WebViewScreen
import com.fenlenor.presto.android.consumerapp.settings.SettingsPrivecyPolicyActivity
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens.ContactUsScreen
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens.SuccessScreen
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens.WebFormScreen
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel

/** The contact screen: back closes the flow, chat opens the web chat, the form opens the web form. */
fun NavGraphBuilder.ContactUsNavigation(
    viewModel: SubmitInquiryViewModel,
    navController: NavHostController,
    activity: SubmitInquiryActivity
) {
    composable<Screens.ContactUsScreen> {
        ContactUsScreen(
            viewModel = viewModel,
            onBackClickNav = { activity.finish() },
            openChat = { AgreementCallback(2, "SubmitInquiryScreen", activity).invoke() },
            openWebForm = { navController.navigate(Screens.WebFormScreen) }
        )
    }
}

/** The web form: success and reCAPTCHA links navigate on, the policy link opens the policy screen. */
fun NavGraphBuilder.WebFormNavigation(
    viewModel: SubmitInquiryViewModel,
    navController: NavHostController,
    activity: SubmitInquiryActivity
) {
    composable<Screens.WebFormScreen> {
        WebFormScreen(
            viewModel = viewModel,
            onBackClickNav = { navController.popBackStack() },
            navigateToSuccess = { navController.navigate(Screens.SuccessScreen) },
            onPolicy = { activity.startActivity(Intent(activity, SettingsPrivecyPolicyActivity::class.java)) },
            navigateToReCaptchaLink = { url -> navController.navigate(Screens.WebViewScreen(url)) }
        )
    }
}

/** A page opened from the web form, shown in a WebView. */
fun NavGraphBuilder.WebViewNavigation(
    viewModel: SubmitInquiryViewModel,
    navController: NavHostController,
    activity: SubmitInquiryActivity
) {
    composable<Screens.WebViewScreen> { entry ->
        WebViewScreen(
            url = entry.toRoute<Screens.WebViewScreen>().url,
            onBackClick = { navController.popBackStack() }
        )
    }
}

/** The confirmation after submitting: both ways out close the flow. */
fun NavGraphBuilder.SuccessNavigation(
    viewModel: SubmitInquiryViewModel,
    navController: NavHostController,
    activity: SubmitInquiryActivity
) {
    composable<Screens.SuccessScreen> {
        SuccessScreen(
            model = viewModel,
            navigateToLanding = { activity.finish() },
            backButtonNavigation = { activity.finish() }
        )
    }
}
