/*
 * Holds the views of one inflated layout for typed access: a LinearLayout root returned by
 * getRoot, title and message TextViews, and a retry Button. The class only stores these
 * references, each final and set once in the constructor.
 */
package com.belsavik.talrovo.sdk.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentUniversalTicketErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final TextView message;

    public FragmentUniversalTicketErrorBinding(@NonNull LinearLayout rootView,
            @NonNull TextView title, @NonNull Button retryButton, @NonNull TextView message) {
        this.rootView = rootView;
        this.title = title;
        this.retryButton = retryButton;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
