/*
 * Holds one table row as an ordered list of styled cell texts.
 */
package com.fenlenor.presto.android.consumerapp.signin.model

import androidx.compose.ui.text.AnnotatedString

data class TableRow(val cellInfo: List<AnnotatedString>)
