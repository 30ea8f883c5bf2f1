// Stand-in: viewpagerindicator (com.viewpagerindicator) is served only as an apklib, not as a jar.
package com.viewpagerindicator;

/** A pager adapter that the indicator shows one dot per page for. */
public interface IconPagerAdapter {
    int getCount();
}
