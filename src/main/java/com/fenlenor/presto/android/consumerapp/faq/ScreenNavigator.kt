/*
 * Acts as a function of one nullable argument, so it can be passed wherever a navigation callback
 * is expected. The index fixed at construction decides how that argument is cast and turned into a
 * destination.
 */
package com.fenlenor.presto.android.consumerapp.faq

import androidx.navigation.NavHostController
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens as LostCardScreens
import com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens as HelpCenterScreens
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.Screens as SubmitInquiryScreens
import com.fenlenor.presto.android.consumerapp.transfer_balance.Screens as TransferBalanceScreens

// Navigation callbacks of several flows; the index selects which destination is opened.
class ScreenNavigator(
    val navController: NavHostController,
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(target: Any?) {
        // Indexes 0, 1, 2, 4 and 6 cast the argument and navigate to it directly. Indexes 3, 5 and
        // 7 wrap it in a screen; for example, index 5 with a string opens the inquiry
        // WebViewScreen. An argument of the wrong type throws.
        when (index) {
            0 -> navController.navigate(target as Screens.FAQWebViewScreen)
            1 -> navController.navigate(target as Screens.FAQWebViewScreen)
            2 -> navController.navigate(target as LostCardScreens)
            3 -> navController.navigate(LostCardScreens.CardDetailsPurchaseCardScreen(target as CardSubType))
            4 -> navController.navigate(target as TransferBalanceScreens.TransferBalanceUpdatedScreen)
            5 -> navController.navigate(SubmitInquiryScreens.WebViewScreen(target as String))
            6 -> navController.navigate(target as TransferBalanceScreens.TransferBalanceUpdatedScreen)
            7 -> navController.navigate(TransferBalanceScreens.WebViewScreen(target as String))
            else -> {
                // Any other index treats the argument as a help-center screen and ignores null
                // without navigating.
                val screens = target as HelpCenterScreens?
                if (screens != null) {
                    navController.navigate(screens)
                }
            }
        }
    }
}
