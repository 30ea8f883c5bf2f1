package com.fenlenor.presto.android.consumerapp.common.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects the whole insertion if any character in it is a surrogate half or an other symbol.
 * Returning "" drops the insertion, and null keeps it unchanged.
 */
class NoControlCharactersFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Only the inserted range from start to end is checked, not the existing text.
        for (int k = start; k < end; k++) {

            int type = Character.getType(source.charAt(k));
            boolean surrogateChars = type == Character.SURROGATE;
            boolean otherSymbolChars = type == Character.OTHER_SYMBOL;
            if (surrogateChars || otherSymbolChars) {
                return "";
            }
        }
        return null;
    }

}
