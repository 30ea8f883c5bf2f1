/*
 * Binds the card-transfer layout. The public two-argument constructor has mapBindings fill a
 * fourteen-slot array from thirteen mapped ids plus the root. The private constructor then takes
 * the root as the scroll container and slot 7, load_progressbar, as the progress view. Unlike the
 * other bindings here, mDirtyFlags has no initialiser and starts at zero, but the constructor's
 * invalidateAll sets it to 0x1 before any pass. executeBindings only clears the flag.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.ui.CircularProgressBar;

public class LayoutTransferPrestoCardBindingImpl extends LayoutTransferPrestoCardBinding {

  /**
   * Assigned in the static block below, before any constructor can read it.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gpayProgressBar, 1);
    sViewsWithIds.put(R.id.gpayTitleBar1, 2);
    sViewsWithIds.put(R.id.gpayTitleBar2, 3);
    sViewsWithIds.put(R.id.transferCardTitle, 4);
    sViewsWithIds.put(R.id.ll_convertCard, 5);
    sViewsWithIds.put(R.id.loadingInProgressTV, 6);
    // Slot 7 is the one the private constructor casts to CircularProgressBar, so this entry must
    // name that view's id.
    sViewsWithIds.put(R.id.load_progressbar, 7);
    sViewsWithIds.put(R.id.loadingCardDescription, 8);
    sViewsWithIds.put(R.id.tapcardTextView, 9);
    sViewsWithIds.put(R.id.tapcardDescriptionTextView, 10);
    sViewsWithIds.put(R.id.llNotWorkingLayout, 11);
    sViewsWithIds.put(R.id.whereDoITapTextView, 12);
    sViewsWithIds.put(R.id.nfc_tap_card_instruction_layout, 13);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Takes the two views directly with no id lookup and passes them to the base in
   * scroll-then-progress order.
   */
  public LayoutTransferPrestoCardBindingImpl(DataBindingComponent bindingComponent, View root,
      ScrollView scrollView, CircularProgressBar progressBar) {
    super(bindingComponent, root, scrollView, progressBar);
  }

  public LayoutTransferPrestoCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fourteen slots hold the root at 0 plus the thirteen ids mapped above, the highest being 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private LayoutTransferPrestoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root itself, slot 0, is cast to ScrollView, so the layout's root element must be a
    // ScrollView or this cast throws.
    this(bindingComponent, root, (ScrollView) bindings[0], (CircularProgressBar) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Defaults to zero. invalidateAll in the private constructor sets it to 0x1 before any binding
   * pass.
   */
  public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
