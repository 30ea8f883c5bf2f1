/*
 * Shows a heading and a list of payment options from which the user picks one. PayOptions draws
 * each PaymentItemView with a selected flag taken from a locally remembered index. It reports taps
 * by position through onSelectPayOption, so the caller must look that index up in the same
 * payList.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayOptionDetails

@Composable
fun PayOptions(agencies: Map<String, Any>?, modifier: Modifier,
               payList: List<PayOptionDetails>, onSelectPayOption: (Int) -> Unit) {
    Column(modifier = modifier
        .fillMaxWidth()
        .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading text is resolved through getStringForResource with the agencies map.
        Text(
            text = getStringForResource(R.string.pay_by, agencies),
            modifier = Modifier.padding(top = 20.dp, bottom = 8.dp),
            style = LocalCustomTypography.current.title2
        )
        // -1 means no option is highlighted yet; for example, with three options a tap on the
        // second sets this to 1, so only that item is drawn as selected and onSelectPayOption(1)
        // is called.
        var selectedIndex by remember { mutableIntStateOf(-1) }
        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            payList.forEachIndexed { index, item ->
                PaymentItemView(agencies, index == selectedIndex, item, onItemClick = {
                    selectedIndex = index
                    onSelectPayOption(index)
                })
            }
        }
    }
}
