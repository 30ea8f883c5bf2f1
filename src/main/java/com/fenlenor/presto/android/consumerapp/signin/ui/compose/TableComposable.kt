/*
 * Draws one table row with 1 dp black grid lines: cells share the width equally, each cell is
 * followed by a vertical line, and one extra line comes before the first cell. Accent rows get
 * semibold text and a horizontal line above them. Every row gets a horizontal line below it.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypographyProvider
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.TableTextColor
import com.fenlenor.presto.android.consumerapp.signin.model.TableRow

/**
 * Emits the optional top line, the row and the bottom line as sibling nodes, so the caller's
 * layout decides how they stack; in a Column they appear top to bottom.
 */
@Composable
fun renderTableRow(tableRow: TableRow, rowInAccentColor: Boolean) {
    if (rowInAccentColor){
        // Horizontal line above the row
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 10.dp)
                .background(color = Color.Black, shape = RectangleShape)
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val fontWeight =  if (rowInAccentColor) FontWeight.SemiBold else FontWeight.Normal
        // An empty cellInfo draws no cells or vertical lines, only the horizontal lines. Three
        // cells give four vertical lines: one leading and three trailing.
        tableRow.cellInfo.forEachIndexed { index, it ->
            if (index == 0) {
                // Vertical line before the first cell
                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .background(color = Color.Black, shape = RectangleShape)
                )
            }
            Text(
                text = it,
                modifier = Modifier
                    .weight(1f)
                    .padding(4.dp)
                    .semantics { contentDescription = it.text },
                style = CustomTypographyProvider.current.body29.copy(
                    color = TableTextColor,
                    fontWeight = fontWeight,
                    textAlign = TextAlign.Start,
                    lineHeight = 21.sp
                ),
            )
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(color = Color.Black, shape = RectangleShape)
            )
        }
    }
    // Drawn for every row, accent or not.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .padding(horizontal = 10.dp)
            .background(color = Color.Black, shape = RectangleShape)
    )
}
