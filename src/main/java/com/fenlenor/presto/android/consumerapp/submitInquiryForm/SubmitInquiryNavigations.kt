package com.fenlenor.presto.android.consumerapp.submitInquiryForm

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel

/**
 * Composable navigation host for the "Submit Inquiry" flow.
 *
 * Provides a [NavHost] with animated transitions for moving between the contact, web form,
 * WebView and success screens, starting at [Screens.ContactUsScreen]. Uses the supplied
 * [activity] and [viewModel] to supply additional context and state for each destination.
 *
 * @param activity The [SubmitInquiryActivity] providing context for navigation and viewmodel extras.
 * @param viewModel The [SubmitInquiryViewModel] driving state and events for the flow.
 */
@Suppress("ComposableNaming")
@Composable
fun SubmitInquiryNavigation(
    activity: SubmitInquiryActivity,
    viewModel: SubmitInquiryViewModel
) {

    // rememberNavController keeps the same controller and back stack across recompositions.
    val navController = rememberNavController()

    // No offsets are passed, so all four transitions use the library's default horizontal slide,
    // and forward and back navigation move in the same direction.
    NavHost(
        navController = navController,
        startDestination = Screens.ContactUsScreen,
        enterTransition = { slideInHorizontally() },
        exitTransition = { slideOutHorizontally() },
        popEnterTransition = { slideInHorizontally() },
        popExitTransition = { slideOutHorizontally() }
    ) {
        // These builders register the routes; Screens.ContactUsScreen must be among them because
        // NavHost uses it as the start destination.
        ContactUsNavigation(viewModel, navController, activity)
        WebFormNavigation(viewModel, navController, activity)
        WebViewNavigation(viewModel, navController, activity)
        SuccessNavigation(viewModel, navController, activity)

    }
}
