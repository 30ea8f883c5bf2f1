/*
 * Draws a full-width header bar with a one-line title over a one-line subtitle on the left and,
 * only when showWallet is true, a wallet icon on the right, using colors and text styles from the
 * custom theme.
 */
@file:JvmName("TopBarKt")
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource

@Composable
fun TopBar(
    title: String,
    subtitle: String,
    showWallet: Boolean
) {
    // Padding comes after background, so the color also fills the 14dp edge. Remaining width is
    // split by weight: with the icon, a 332dp inner width gives the text column about 277dp and
    // the icon slot about 55dp; without it, the column takes all.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalCustomColorPalette.current.topBarBackground, RectangleShape)
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Title and Subtitle
        Column(
            modifier = Modifier.weight(5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each line is capped at one line, so long text is cut instead of growing the bar.
            Text(
                text = title,
                maxLines = 1,
                style = LocalCustomTypography.current.topBarTitle
            )
            Text(
                text = subtitle,
                maxLines = 1,
                style = LocalCustomTypography.current.body20
            )
        }

        // Wallet Icon
        if (showWallet) {
            Image(
                painter = painterForResource(R.drawable.ic_google_wallet, LocalContext.current),
                contentDescription = "Wallet",
                modifier = Modifier
                    .weight(1f)
                    .height(34.dp)
                    .width(34.dp)
            )
        }
    }

}
