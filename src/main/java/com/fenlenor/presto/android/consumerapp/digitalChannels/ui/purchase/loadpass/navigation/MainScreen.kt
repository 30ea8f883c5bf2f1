/*
 * Names the seven screens of the load-pass flow as enum constants, with no data or behavior.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.navigation

enum class MainScreen {
    SelectTAScreen,
    SelectPassScreen,
    SuccessScreen,
    TermsAndConditionsScreen,
    ShoppingCartScreen,
    CheckOutScreen,
    AutoRenewalScreen
}
