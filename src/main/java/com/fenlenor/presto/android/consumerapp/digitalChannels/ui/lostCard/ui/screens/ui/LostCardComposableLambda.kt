package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.screen.FeedbackScreen
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.AppTheme
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.nameConcessionUI

/**
 * Chooses what to render from key. 0 is the info row, 1 is the name concession UI, and 2 is the
 * feedback screen wrapped in AppTheme(false). Any other value shows the feedback screen directly.
 */
class LostCardComposableLambda(
    private val message: String,
    private val title: String,
    private val key: Int
) {

    // The changed flags are not used
    constructor(message: String, changed: Int, key: Int, title: String) : this(message, title, key)

    @Composable
    operator fun invoke() {
        when (key) {
            0 -> {
                showInfoRow(message, title)
            }

            1 -> {
                nameConcessionUI(message, title)
            }

            2 -> {
                AppTheme(false) {
                    // Re-invoking with key 3 reaches the else branch. So key 2 yields the feedback
                    // screen inside AppTheme(false).
                    LostCardComposableLambda(
                        message, title, 3
                    ).invoke()
                }
            }

            else -> {
                // In this branch, message and title serve only as the analytics screen name and
                // class.
                FeedbackScreen(
                    modifier = Modifier.padding(vertical = 16.dp),
                    feedbackTitle = LocalContext.current.getString(R.string.was_this_action_easy),
                    web_content = null,
                    screenName = message,
                    useCaseType = title,
                )
            }
        }
    }
}
