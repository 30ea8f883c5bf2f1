/*
 * Draws the shipping-address card for the physical card purchase: a title, then the address or a
 * not-found message, then two full-width buttons. The caller decides validity through
 * isAddressValid and owns both actions, since the card only forwards clicks to onUpdateAddress and
 * onChangeAddress. Text comes from getContentString with a resource id and contentMap, and colors
 * and type styles come from the custom theme locals.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getContentString
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest

/**
 * Holds no state of its own, so it redraws only from its arguments; address fields are read only
 * when isAddressValid is true.
 */
@Composable
fun drawAddressCard(
    contentMap: Map<String, String>?,
    isAddressValid: Boolean,
    address: PhysicalCCDest.UpdateAddressScreen,
    onChangeAddress: () -> Unit,
    onUpdateAddress: () -> Unit
) {
    // Border and background share the same 10dp rounded shape, and padding comes last in the
    // chain, so the content sits 24dp inside the border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = LocalCustomColorsPalette.current.cardBorder,
                shape = RoundedCornerShape(10.dp)
            )
            .background(
                color = LocalCustomColorsPalette.current.cardBackground,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(24.dp),

        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {
        // Heading drawn in the theme's title1 style, and shown whether or not the address is
        // valid.
        Text(
            getContentString(R.string.tv_shipping_address, contentMap),
            modifier = Modifier.fillMaxWidth(),
            style = LocalCustomTypography.current.title1
        )

        // This same flag also enables the update button, so an invalid address shows the not-found
        // text beside a disabled update button.
        if (isAddressValid) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                text = buildString {
                    // Lines are joined with newlines, so street "S", apt "4", city "C", province
                    // "P" and postal code "Z" become five lines: S, 4, C, P, Z.
                    append("${address.street}\n")
                    // An empty apt is skipped so no blank line appears. The other lines
                    // are always appended, even when empty.
                    address.apt.takeIf { it.isNotEmpty() }?.let { append("$it\n") }
                    append("${address.city}\n")
                    append("${address.province}\n")
                    // The postal code gets no trailing newline, so no empty line ends the text.
                    append(address.postalCode)
                },
                style = LocalCustomTypography.current.body.copy(
                    LocalCustomColorsPalette.current.textColor,
                    fontWeight = FontWeight(400)
                )
            )
        } else {
            // Uses the plain body style, without the color and weight override applied to the
            // address text.
            Text(
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                text = getContentString(R.string.tv_address_not_found, contentMap),
                style = LocalCustomTypography.current.body
            )
        }

        // Enabled only for a valid address; when disabled, the colors switch to the black
        // container with white text.
        Button(
            onClick = { onUpdateAddress() },
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = Color.Black,
                disabledContainerColor = Color.Black,
                disabledContentColor = Color.White
            ),
            shape = RectangleShape,
            enabled = isAddressValid,
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .border(
                    width = 1.dp,
                    color = Color(0xFF191919),
                    shape = RectangleShape
                )
                .background(
                    shape = RectangleShape,
                    color = Color(0xFFFFFFFF)
                ),
        ) {

            Text(
                getContentString(R.string.tv_update_shipping_address, contentMap),
                fontSize = 16.sp,
            )

        }
        // Has no enabled argument, so changing the address stays possible even when no valid
        // address was found.
        Button(
            onClick = { onChangeAddress() },
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = Color.Black,
                disabledContainerColor = Color.Black,
                disabledContentColor = Color.White
            ),
            shape = RectangleShape,
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .border(
                    width = 1.dp,
                    color = Color(0xFF191919),
                    shape = RectangleShape
                )
                .background(
                    shape = RectangleShape,
                    color = Color(0xFFFFFFFF)
                ),
        ) {

            Text(
                getContentString(R.string.tv_preview_change_address, contentMap),
                fontSize = 16.sp,
            )

        }

    }
}
