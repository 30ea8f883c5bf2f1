/*
 * Concrete binding that maps the inflated tree into seven slots, registers the included
 * empty-card-options binding as a child and forwards the view model to it. Pending work is kept as
 * bits in mDirtyFlags: 0x1 for a change reported by the child, 0x2 for a new view model and 0x4
 * for invalidateAll. Setters only set bits and request a rebind. executeBindings later takes the
 * bits, passes the view model to the child when 0x2 or 0x4 is set, and then runs the child's own
 * bindings.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.home2.addcardoption.viewmodel.AddCardOptionsVM;

public class ActivityAddCardOptionsBindingImpl extends ActivityAddCardOptionsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * bind.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slots 0 and 1 are the tagged ConstraintLayouts, slot 2 holds the included binding and slots
    // 3 to 6 are the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    String[] layouts = {"layout_empty_presto_card_options"};
    // The include sits inside the view in slot 1, and its binding is stored in slot 2.
    sIncludes.setIncludes(1, layouts, new int[]{2}, new int[]{R.layout.layout_empty_presto_card_options});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.emptycard_cardview, 4);
    sViewsWithIds.put(R.id.progress_bar_layout, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
  }

  public ActivityAddCardOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityAddCardOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (LayoutEmptyPrestoCardOptionsBinding) bindings[2]
        , (ProgressBar) bindings[6]
        , (ConstraintLayout) bindings[5]
        , (ScrollView) bindings[3]
        );
    CardView emptyCardView = (CardView) bindings[4];
    ViewDataBinding includedBinding = emptyCardOptionsBinding;
    if (includedBinding != null) {
      // Making this binding the child's container routes the child's rebind requests through this
      // binding.
      setContainedBinding(includedBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone passes the 0x6 test in executeBindings.
        mDirtyFlags = 0x4L;
    }
    emptyCardOptionsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emptyCardOptionsBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field id 0 from slot 0 sets a bit. Bit 0x1 lies outside the 0x6 mask, so the next pass
    // runs the child's bindings without passing the view model again.
    if (localFieldId == 0) {
      LayoutEmptyPrestoCardOptionsBinding binding = (LayoutEmptyPrestoCardOptionsBinding) object;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final void setViewModel(AddCardOptionsVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means changes that arrive while binding set fresh bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddCardOptionsVM viewModel = mViewModel;
    // E.g. after setViewModel the flags are 0x2, and 0x2 & 0x6 is non-zero, so the child receives
    // the new view model, which may be null.
    if ((dirtyFlags & 0x6L) != 0) {
      emptyCardOptionsBinding.setViewModel(viewModel);
    }
    executeBindingsOn(emptyCardOptionsBinding);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
