/*
 * Gives typed access to the views of one inflated layout: a private LinearLayout root returned by
 * getRoot, a public LinearLayout named container, and three TextViews named startText, endText and
 * text. All five references come in through the constructor and are final.
 */
package com.belsavik.talrovo.sdk.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentValidityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView endText;
    @NonNull
    public final TextView startText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView text;

    public FragmentValidityBinding(@NonNull LinearLayout rootView, @NonNull TextView endText,
            @NonNull TextView startText, @NonNull LinearLayout container, @NonNull TextView text) {
        this.rootView = rootView;
        this.endText = endText;
        this.startText = startText;
        this.container = container;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
