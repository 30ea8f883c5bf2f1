/*
 * Draws one row of the delete-account screen: an icon and a line of text, both picked by resource
 * id. The text is built by annotatedStringForResource from dynamicContents and textId, and the
 * same map and id set the row's accessibility label.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.annotatedStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource

@Composable
fun DeleteAccountText(iconId: Int, textId: Int, dynamicContents: Map<String, String>) {
    // with(Modifier) returns what padding returns, so the chain starts from a modifier with 20.dp
    // on each side. Semantics are then added, and also passes the finished modifier to the Row.
    with(Modifier) {
        padding(horizontal = 20.dp)
    }.semantics {
        // The row's accessibility label is the HTML-stripped text of textId from the same map.
        DeleteAccountLabelSemantics(textId, dynamicContents).invoke(this)
    }.also {  updatedMod ->
        Row(
            modifier = updatedMod,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is drawn at a fixed 16.dp square whatever the size of the resource.
            Image(
                painter = painterForResource(iconId, LocalContext.current),
                contentDescription = "",
                modifier = Modifier.size(16.dp)
            )
            // The 10.dp bottom padding belongs to the text alone and spaces stacked rows apart.
            // Because the Row centres each child on its full height, the icon ends up 5.dp below
            // the middle of the text. For example, text 14.dp tall gives a 24.dp row, the icon
            // centred at 12.dp and the text centred at 7.dp.
            Text(
                modifier = Modifier.padding(start = 10.dp, bottom = 10.dp),
                text = annotatedStringForResource(dynamicContents, textId),
                style = LocalCustomTypography.current.body12.copy(LocalCustomColorPalette.current.textColor)
            )
        }
    }
}
