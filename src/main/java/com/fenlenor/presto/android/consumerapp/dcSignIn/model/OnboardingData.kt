/*
 * Holds the onboarding pages and sign-in screen texts. Every field may be null except the
 * drawable, which defaults to 0.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.model

data class OnboardingData(
    val onBoarding: List<OnboardingItem>?,
    val signInText: String?,
    val createAccountText: String?,
    val signInWithEmailText: String?,
    val signInAsAGuest: String?,
    val prestoIconUrl: String?,
    val prestoIconDrawable: Int = 0,
    val signInTextBiometric: String?
)
