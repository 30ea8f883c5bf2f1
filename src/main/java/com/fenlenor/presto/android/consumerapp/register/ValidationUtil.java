/*
 * Styles Android text fields to show whether their content passed validation, using colors from
 * app resources reached through the stored Context. validateField checks the field's full text
 * against a regex. It then calls either markValid, which hides the error row and tints the
 * background with the success color, or showError, which shows the message, colors text and
 * background as failed and announces it to accessibility services. validateFieldInline makes the
 * same check but changes only the error row and text color, leaving the background tint alone.
 * clearErrorGray and clearErrorBlack reset a field to a neutral gray or black look.
 */
package com.fenlenor.presto.android.consumerapp.register;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlenor.presto.android.consumerapp.R;

import java.util.regex.Pattern;

public class ValidationUtil {

    /**
     * Source of the color resources for every style change; the clear methods and markValid skip
     * all work when it is null.
     */
    public final Context context;

    public ValidationUtil(Context context) {
        this.context = context;
    }

    /**
     * Resets a field to its neutral gray look by hiding the error row and tinting both background
     * and text gray. It returns without change if either view or the context is null.
     */
    public final void clearErrorGray(EditText elementEditText, RelativeLayout elementErrorRelativeLayout) {
        if (elementEditText == null || elementErrorRelativeLayout == null) return;

        final Context current_context = context;
        if (current_context == null) return;

        elementErrorRelativeLayout.setVisibility(View.GONE);

        Drawable drawable = elementEditText.getBackground();
        // mutate() gives this view its own drawable state, so the color filter does not also
        // recolor other views that share the same background resource.
        drawable.mutate();
        drawable.setColorFilter(current_context.getResources().getColor(R.color.font_color_gray), PorterDuff.Mode.SRC_ATOP);
        elementEditText.setTextColor(current_context.getResources().getColor(R.color.font_color_gray));
        elementEditText.announceForAccessibility("");
    }

    /**
     * Same steps as clearErrorGray, but uses the black font color for both the background tint and
     * the text.
     */
    public final void clearErrorBlack(EditText elementEditText, RelativeLayout elementErrorRelativeLayout) {
        if (elementEditText == null || elementErrorRelativeLayout == null) return;

        final Context current_context = context;
        if (current_context == null) return;

        elementErrorRelativeLayout.setVisibility(View.GONE);

        Drawable drawable = elementEditText.getBackground();
        drawable.mutate();
        drawable.setColorFilter(current_context.getResources().getColor(R.color.font_color_black), PorterDuff.Mode.SRC_ATOP);
        elementEditText.setTextColor(current_context.getResources().getColor(R.color.font_color_black));
        elementEditText.announceForAccessibility("");
    }

    /**
     * Shows errorMessage in the error row, colors the text and background as failed and announces
     * the message. It does nothing if either view, the error text view or the message is null.
     */
    public final void showError(
            EditText elementEditText, RelativeLayout elementErrorRelativeLayout,
            TextView elementErrorTextView, String errorMessage) {

        if (elementEditText == null || elementErrorRelativeLayout == null ||
                elementErrorTextView == null || errorMessage == null) return;

        elementErrorRelativeLayout.setVisibility(View.VISIBLE);
        elementErrorTextView.setText(errorMessage);

        final Context current_context = context;

        elementEditText.setTextColor(current_context.getResources().getColor(R.color.validation_failed_error_text_color));

        Drawable drawable = elementEditText.getBackground();
        drawable.mutate();
        drawable.setColorFilter(current_context.getResources().getColor(R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);

        elementEditText.announceForAccessibility(errorMessage);
        // Sending a focused event from the error row makes accessibility services treat that row
        // as focused after the spoken message.
        elementErrorRelativeLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Marks a field as passing: hides the error row, tints the background with the success border
     * color and sets the text back to black.
     */
    public final void markValid(EditText elementEditText, RelativeLayout elementErrorRelativeLayout) {
        if (elementEditText == null || elementErrorRelativeLayout == null) return;

        final Context current_context = context;
        if (current_context == null) return;

        elementErrorRelativeLayout.setVisibility(View.GONE);

        Drawable drawable = elementEditText.getBackground();
        drawable.mutate();
        drawable.setColorFilter(current_context.getResources().getColor(R.color.validation_success_edittext_border_color), PorterDuff.Mode.SRC_ATOP);
        elementEditText.setTextColor(current_context.getResources().getColor(R.color.font_color_black));
        elementEditText.announceForAccessibility("");
    }

    /**
     * Returns true after markValid when the whole text matches regex_expression, or false after
     * showError otherwise. A null field or a null regex counts as valid. Pattern.matches needs a
     * full match, so with regex [0-9]{3} the text 123 passes but 1234 fails.
     */
    public final boolean validateField(EditText elementEditText, RelativeLayout elementErrorRelativeLayout,
                                 TextView elementErrorTextView, String regex_expression, String errorMessage) {

        // The null field check must come first: || short-circuits, so getText() is never called on
        // a null field.
        if (elementEditText == null || elementEditText.getText().toString() == null || regex_expression == null
                || Pattern.matches(regex_expression, elementEditText.getText().toString())) {
            markValid(elementEditText, elementErrorRelativeLayout);
            return true;
        } else {
            showError(elementEditText, elementErrorRelativeLayout, elementErrorTextView, errorMessage);
            return false;
        }
    }

    /**
     * Same match rules and return value as validateField, but it changes only the error row, the
     * text color and the announcement, never the background tint.
     */
    public final boolean validateFieldInline(EditText elementEditText, RelativeLayout elementErrorRelativeLayout,
                                       TextView elementErrorTextView, String regex_expression, String errorMessage) {
        final Context current_context = context;

        if (elementEditText == null || elementEditText.getText().toString() == null || regex_expression == null
                || Pattern.matches(regex_expression, elementEditText.getText().toString())) {

            // Styling happens only when the field, error row and context are all present; the
            // method still reports true otherwise.
            if (elementEditText != null && elementErrorRelativeLayout != null && current_context != null) {

                elementErrorRelativeLayout.setVisibility(View.GONE);
                elementEditText.setTextColor(current_context.getResources().getColor(R.color.font_color_black));
                elementEditText.announceForAccessibility("");
            }
            return true;
        }

        // If either view or the message is null, styling is skipped but false is still returned,
        // so the validity result never depends on the views.
        if (elementEditText != null && elementErrorRelativeLayout != null &&
                elementErrorTextView != null && errorMessage != null) {

            elementErrorRelativeLayout.setVisibility(View.VISIBLE);
            elementErrorTextView.setText(errorMessage);

            elementEditText.setTextColor(current_context.getResources().getColor(R.color.validation_failed_error_text_color));
            elementEditText.announceForAccessibility(errorMessage);
            elementErrorRelativeLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
        return false;
    }
}
