/*
 * Holds the views of one inflated layout: a LinearLayout and a TextView. The container field is
 * also the root, so getRoot and container return the same object.
 */
package com.belsavik.talrovo.sdk.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentPurchaseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView text;

    public FragmentPurchaseBinding(@NonNull LinearLayout container, @NonNull TextView text) {
        this.container = container;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return container;
    }
}
