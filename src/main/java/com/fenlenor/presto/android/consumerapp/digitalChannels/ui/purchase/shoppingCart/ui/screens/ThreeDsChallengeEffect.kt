/*
 * Starts a 3DS challenge only when the details exist and both the challenge URL and the challenge
 * data are non-empty; otherwise it does nothing.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ThreeDSChallengeDetails

internal fun ThreeDsChallengeEffect(
    threeDSChallengeDetails: ThreeDSChallengeDetails?,
    onChallenge: (String, String) -> Unit
) {
    threeDSChallengeDetails?.let {
        if (!it.challengeURL.isNullOrEmpty() && !it.challengeData.isNullOrEmpty()) {
            // The check above already ensures both values are non-empty, so orEmpty here only
            // turns the nullable types into String.
            onChallenge(it.challengeURL.orEmpty(), it.challengeData.orEmpty())
        }
    }
}
