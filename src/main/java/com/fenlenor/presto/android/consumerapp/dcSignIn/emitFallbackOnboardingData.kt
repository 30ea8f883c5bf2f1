/*
 * Builds a fixed, locally bundled OnboardingData and pushes it into the view model's result flow,
 * so the sign-in screen has content without fetched data. Every visible string goes through
 * getStringForResource with the same placeholder map, so one set of values fills the placeholders
 * in all texts. Icon names are fixed literals and images are drawable resources.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.dcSignIn.model.OnboardingData
import com.fenlenor.presto.android.consumerapp.dcSignIn.model.OnboardingItem

// Emits the bundled onboarding content, resolving each string with the given placeholders.
suspend fun SignInViewModel.emitFallbackOnboardingData(placeholders: Map<String, String>) {
    // Four pages in display order; each item takes a title, a description, two empty strings, an
    // icon name and a page drawable. After the list come the sign-in, create-account, email
    // sign-in and guest labels, an empty string, the white logo drawable and the biometric sign-in
    // label.
    val onboardingData = OnboardingData(
        listOf(
            OnboardingItem(
                getStringForResource(R.string.tap_into_freedom, placeholders),
                getStringForResource(R.string.tap_into_freedom_desc, placeholders),
                "",
                "",
                "cards_icon",
                R.drawable.ic_tap_into_freedom_pager_image
            ),
            OnboardingItem(
                getStringForResource(R.string.stay_informed, placeholders),
                getStringForResource(
                    R.string.stay_informed_description,
                    placeholders
                ),
                "",
                "",
                "informed_icon",
                R.drawable.ic_stay_inform_pager_image
            ),
            OnboardingItem(
                getStringForResource(R.string.presto_perks_onboarding, placeholders),
                getStringForResource(
                    R.string.presto_perks_description,
                    placeholders
                ),
                "",
                "",
                "perk_icon",
                R.drawable.ic_presto_perks_pager_image
            ),
            OnboardingItem(
                getStringForResource(R.string.register_your_card, placeholders),
                getStringForResource(
                    R.string.register_your_card_description,
                    placeholders
                ),
                "",
                "",
                "register_icon",
                R.drawable.ic_register_card_pager_image
            )
        ),
        getStringForResource(R.string.sign_in_text, placeholders),
        getStringForResource(R.string.title_create_account, placeholders),
        getStringForResource(R.string.title_sign_in_with_email, placeholders),
        getStringForResource(R.string.title_sign_in_as_guest, placeholders),
        "",
        R.drawable.ic_presto_logo_white,
        getStringForResource(R.string.sign_in_with_biometric, placeholders)
    )
    // emit is a suspending call, which is why this function is suspend and must run inside a
    // coroutine.
    mutableResultState.emit(onboardingData)
}
