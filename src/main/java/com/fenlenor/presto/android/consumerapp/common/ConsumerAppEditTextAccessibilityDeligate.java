/*
 * Accessibility delegate for EditText fields that replaces the announced class and text with a
 * localized edit-field label, the hint, and any typed text.
 */
package com.fenlenor.presto.android.consumerapp.common;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;

public class ConsumerAppEditTextAccessibilityDeligate extends View.AccessibilityDelegate {

    @Override
    public void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(v, info);
        info.setClassName("");
        // Assumes it is attached only to EditText views; any other view throws ClassCastException.
        EditText eT = (EditText) v;
        info.setText(BaseApplication.getAppContext().getString(R.string.edit_text_wcag)+ "  ;  "+eT.getHint());

        // When text is present the announcement also ends with it, and the cursor jumps to the end
        // of the field.
        String strErrorSetting = eT.getText().toString();
        if (!TextUtils.isEmpty(strErrorSetting)) {
            info.setText(BaseApplication.getAppContext().getString(R.string.edit_text_wcag)+ "  ;  "+eT.getHint()+ "  ;  " + strErrorSetting);
            eT.setSelection(eT.getText().length());
        }

    }
}
