/*
 * Holds typed references to the views of one inflated layout: a FrameLayout root reached only
 * through getRoot, plus a TextView, an ImageView and a ProgressBar as public fields. The
 * constructor only stores the four references it is given.
 */
package com.belsavik.talrovo.sdk.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentBarcodeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView text;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ProgressBar progress;

    public FragmentBarcodeBinding(@NonNull FrameLayout rootView, @NonNull TextView text,
            @NonNull ImageView image, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.text = text;
        this.image = image;
        this.progress = progress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
