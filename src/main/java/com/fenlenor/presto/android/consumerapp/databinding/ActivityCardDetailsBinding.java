/*
 * Holds the typed view references of the card details layout's binding, including a ViewPager and
 * its TabLayout. A subclass passes the views in, and the constructor stores each in a public final
 * field for callers to read.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCardDetailsBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;
    /**
     * Typed as plain View, so only base View members are reachable without a cast.
     */
    public final View divider;
    public final TextView nicknameText;
    public final ImageView blockedSignImage;
    public final ImageView gPayImage;
    public final TextView fareTypeText;
    public final ViewPager pager;
    public final TabLayout tabLayout;

    /**
     * The parameter order alone decides which view lands in which field.
     */
    public ActivityCardDetailsBinding(DataBindingComponent _bindingComponent
            , View _root
            , LinearLayout containerLayout
            , View divider
            , TextView nicknameText
            , ImageView blockedSignImage
            , ImageView gPayImage
            , TextView fareTypeText
            , ViewPager pager
            , TabLayout tabLayout
    ) {
        // Declares zero observable local fields to the base class.
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.divider = divider;
        this.nicknameText = nicknameText;
        this.blockedSignImage = blockedSignImage;
        this.gPayImage = gPayImage;
        this.fareTypeText = fareTypeText;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

}
