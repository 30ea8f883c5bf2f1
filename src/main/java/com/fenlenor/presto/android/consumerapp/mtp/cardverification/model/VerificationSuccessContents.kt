package com.fenlenor.presto.android.consumerapp.mtp.cardverification.model

import com.fenlenor.presto.android.consumerapp.R

/**
 * Data class to hold information to be shown on Card Verification success screen
 */
data class VerificationSuccessContents(
    //Title of the screen
    val title: String,
    //Icon to show on CV success screen
    val successIcon: Int = R.drawable.ic_success,
    //Info message to show on CV success screen
    val infoMessage: String,
    //Text to show for return home
    val returnHomeText: String
)
