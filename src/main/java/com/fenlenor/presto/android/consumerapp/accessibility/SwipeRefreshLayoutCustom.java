/*
 * Lets the pull-to-refresh gesture start only when the NestedScrollView with id sv_main is
 * scrolled to its top, so a downward drag inside scrolled content scrolls it instead of
 * refreshing.
 */
package com.fenlenor.presto.android.consumerapp.accessibility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlenor.presto.android.consumerapp.R;

public class SwipeRefreshLayoutCustom extends SwipeRefreshLayout {
    public final NestedScrollView scrollView;
    public SwipeRefreshLayoutCustom(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // During inflation the constructor runs before child views are attached, so this lookup
        // may be null; canChildScrollUp repeats it.
        scrollView = findViewById(R.id.sv_main);
    }

    @Override
    public final boolean canChildScrollUp() {
        NestedScrollView sv = scrollView != null ? scrollView : findViewById(R.id.sv_main);
        if (sv != null) {
            // A direction of -1 asks whether the view can still scroll up; true keeps the refresh
            // gesture from starting.
            return sv.canScrollVertically(-1);
        }
        // With no sv_main view found, a downward pull may always start a refresh.
        return false;
    }
}
