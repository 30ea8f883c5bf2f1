/*
 * Draws one help center option as a full-size clickable area: the item's icon at the left, its
 * title, a chevron at the right edge and a thin divider along the bottom. All four children sit in
 * one Box and are placed by alignment and padding, not by a row layout. A tap builds an
 * AgreementCallback from 0, the item and the current context and invokes it at once.
 */
package com.fenlenor.presto.android.consumerapp.helpCenter.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import callbacks.AgreementCallback
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.textColor
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens
import com.fenlenor.presto.android.consumerapp.helpCenter.viewmodel.HelpCenterOptionsItem

@Composable
internal fun HelpCenterItem(helpItem: HelpCenterOptionsItem, navigateToScreens: (Screens) -> Unit) {
    // The context is read once here for the click handler, while each painter reads LocalContext
    // again on its own.
    val context = LocalContext.current
    Box(modifier = Modifier
        .fillMaxSize()
        .clickable(
            onClick = { AgreementCallback(0, helpItem, context).invoke() }
        ),
        contentAlignment = Alignment.CenterStart
    ) {
        // The 16 dp start padding plus the 30 dp icon width ends at 46 dp, which leaves 10 dp
        // before the title's 56 dp start padding.
        Image(
            painter = painterForResource(id = helpItem.image, context = LocalContext.current),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(30.dp)
                .align(Alignment.CenterStart),
            contentScale = ContentScale.Crop
        )
        // The 16 dp top and bottom padding spaces the title vertically. The theme's title1 style
        // is kept, and merging it with textColor replaces only its color.
        Text(
            text = helpItem.title, modifier = Modifier.padding(start = 56.dp, top = 16.dp, bottom = 16.dp),
            style = LocalCustomTypography.current.title1.merge(
                TextStyle(
                    color = textColor,
                )
            )
        )
        Image(
            painter = painterForResource(id = R.drawable.ic_chevron_right_black_24dp, context = LocalContext.current),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 6.dp)
                .size(30.dp)
                .align(Alignment.CenterEnd)
                )
        // Horizontal padding insets the divider 16 dp from both edges, which matches the icon's
        // start inset.
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(alignment = Alignment.BottomCenter)
                .fillMaxSize(), thickness = 1.dp, color = LocalCustomColorsPalette.current.divider
        )
    }
}
