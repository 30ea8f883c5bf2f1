/*
 * Pairs a position number with styled text, both reassignable after creation.
 */
package com.fenlenor.presto.android.consumerapp.signin.model

import androidx.compose.ui.text.AnnotatedString

data class IndexRow(
    var index: Int,
    var text: AnnotatedString)
