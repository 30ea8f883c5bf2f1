package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.silentToken

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardSilentTokenVM

@Composable
fun SilentTokenUI(lostCardSilentTokenActivity: LostCardSilentTokenActivity, vm: LostCardSilentTokenVM) {
    val customColor = LocalCustomColorsPalette.current
    // The effect key is Unit, so the request is sent once per composition and not on
    // recomposition. A recreated activity builds a new composition and sends it again.
    Surface(Modifier.fillMaxSize(), color = customColor.background) {
        // Requests the new provisioned card as soon as the screen is shown
        LaunchedEffect(Unit) {
            SilentTokenUiPurchaseSync(vm)()
        }
        SilentTokenUiLambda(vm, lostCardSilentTokenActivity)
    }
}
