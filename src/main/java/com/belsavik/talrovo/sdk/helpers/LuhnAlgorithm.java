/*
 * Checks a digit string with the Luhn sum, walking from the rightmost digit and doubling every
 * second one.
 */
package com.belsavik.talrovo.sdk.helpers;

import javax.annotation.Nullable;

/** The Luhn (mod 10) check of a card number. */
public class LuhnAlgorithm {

    /** False for null, empty or non-digit input. */
    public boolean isValid(@Nullable final String number) {
        if (number == null || number.isEmpty()) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        // Starts at the right so that the check digit is never doubled.
        for (int i = number.length() - 1; i >= 0; i--) {
            final char c = number.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            int digit = c - '0';
            if (doubleIt) {
                digit *= 2;
                // Doubling 7 gives 14, which counts as 1 + 4 = 5, the same as 14 - 9.
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubleIt = !doubleIt;
        }
        // For "79927398713" the sum is 70, so the number passes.
        return sum % 10 == 0;
    }
}
