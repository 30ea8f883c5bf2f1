/*
 * Gives typed access to the views of one inflated layout: a MaxHeightFrameLayout named frame and a
 * FrostedScrollView.
 */
package com.belsavik.talrovo.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belsavik.talrovo.sdk.ui.base.views.MaxHeightFrameLayout;
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.FrostedScrollView;

public final class FragmentActionsBinding implements ViewBinding {
    @NonNull
    public final MaxHeightFrameLayout frame;
    @NonNull
    public final FrostedScrollView scrollView;

    public FragmentActionsBinding(@NonNull MaxHeightFrameLayout frame, @NonNull FrostedScrollView scrollView) {
        this.frame = frame;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public MaxHeightFrameLayout getRoot() {
        // The root is the same object as the public frame field.
        return frame;
    }
}
