/*
 * Wraps the silent-token screen as a composable lambda: kind 0 draws SilentTokenUI with the
 * activity's view model inside AppTheme(false), and any other kind draws it without that theme.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.silentToken

import androidx.compose.runtime.Composable

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.AppTheme

class LostCardSilentTokenLambda(
    private val activity: LostCardSilentTokenActivity,
    private val kind: Int,
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> AppTheme(false) {
                SilentTokenUI(activity, activity.vm)
            }

            else -> SilentTokenUI(activity, activity.vm)
        }
    }
}
