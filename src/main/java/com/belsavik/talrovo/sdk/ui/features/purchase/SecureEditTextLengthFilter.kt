/*
 * Rejects any edit that would push the field past maxLength once spaces are ignored, so formatting
 * spaces never count.
 */
package com.belsavik.talrovo.sdk.ui.features.purchase

import android.text.InputFilter
import android.text.Spanned

internal class SecureEditTextLengthFilter(val maxLength: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val destTrimmed = dest.subSequence(0, dstart) concat dest.subSequence(dend, dest.length)

        val length = destTrimmed.removeSpaces().length + source.subSequence(
            startIndex = start,
            endIndex = end
        ).toString().removeSpaces().length

        // Null accepts the edit; returning the replaced slice keeps the old text, e.g. maxLength
        // 4, dest 123, appending 45 counts 5 and is refused.
        return if (length <= maxLength) null else dest.subSequence(dstart, dend)
    }

    private infix fun CharSequence.concat(other: CharSequence) = this.toString() + other

    private fun String.removeSpaces() = replace(" ", "")

}
