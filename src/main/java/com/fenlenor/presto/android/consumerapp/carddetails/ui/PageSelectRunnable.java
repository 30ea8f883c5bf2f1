/*
 * Runnable that, only when the activity's clickFrom is 2, moves its viewPager to page 2 and also
 * calls the page change listener's onPageSelected for that page directly.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

public final class PageSelectRunnable implements Runnable {
  public final CardDetailsActivity activity;

  public PageSelectRunnable(CardDetailsActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void run() {
    if (this.activity.clickFrom == 2) {
      this.activity.viewPager.setCurrentItem(this.activity.clickFrom);
      this.activity.pageChangeListener.onPageSelected(this.activity.clickFrom);
    }
  }
}
