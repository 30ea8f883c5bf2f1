package com.fenlenor.presto.android.consumerapp.common.guidedmessages;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows one guided message (a FancyShowCaseView) over the view a form is missing, and moves focus
 * to the field to fill. Screens ask it on back and on later input whether a message is showing;
 * that check closes the message. The screens call the same operations by several names.
 */
public class RequestFocus {

    private FancyShowCaseView showCaseView;

    /**
     * Highlights target with message and focuses focusView when given. The last argument is not
     * used (every caller passes null).
     */
    public void show(View target, String message, Activity activity, View focusView, Object unused) {
        clear();
        FancyShowCaseView.Builder builder = new FancyShowCaseView.Builder(activity);
        builder.target = target;
        builder.text = message;
        showCaseView = builder.build();
        showCaseView.showWhenLaidOut(0, 0);
        if (focusView != null) {
            focusView.requestFocus();
        }
    }

    public void showMessage(View target, String message, Activity activity, View focusView, Object unused) {
        show(target, message, activity, focusView, unused);
    }

    public void showGuidedMessage(View target, String message, Activity activity, View focusView, Object unused) {
        show(target, message, activity, focusView, unused);
    }

    public void showError(View target, String message, Activity activity, View focusView, Object unused) {
        show(target, message, activity, focusView, unused);
    }

    public void focusWithMessage(View target, String message, Activity activity, View focusView, Object unused) {
        show(target, message, activity, focusView, unused);
    }

    public void requestFocus(View target, String message, Activity activity, View focusView, Object unused) {
        show(target, message, activity, focusView, unused);
    }

    public void announce(View target, String message, Activity activity, View focusView, Object unused) {
        show(target, message, activity, focusView, unused);
    }

    /** Focuses view and opens the keyboard on it. */
    public void requestFocus(View view, Activity activity) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Closes the message, if one is showing. */
    public void clear() {
        if (showCaseView != null) {
            FancyShowCaseView view = showCaseView;
            showCaseView = null;
            view.dismiss();
        }
    }

    /** Closes the message and takes focus off view. */
    public void clearFocus(View view) {
        clear();
        view.clearFocus();
    }

    /** Whether a message was showing; it is closed. */
    public boolean dismissIfShowing() {
        boolean showing = showCaseView != null;
        clear();
        return showing;
    }

    public boolean handleBackPress() {
        return dismissIfShowing();
    }

    public boolean handleBack() {
        return dismissIfShowing();
    }

    public boolean dismissMessage() {
        return dismissIfShowing();
    }

    public boolean dismissGuidedMessage() {
        return dismissIfShowing();
    }

    public boolean isShowing() {
        return dismissIfShowing();
    }

    public boolean isGuidedMessageShown() {
        return dismissIfShowing();
    }

    public boolean isFocusRequested() {
        return dismissIfShowing();
    }

    public boolean isFocusPending() {
        return dismissIfShowing();
    }

    public boolean hasPendingFocus() {
        return dismissIfShowing();
    }

    public boolean isActive() {
        return dismissIfShowing();
    }

    public boolean isValid() {
        return dismissIfShowing();
    }
}
