package com.fenlenor.presto.android.consumerapp.transferWindow

import android.content.Context
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.calculateTimeProgress

/** Formats the transfer window's validity for the header text. */
class TransferWindowUtils {
    /** The callers pass a time already formatted for display (Util.formatUtcToTime), so it is shown as given. */
    fun formatDate(context: Context, date: String): String = date
}

/** Recomputes the transfer window's progress on a refresh. */
class Messenger {
    /** calculateTimeProgress's fraction on the 0-100 scale, as a percentage string such as "45.0%". */
    fun getUpdatedProgressOfTransferWindow(startTimeInUtc: String, endTimeInUtc: String): String =
        "${calculateTimeProgress(startTimeInUtc, endTimeInUtc).first * 100f}%"
}

/** The label that follows the percentage under the transfer window's progress bar. */
val transferPercentageCompletedText: String
    @Composable get() = stringResource(R.string.transfer_percentage_completed_text)

/** A bar filled to current out of max, read by screen readers as description. */
@Composable
fun ForceProgressBar(max: Float, current: Float, color: Color, height: Dp, description: String) {
    LinearProgressIndicator(
        progress = { current / max },
        modifier = Modifier.height(height).semantics { contentDescription = description },
        color = color,
    )
}
