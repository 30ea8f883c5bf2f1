/*
 * Pads a view by its base padding plus the system bar and display cutout insets. Each pass starts
 * again from the padding stored at construction, so repeated inset passes do not pile up.
 */
package com.fenlenor.presto.android.consumerapp.landingpage;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int paddingBottom;
    public final int paddingLeft;
    public final int paddingRight;
    public final int paddingTop;
    public final View view;

    public WindowInsetsPaddingListener(View view, int left, int top, int right, int bottom) {
        this.view = view;
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The combined type gives, on each side, the larger of the two insets; for example, base
        // top 16 with a 24 top inset gives 40.
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        // Pads the view given at construction, not the view argument of this callback.
        this.view.setPadding(this.paddingLeft + insets.left, this.paddingTop + insets.top, this.paddingRight + insets.right, this.paddingBottom + insets.bottom);
        // Returned without being consumed, so the insets are still passed on to child views.
        return windowInsetsCompat;
    }
}
