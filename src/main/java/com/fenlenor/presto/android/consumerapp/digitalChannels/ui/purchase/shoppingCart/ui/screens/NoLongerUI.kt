/*
 * Draws a one-row banner with a 24 dp icon at the start and a title beside it, separated by an 8
 * dp gap. The caller supplies both the text and the Painter, while type and colors come from the
 * app theme's composition locals.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography

@Composable
fun NoLongerBanner(title: String, painterResource: Painter){
    Row (
        modifier = Modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        // The 1 dp top padding shifts the icon down slightly from the row's top edge.
        val iconModifier = Modifier
            .padding(top = 1.dp)
            .width(24.dp)
            .height(24.dp)
        // Aligning to Top overrides the row's centered alignment, so a title that wraps over
        // several lines keeps the icon at its top. Color.Unspecified draws the painter in its own
        // colors instead of tinting it.
        Icon(
            painter = painterResource,
            contentDescription = "info_icon",
            modifier = iconModifier
                .align(Alignment.Top),
            tint = Color.Unspecified
        )

        // Only the 8 dp width affects the layout here, because fillMaxHeight just makes the spacer
        // match the row's height.
        Spacer(
            Modifier
                .width(8.dp)
                .fillMaxHeight()
        )
        // Uses the theme's body16 with weight forced to Normal and color set to primaryText. Each
        // copy returns a new style and leaves the theme value unchanged.
        Text(title, style = LocalCustomTypography.current.body16.copy(fontWeight = FontWeight.Normal).copy(color = LocalCustomColorPalette.current.primaryText))
    }
}
