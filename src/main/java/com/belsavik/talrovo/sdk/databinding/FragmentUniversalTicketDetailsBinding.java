/*
 * Gives typed access to the views of one inflated layout: a private LinearLayout root reached
 * through getRoot, primary and secondary Buttons, a FrostedScrollView and a RelativeLayout named
 * content. The constructor stores the five references it receives and does no lookup or checking
 * of its own.
 */
package com.belsavik.talrovo.sdk.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belsavik.talrovo.sdk.ui.features.universalticket.components.FrostedScrollView;

public final class FragmentUniversalTicketDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final FrostedScrollView scrollView;
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final Button secondaryButton;

    public FragmentUniversalTicketDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull Button primaryButton,
            @NonNull FrostedScrollView scrollView, @NonNull RelativeLayout content,
            @NonNull Button secondaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.scrollView = scrollView;
        this.content = content;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
