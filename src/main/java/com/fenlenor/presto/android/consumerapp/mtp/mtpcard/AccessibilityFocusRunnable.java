/*
 * Posted after the card details expand, moves accessibility focus into the expanded area of
 * MTPCardInfoFragment by making the binding's detailsFocusView focusable and important for
 * accessibility, announcing it, then focusing and selecting it.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityFocusRunnable implements Runnable {
    public final MTPCardInfoFragment fragment;

    public AccessibilityFocusRunnable(final MTPCardInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Moves accessibility focus into the expanded details
        final MTPCardInfoFragment fragment = this.fragment;
        fragment.binding.detailsFocusView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        fragment.binding.detailsFocusView.setFocusable(true);
        // Sends the focused event type before requesting focus on the details view.
        fragment.binding.detailsFocusView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        fragment.binding.detailsFocusView.requestFocus();
        fragment.binding.detailsFocusView.setSelected(true);
        // Replaces whatever delegate the view had with one that overrides nothing, so the view
        // falls back to default accessibility handling.
        fragment.binding.detailsFocusView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
        });
    }
}
