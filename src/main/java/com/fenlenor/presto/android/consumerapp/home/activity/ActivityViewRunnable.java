/*
 * Runnable that performs one of four UI actions chosen by switchingField: hiding the progress bar
 * and its background, showing them, limiting which card pages accessibility services reach, or
 * sending a focus accessibility event to a snackbar layout. For values 0 to 2, param must be a
 * PrestoCardsActivity, and for any other value a Snackbar.SnackbarLayout, because each branch
 * casts it without checking.
 */
package com.fenlenor.presto.android.consumerapp.home.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.snackbar.Snackbar;
import com.fenlenor.presto.android.consumerapp.R;

public final class ActivityViewRunnable implements Runnable {
  public final int switchingField;
  public final KeyEvent.Callback param;

  public ActivityViewRunnable(KeyEvent.Callback param, int switchingField) {
    this.switchingField = switchingField;
    this.param = param;
  }

  @Override public final void run() {
    switch (switchingField) {
    case 0: {
        // Hide the progress views
        PrestoCardsActivity activity = (PrestoCardsActivity) param;
        View progressBar = activity.progressBar;
        // Only VISIBLE views are changed to GONE, so an INVISIBLE view is left as it is; null
        // views are skipped.
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
          activity.progressBar.setVisibility(View.GONE);
        }
        View progressBarBackground = activity.progressBarBackground;
        if (progressBarBackground != null && progressBarBackground.getVisibility() == View.VISIBLE) {
          activity.progressBarBackground.setVisibility(View.GONE);
        }
        return;
    }
    case 1: {
        // Show the progress views
        PrestoCardsActivity activity = (PrestoCardsActivity) param;
        View progressBar = activity.progressBar;
        // Mirror of case 0: only GONE views are made visible, and INVISIBLE ones are untouched.
        if (progressBar != null && progressBar.getVisibility() == View.GONE) {
          activity.progressBar.setVisibility(View.VISIBLE);
        }
        View progressBarBackground = activity.progressBarBackground;
        if (progressBarBackground != null && progressBarBackground.getVisibility() == View.GONE) {
          activity.progressBarBackground.setVisibility(View.VISIBLE);
        }
        return;
    }
    case 2: {
        // Only the first card page stays reachable for accessibility
        PrestoCardsActivity activity = (PrestoCardsActivity) param;
        // Pages are found by tag, so each page view must be tagged with its Integer index; the
        // pager's adapter must be set, and its count is read again on every iteration.
        for (int i = 0; i < activity.cardsViewPager.getAdapter().getCount(); i++) {
          View view = activity.cardsViewPager.findViewWithTag(i);
          // Page 0 is always marked important; a page that is not currently attached is not found,
          // so it is skipped.
          if (i == 0 && view != null) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
          } else if (view != null) {
            // Later pages are hidden along with their descendants only when their content nests
            // more than one child: one level down for the contactless card layout, two levels down
            // for other cards. For example, a contactless page whose first child holds two views
            // is hidden, while one holding a single view keeps its current setting.
            if (view.getId() == R.id.contactless_card_view_home) {
              ViewGroup group = (ViewGroup) view;
              if ((ViewGroup) group.getChildAt(0) != null
                      && ((ViewGroup) group.getChildAt(0)).getChildCount() > 1) {
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
              }
            } else {
              ViewGroup group = (ViewGroup) view;
              if ((ViewGroup) group.getChildAt(0) != null
                      && (ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(0) != null
                      && ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(0)).getChildCount() > 1) {
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
              }
            }
          }
        }
        return;
    }
    default:
        // Default covers every switchingField value other than 0, 1 and 2.
        View view = (Snackbar.SnackbarLayout) param;
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return;
    }
  }
}
