package com.fenlenor.presto.android.consumerapp.loyality.screen

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** [style] with only its font weight replaced (`TextStyle.copy`, which Java cannot name). */
fun titleStyleWithWeight(style: TextStyle, weight: Int): TextStyle = style.copy(fontWeight = FontWeight(weight))
