/*
 * Composes a notice card as one Column painted with the theme background. It holds a header strip,
 * a padded description and a closing strip, so the body sits between two bands of cardHeaderColor.
 * Colours and text styles come from LocalCustomColorPalette, LocalCustomTypography and fixed theme
 * colours. The caller's modifier sizes and places the whole card.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.cardDescriptionTextColor
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.cardHeaderColor
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.cardHeaderTextColor
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource

/**
 * Shows a header row with an info icon and a title, followed by a description.
 */

@Composable
fun CardNotEligible(modifier: Modifier, title: String, description: String, imageUrl: Map<String, Any>? = null) {

    Column(
        modifier = modifier
            .background(
                color = LocalCustomColorPalette.current.background,
                shape = RectangleShape
            )
    ) {
        // The fixed 56 dp height means the row does not grow for a longer title, and the icon and
        // title are centred vertically inside it.
        Row(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .background(color = cardHeaderColor, shape = RectangleShape),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative, so contentDescription is null and accessibility services
            // skip it. Its 16 dp start inset plus the title's 6 dp sets the header spacing.
            Image(
                painterForResource(R.drawable.ic_info_white, LocalContext.current),
                contentDescription = null, modifier = Modifier
                    .padding(start = 16.dp)
                    .align(Alignment.CenterVertically)
            )
            Text(title, modifier = Modifier.padding(start = 6.dp).align(Alignment.CenterVertically), style = LocalCustomTypography.current.title1.copy(color = cardHeaderTextColor))
        }

        // The description spans the full width with 16 dp padding on every side, and its colour
        // overrides the body1 colour.
        Text(description,modifier =  Modifier
            .fillMaxWidth().padding(16.dp)
            , style = LocalCustomTypography.current.body1.copy(color = cardDescriptionTextColor))

        // A 15 dp band in the header colour that closes the card; it carries no content.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(15.dp)
            .background(
                color = cardHeaderColor,
                shape = RectangleShape
            ))
    }


}
