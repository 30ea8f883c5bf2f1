/*
 * Draws a white header row for a card: a left column with the nickname and concession type, and a
 * round badge on the right that shows only for a locked card. Each text gets an accessibility
 * description that puts a label from fittersViewContent before the value. The label for the first
 * text depends on the current login type, which is checked through Util.isLoginTypeMatch. All
 * inputs come from the caller and nothing is remembered between recompositions.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.SecondaryTextColor
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum

@Composable
fun CardDetailsSubHeader(
    isFitCardLocked: Boolean,
    nickName: String,
    mConcessionType: String,
    fittersViewContent: Map<String, String>?
) {
    // The badge is only visible when the card is locked
    val alphaValue = if (isFitCardLocked) 1f else 0f
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White, shape = RectangleShape
            )
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column whatever width the badge leaves, so long text stays to
        // the left of the badge.
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            // A Registered login gets the nickname label. Any other login type announces the same
            // nickName value under the card-number label.
            val title =
                if (Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered"))) {
                    getStringForResource(R.string.nickname, fittersViewContent)
                } else {
                    getStringForResource(
                        R.string.text_cardnumber,
                        fittersViewContent
                    )
                }
            // This label is used only in the concession-type description below.
            val suberCardText = getStringForResource(
                R.string.fare_type, fittersViewContent
            )

            // The description joins title and nickName with one space, for example the label then
            // the value. The visible text shows only the value.
            Text(
                text = "${nickName}",
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .semantics(mergeDescendants = false) {
                        contentDescription = "$title $nickName"
                    },
                style = LocalCustomTypography.current.title
            )
            // This one pairs the fare-type label with mConcessionType in the same way.
            Text(
                text = "${mConcessionType}",
                style = LocalCustomTypography.current.body.copy(color = SecondaryTextColor),
                modifier = Modifier
                    .padding(top = 2.dp, bottom = 0.dp)
                    .semantics(mergeDescendants = false) {
                        contentDescription = "$suberCardText $mConcessionType"
                    },
            )
        }
        // Fading the image to alpha 0 keeps its space reserved, so the text column is the same
        // width whether or not the card is locked. A null content description when unlocked keeps
        // accessibility services from announcing the invisible badge.
        Image(
            painter = painterForResource(R.drawable.ic_google_badge_round, LocalContext.current),
            contentDescription = if (isFitCardLocked) "My Image" else null,
            modifier = Modifier.alpha(alpha = alphaValue)
        )

    }
}
