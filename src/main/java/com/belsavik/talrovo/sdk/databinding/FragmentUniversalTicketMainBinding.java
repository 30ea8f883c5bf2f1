/*
 * Holds typed references to the views of one inflated layout: a private LinearLayout root returned
 * by getRoot, two Buttons named first and second, a FrostedScrollView and a TextView. Each field
 * is final and set once by the constructor from the views it is given, so the binding never
 * changes which views it points to.
 */
package com.belsavik.talrovo.sdk.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belsavik.talrovo.sdk.ui.features.universalticket.components.FrostedScrollView;

public final class FragmentUniversalTicketMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final FrostedScrollView scrollView;
    @NonNull
    public final TextView text;

    public FragmentUniversalTicketMainBinding(@NonNull LinearLayout rootView,
            @NonNull Button firstButton, @NonNull Button secondButton,
            @NonNull FrostedScrollView scrollView, @NonNull TextView text) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.scrollView = scrollView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
