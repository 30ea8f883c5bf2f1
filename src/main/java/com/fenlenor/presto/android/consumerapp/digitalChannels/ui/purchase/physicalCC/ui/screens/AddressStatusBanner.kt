/*
 * Shows a full-width confirmation banner after the shipping address is updated: a success image
 * with a centered message beneath it. The message comes from getContentString with keysMap, and
 * the banner color and title style come from the custom theme.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.welratra.getContentString

/**
 * The caller's modifier is extended rather than replaced, so its own settings are applied before
 * the width and background added here.
 */
@Composable
fun AddressStatusBanner(modifier: Modifier, keysMap: Map<String, String>?) {
    // Children stack from the top with 24dp between them and are centered horizontally, which puts
    // the image directly above the message.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LocalCustomColorsPalette.current.announcementBannerBg,
                shape = RectangleShape,
            ),
        verticalArrangement = Arrangement.spacedBy(
            space = 24.dp, alignment = Alignment.Top
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ContentScale.Fit scales the drawable to fit its bounds while keeping its aspect ratio.
        Image(
            painter = painterForResource(R.drawable.ic_success_confirmation, LocalContext.current),
            contentDescription = "image description",
            contentScale = ContentScale.Fit,
        )

        // The theme's title style is copied twice, to center the text and to set a 36sp line
        // height. The other theme values stay the same.
        Text(
            text = getContentString(R.string.shipping_address_updated_successfully, keysMap),
            style = LocalCustomTypography.current.title
                .copy(textAlign = TextAlign.Center)
                .copy(lineHeight = 36.sp)
        )
    }
}
