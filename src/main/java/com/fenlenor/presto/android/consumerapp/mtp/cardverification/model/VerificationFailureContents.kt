package com.fenlenor.presto.android.consumerapp.mtp.cardverification.model

import android.text.SpannableString
import com.fenlenor.presto.android.consumerapp.R

/**
 * Data class to hold information to be shown on Card Verification failure screen
 */
data class VerificationFailureContents(
    //Title of the screen
    val title: String,
    //Icon to show on CV failure screen
    val errorIcon: Int = R.drawable.ic_payment_failure,
    //Info message to show on CV failure screen
    val infoMessage: String,
    //SpannableString to show on CV failure screen
    val linkText: SpannableString,
    //Text to show for retry of card verification
    val retryText: String,
    //Text to show for return home
    val returnHomeText: String
)
