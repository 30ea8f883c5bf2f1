/*
 * Draws a header block on white: the name in bold in the concession text colour, the concession
 * type beneath it, then a full-width divider. It keeps no state and only shows the two strings
 * passed in.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography

@Composable
fun nameConcessionUI(
    name: String,
    concessionType: String
    ) {
        // The Box only supplies the white rectangular background and wraps the Column, since it
        // has no fill modifier.
        Box( modifier= Modifier.background(Color.White, RectangleShape)){

            // There is 16 dp padding on the sides and top but none at the bottom, so the divider
            // ends the block.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text =  name,
                    style = LocalCustomTypography.current.body2.copy(
                        color = LocalCustomColorsPalette.current.concessionTextColor,
                        fontWeight = FontWeight.Bold
                    )
                )
                Text(
                    text = concessionType,
                    style = LocalCustomTypography.current.textFieldText,
                )

                // Height is set after the top padding, so the line stays 1 dp thick, 16 dp below
                // the type text.
                Divider(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp).height(1.dp).background(LocalCustomColorsPalette.current.dividerColor, RectangleShape)
                )
            }

        }

}
