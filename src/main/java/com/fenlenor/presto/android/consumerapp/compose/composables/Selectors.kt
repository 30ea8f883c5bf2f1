/*
 * Draws a round checkbox whose state belongs to the caller: a click only reports the negated value
 * through onCheckedChange, and the look changes once the caller passes the new checked value back
 * in.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun SelectionCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    size: Dp = 20.dp,
    checkedColor: Color = Color.DarkGray,
    uncheckedColor: Color = Color.LightGray,
    iconColor: Color = Color.White
) {

    // Clipping comes before border and background, so the rectangular fill is cut to the circle;
    // when checked the border is blue whatever checkedColor is, and when unchecked the fill is
    // iconColor while uncheckedColor colours only the border.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .border(1.dp, if (checked) Color.Blue else uncheckedColor, CircleShape)
            .background(if (checked) checkedColor else iconColor, shape = RectangleShape)
            .clickable { onCheckedChange(!checked) },
        contentAlignment = Alignment.Center
    ) {
        // The check mark is drawn only when checked, at 60 percent of size, so the default 20.dp
        // gives a 12.dp icon.
        if (checked) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = "Checked",
                modifier = Modifier.size(size * 0.6f),
                tint = iconColor
            )
        }
    }
}
