package com.fenlenor.presto.android.consumerapp.mtp.cardverification.model

import com.fenlenor.presto.android.consumerapp.R

/**
 * Data class to hold information to be shown on Card Verification landing screen
 */
data class VerificationLandingContents(
    //Icon of the back button
    val backButtonResource: Int = R.drawable.ic_app_back,
    //Title of the screen
    val screenTitle: String,
    //Credit card icon
    val creditCardIcon: Int = R.drawable.ic_credit_card,
    //Text to show as can't use message
    val cannotUseMsg: String,
    //Text to show as header for card reactivation
    val cardReActivationHeader: String,
    //Text to show as info message to verify card
    val verifyMyCardInfoMsg: String,
    //Text to show as no charge message for card verification
    val noChargeMsg: String,
    //Text to show for verify my card button
    val verifyMyCardText: String
)
