package com.fenlenor.presto.android.consumerapp.home.animations;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CarouselEffectTransformer implements ViewPager.PageTransformer {

    public int pagePosition;
    public ViewPager viewPager;
    public int maxTranslateOffsetX;

    @Override
    public void transformPage(View view, float position) {

        if (viewPager == null) {
            viewPager = (ViewPager) view.getParent();
        }

        // Every page must carry an Integer tag; a page with no tag fails here when unboxing.
        int itemPosition = (Integer) view.getTag();

        if (pagePosition > itemPosition) {
            position = -position + 1;
        } else {
            position = 1 - position;
        }

        // Position is now 1 minus the page offset; the scale uses the offset's size: offset 0 gives
        // scale 0.7 (drawn at 1.7x), offset 0.5 or -0.5 gives 1.35x, offset 1 or -1 or beyond drops to 0.7x.
        float scale = 0.7f * (1 - Math.abs(1 - position));

        if (scale > 0) {
            view.setScaleX(1 + scale);
            view.setScaleY(1 + scale);
        } else {
            view.setScaleX(0.7f);
            view.setScaleY(0.7f);
        }
        // Shifts left by 29 px at offset 0, none at offset 1, and right by 29 px at offset 2.
        view.setTranslationX(-29 * position);

    }
}
