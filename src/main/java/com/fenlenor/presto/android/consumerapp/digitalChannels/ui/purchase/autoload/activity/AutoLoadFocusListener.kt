/*
 * Shows or hides one of AutoLoadActivity's clear buttons from the state of the edited field: kind
 * 0 drives the balance-drop button and any other kind the amount-to-load button. Only editText is
 * read, and the text-change arguments are ignored.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity

import android.view.View
import android.widget.EditText

class AutoLoadFocusListener(
    private val activity: AutoLoadActivity,
    private val kind: Int,
) : (EditText, CharSequence?, Int, Int, Int?) -> Unit {
    override fun invoke(
        editText: EditText,
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int?,
    ) {
        // Focus is checked as well as text, so calling this while the field is unfocused hides the
        // button even when text remains.
        when (kind) {
            // The clear button shows only while the field has focus and MergedAppHelpers.textLength(editText) is above
            // zero. Otherwise it is GONE, not INVISIBLE.
            0 -> {
                // Balance clear button
                if (editText.hasFocus() && com.google.auto.factory.processor.MergedAppHelpers.textLength(editText) > 0) {
                    activity.mBinding.balancedropNameBtnClear.visibility = View.VISIBLE
                } else {
                    activity.mBinding.balancedropNameBtnClear.visibility = View.GONE
                }
            }
            else -> {
                // Amount clear button
                if (editText.hasFocus() && com.google.auto.factory.processor.MergedAppHelpers.textLength(editText) > 0) {
                    activity.mBinding.amounttoloadNameBtnClear.visibility = View.VISIBLE
                } else {
                    activity.mBinding.amounttoloadNameBtnClear.visibility = View.GONE
                }
            }
        }
    }
}
