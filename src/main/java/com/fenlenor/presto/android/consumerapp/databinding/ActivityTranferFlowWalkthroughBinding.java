/*
 * Exposes a pager, its tab strip and back and next image views as public final fields, and
 * observes no data.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTranferFlowWalkthroughBinding extends ViewDataBinding {
    public ActivityTranferFlowWalkthroughBinding(final DataBindingComponent _bindingComponent, final View _root, final ImageView backBtn, final ImageView nextBtn, final TabLayout tab, final ViewPager viewpager) {
        // Zero local fields, so nothing is observed; the four arguments are stored as given, nulls
        // included.
        super(_bindingComponent, _root, 0);
        this.backBtn = backBtn;
        this.nextBtn = nextBtn;
        this.tab = tab;
        this.viewpager = viewpager;
    }

    public final ImageView backBtn;

    public final ImageView nextBtn;

    public final TabLayout tab;

    public final ViewPager viewpager;
}
