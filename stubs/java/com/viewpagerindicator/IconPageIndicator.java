// Stand-in: viewpagerindicator (com.viewpagerindicator) is served only as an apklib, not as a jar.
// Only the members the app calls: it is attached to a pager and told the selected page.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.ViewPager;

public class IconPageIndicator extends HorizontalScrollView {
    private ViewPager viewPager;
    private int selectedIndex;

    public IconPageIndicator(Context context) {
        this(context, null);
    }

    public IconPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    public void setViewPager(ViewPager view) {
        viewPager = view;
        selectedIndex = view.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        selectedIndex = item;
    }
}
