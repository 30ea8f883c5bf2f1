/*
 * Renders one row of an attachment list: an icon chosen by file type, the file name and size, and
 * an optional remove link. Callers stack rows and flag the final one with islast. That flag adds
 * bottom padding and drops the trailing divider, so dividers appear only between rows. A tap on
 * the remove link passes back the index the caller supplied, so the caller decides what that index
 * refers to.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.FileDataModel

/**
 * Passing null for onRemoveAttachment gives a read-only row with no remove link.
 */
@Composable
fun FileAttachmentRow(
    fileDataModel: FileDataModel,
    islast: Boolean,
    index: Int,
    onRemoveAttachment: ((Int) -> Unit)?
) {
    val context = LocalContext.current
    val customColorPalette = LocalCustomColorPalette.current
    val customTypography = LocalCustomTypography.current
    // Only the last row gets bottom padding, because every other row ends with a divider that
    // carries its own 16dp top padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .background(
                shape = RectangleShape,
                color = customColorPalette.background
            )
            .padding(
                top = 16.dp,
                start = 16.dp,
                end = 16.dp,
                bottom = if (islast) 16.dp else 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The match on fileType is exact and case-sensitive, so "JPG" or "jpeg" falls through
            // to the generic icon. Color.Unspecified keeps the drawable's own colors instead of
            // tinting it.
            Icon(
                painter = painterForResource(
                    when (fileDataModel.fileType) {
                        "jpg" -> R.drawable.app_refund_attach_jpg_icon
                        "pdf" -> R.drawable.app_refund_attach_pdf_icon
                        "png" -> R.drawable.app_refund_attach_png_icon
                        "bmp" -> R.drawable.ic_bmp
                        "tiff" -> R.drawable.ic_tiff
                        else -> R.drawable.ic_jpg_png
                    },
                    context
                ),
                contentDescription = "File",
                modifier = Modifier
                    .width(28.dp)
                    .height(32.dp)
                    .weight(1f),
                tint = Color.Unspecified
            )
            // Row width is split by weight. With the remove link the weights are 1:9:3, so the
            // icon gets 1/13, the text 9/13 and the link 3/13. Without the link they are 1:9, so
            // the text column widens to 9/10.
            Column(
                modifier = Modifier
                    .weight(9f)
                    .padding(horizontal = 16.dp)
            ) {
                Text(
                    text = fileDataModel.fileName,
                    style = customTypography.body2
                )
                Text(
                    text = fileDataModel.fileSize,
                    style = customTypography.body16
                )
            }
            // The click lambda captures this row's index, so the callback gets whatever index was
            // passed in for this row.
            if (onRemoveAttachment != null) {
                Text(
                    text = context.getString(R.string.remove_camelcase),
                    textDecoration = TextDecoration.Underline,
                    style = customTypography.body2.merge(TextStyle(textAlign = TextAlign.End)),
                    modifier = Modifier
                        .weight(3f)
                        .clickable { onRemoveAttachment(index) },
                )
            }
        }
        // Non-last rows close with a divider, which gives separators between rows only.
        if (!islast) {
            Divider(
                thickness = 1.dp,
                color = customColorPalette.divider,
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    }
}
