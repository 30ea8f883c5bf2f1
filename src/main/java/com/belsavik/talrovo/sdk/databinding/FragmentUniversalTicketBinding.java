/*
 * Wraps the single view of one inflated layout, a FrameLayout, which getRoot returns; no other
 * views are exposed.
 */
package com.belsavik.talrovo.sdk.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentUniversalTicketBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    public FragmentUniversalTicketBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
