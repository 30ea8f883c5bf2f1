package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.silentToken

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardSilentTokenVM

@Composable
fun SilentTokenUI(lostCardSilentTokenActivity: LostCardSilentTokenActivity, vm: LostCardSilentTokenVM) {
    val customColor = LocalCustomColorsPalette.current
    // The body requests the new provisioned card once, from its own effect, when it is shown.
    Surface(Modifier.fillMaxSize(), color = customColor.background) {
        SilentTokenUiLambda(vm, lostCardSilentTokenActivity)()
    }
}
