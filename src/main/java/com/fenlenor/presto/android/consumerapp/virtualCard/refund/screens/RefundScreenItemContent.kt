/*
 * Draws the single-row items that sit between the list rows of the refund screens.
 * RefundScreenItem holds the integer kinds, and RefundScreenItemContent switches on one of them.
 * Depending on the kind, it draws a heading, a confirmation line, a feedback prompt or an
 * ineligibility card. Text is looked up through getStringForResource with the caller's stringMap.
 * Since the function extends LazyItemScope, it can only be called from inside a lazy list item.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.FeedbackEnum
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.screen.FeedbackScreen
import com.fenlenor.presto.android.consumerapp.compose.composables.CardNotEligible
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

/**
 * Kinds of single rows shown in the refund screens' lazy lists.
 */
object RefundScreenItem {
    const val CONFIRMATION = 0
    const val REFUND_INELIGIBLE = 1
    const val WAS_THIS_ACTION_EASY = 2
    const val REFUND_DETAILS = 3
    const val ADDRESS = 4
    /**
     * PROOF_OF_PURCHASE has no branch of its own in RefundScreenItemContent and is drawn by its
     * else branch.
     */
    const val PROOF_OF_PURCHASE = 5
}

/**
 * Single row in the refund screens; any unknown [itemType] shows the proof of purchase title.
 */
@Composable
fun LazyItemScope.RefundScreenItemContent(
    itemType: Int,
    stringMap: Map<String, String>,
) {
    // itemType is a plain Int, so nothing restricts callers to the RefundScreenItem values.
    when (itemType) {
        RefundScreenItem.REFUND_DETAILS -> {
            Text(
                text = getStringForResource(R.string.refund_details, stringMap),
                modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                style = LocalCustomTypography.current.title1
            )
        }

        // The confirmation line has no padding, so spacing around it comes from the surrounding
        // list.
        RefundScreenItem.CONFIRMATION -> {
            Column {
                Text(
                    text = getStringForResource(
                        R.string.confirmation_title,
                        stringMap
                    ),
                    style = LocalCustomTypography.current.body2
                )
            }
        }

        RefundScreenItem.WAS_THIS_ACTION_EASY -> {
            // The feedback prompt passes the whole stringMap on as web_content. Its screen name
            // comes from an app string resource rather than from the map.
            FeedbackScreen(
                modifier = Modifier
                    .padding(
                        vertical = 16.dp
                    ),
                feedbackTitle = getStringForResource(
                    R.string.was_this_action_easy,
                    stringMap
                ),
                web_content = stringMap,
                screenName = stringResource(R.string.feedback_requestRefundScreen),
                useCaseType = FeedbackEnum.FUNCTIONAL_FLOW.value
            )

        }

        RefundScreenItem.ADDRESS -> {
            // Unlike the other titles, the address title sits in a full-width column with the
            // palette background and a 16 dp start inset.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = (LocalCustomColorPalette.current.background),
                        shape = RectangleShape
                    )
                    .padding(start = 16.dp, top = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                Text(
                    text = getStringForResource(R.string.address_cap, stringMap),
                    style = LocalCustomTypography.current.title1
                )
            }

        }

        RefundScreenItem.REFUND_INELIGIBLE -> {
            // This kind draws two elements in one item: the unavailable notice card, then the card
            // details heading beneath it.
            CardNotEligible(
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                        bottom = 16.dp
                    )
                    .fillMaxWidth(),
                title = getStringForResource(R.string.refund_unavailable_title, null),
                description = getStringForResource(R.string.refund_unavailable_message, null),
            )
            Text(
                text = getStringForResource(R.string.card_details, stringMap),
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 8.dp),
                style = LocalCustomTypography.current.title1
            )
        }

        else -> {
            // Any value outside 0 to 4 lands here, so both 5 and, say, 7 show the proof of
            // purchase title with 20 dp above and 8 dp below.
            Text(
                text = getStringForResource(R.string.proof_of_purchase, stringMap),
                modifier = Modifier.padding(top = 20.dp, bottom = 8.dp),
                style = LocalCustomTypography.current.title1
            )
        }
    }
}
