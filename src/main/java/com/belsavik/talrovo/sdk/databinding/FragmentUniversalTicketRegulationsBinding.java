/*
 * Gives typed access to the views of one inflated layout: a LinearLayout root returned by getRoot,
 * an accept Button and a FrostedScrollView. The constructor only stores these three references; it
 * does not inflate or find views itself.
 */
package com.belsavik.talrovo.sdk.databinding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belsavik.talrovo.sdk.ui.features.universalticket.components.FrostedScrollView;

public final class FragmentUniversalTicketRegulationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button acceptButton;
    @NonNull
    public final FrostedScrollView scrollView;

    public FragmentUniversalTicketRegulationsBinding(@NonNull LinearLayout rootView,
            @NonNull Button acceptButton,
            @NonNull FrostedScrollView scrollView) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
