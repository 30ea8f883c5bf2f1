/*
 * Stacks one TransitPassView per pass in a full-width column with 16 dp between entries, passing
 * the optional strings map to each one. An empty list yields an empty column.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.TransitPass

@Composable
fun PassesContent(modifier: Modifier, passes: List<TransitPass>, strings: Map<String, String>? = null){
    val items = passes
    Column (
        modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp, alignment =  Alignment.Top),
        horizontalAlignment = Alignment.Start
    ){
        // Passes are drawn in list order, each with a fresh Modifier and the same strings map,
        // which may be null.
        items.forEach {
            TransitPassView(
                modifier = Modifier,
                pass = it,
                content = strings
            )

        }
    }
}
