/*
 * Gives typed access to the views of one inflated layout: the private LinearLayout root returned
 * by getRoot, an ImageView icon and a TextView label. Nothing is looked up here; the caller passes
 * every view in.
 */
package com.belsavik.talrovo.sdk.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentCardInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    public FragmentPaymentCardInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView icon, @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
