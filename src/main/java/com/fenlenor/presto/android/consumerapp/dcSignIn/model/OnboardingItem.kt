/*
 * One onboarding page, with nullable texts and image URL and a drawable that defaults to 0.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.model

data class OnboardingItem(
    val title: String?,
    val subTitle: String?,
    val endDescription:String?,
    val imageUrl: String?,
    val contentDescription: String?,
    val imageDrawable: Int = 0
)
