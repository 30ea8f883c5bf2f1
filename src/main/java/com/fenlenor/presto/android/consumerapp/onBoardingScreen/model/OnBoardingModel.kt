/*
 * Holds one onboarding page as four Int values, compared by value.
 */
package com.fenlenor.presto.android.consumerapp.onBoardingScreen.model

data class OnBoardingModel(
    val iconId: Int,
    val title: Int,
    val description: Int,
    val endDescription: Int,
)
