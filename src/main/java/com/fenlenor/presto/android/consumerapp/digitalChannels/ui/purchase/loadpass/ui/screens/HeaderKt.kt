@file:JvmName("HeaderKt")
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ProgressHeader

@Composable
fun LoadPassHeader(contentMap: Map<String, String>, hasNickname: Boolean, showProgress: Boolean, nickName: String, mConcessionType: String, stage: Int) {
    if (showProgress) {
        // Stage 5 selects the load-pass title and any other stage the buy-a-transit-pass title,
        // both uppercased; the stage is the step count, and this screen is always step 2.
        ProgressHeader(
            modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp),
            total = stage,
            step = 2,
            title = if(stage == 5) getStringForResource(R.string.load_pass_title,contentMap).uppercase() else getStringForResource(R.string.tv_buy_a_transit_pass, contentMap).uppercase(),
            dynamicMap = contentMap
        )
    } else {
        // Without the progress bar, the card's nickname and concession type head the screen
        // instead.
        CardDetailsSubHeader(hasNickname, nickName, mConcessionType, fittersViewContent = contentMap)
    }
}
