/*
 * Builds the guest checkout screen's five navigation callbacks once and passes each one on as a
 * lambda that calls the stored navigator when it is clicked.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.screens.ETicketAnonymousCheckoutScreen

/**
 * The checkout destination: the guest checkout screen, with back (finish), sign-in, sign-up,
 * checkout and cart joined to the activity's navigators.
 */
@Composable
fun ETicketCheckoutScreen(activity: ETicketCheckoutActivity, viewModel: ETicketCheckoutViewModel) {
    // The remember keys mean these navigators are rebuilt only when the activity or view model
    // instance changes, and recomposition otherwise reuses them. The Int passed in picks the
    // action: 0, 1 and 2 here go to back, sign-in and sign-up.
    val onBack = remember(activity) { SignInNavigator(activity, 0) }
    val signIn = remember(activity) { SignInNavigator(activity, 1) }
    val signUp = remember(activity) { SignInNavigator(activity, 2) }
    val checkout = remember(activity, viewModel) { ShoppingCartNavigator(activity, viewModel, 0) }
    val cart = remember(activity, viewModel) { ShoppingCartNavigator(activity, viewModel, 1) }
    // Each lambda calls invoke only at click time, not during composition.
    ETicketAnonymousCheckoutScreen(
        model = viewModel,
        onBackClickNav = { onBack.invoke() },
        navigateToSignIn = { signIn.invoke() },
        navigateToSignUp = { signUp.invoke() },
        navigateToCheckout = { checkout.invoke() },
        navigateToCart = { cart.invoke() },
    )
}
