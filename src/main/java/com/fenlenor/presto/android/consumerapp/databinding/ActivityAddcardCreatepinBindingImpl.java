/*
 * Concrete binding that maps 18 slots, the root layout in slot 0 and 17 views found by id, and
 * passes 14 of them to the base constructor. It has no expressions: its dirty state is a single
 * bit that invalidateAll sets and executeBindings clears, so a rebind changes no view property.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.accessibility.ScrollableHintEditText;

public class ActivityAddcardCreatepinBindingImpl extends ActivityAddcardCreatepinBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // The values are indexes into the mapped array that the private constructor casts; e.g. the
    // next button is slot 17.
    sViewsWithIds.put(R.id.create_card_view, 1);
    sViewsWithIds.put(R.id.textcardnumber, 2);
    sViewsWithIds.put(R.id.editcreatepinnumber, 3);
    sViewsWithIds.put(R.id.clear_createpin, 4);
    sViewsWithIds.put(R.id.create_pin_error_layout, 5);
    sViewsWithIds.put(R.id.create_pin_error_tv, 6);
    sViewsWithIds.put(R.id.verificationumber, 7);
    sViewsWithIds.put(R.id.editconfirmpin, 8);
    sViewsWithIds.put(R.id.clear_confirmpin, 9);
    sViewsWithIds.put(R.id.create_confirmpin_error_layout, 10);
    sViewsWithIds.put(R.id.create_confirmpin_error_tv, 11);
    sViewsWithIds.put(R.id.cardnickname, 12);
    sViewsWithIds.put(R.id.editcardnickname, 13);
    sViewsWithIds.put(R.id.clear_nickname, 14);
    sViewsWithIds.put(R.id.create_nickname_error_layout, 15);
    sViewsWithIds.put(R.id.createpin_nameerror, 16);
    sViewsWithIds.put(R.id.createPinNextButton, 17);
  }

  public ActivityAddcardCreatepinBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No included layouts, so only the id table is passed. 18 is the slot count, one more than the
    // highest id slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ActivityAddcardCreatepinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[9]
        , (Button) bindings[4]
        , (Button) bindings[14]
        , (CardView) bindings[1]
        , (RelativeLayout) bindings[10]
        , (TextView) bindings[11]
        , (LinearLayout) bindings[15]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[6]
        , (Button) bindings[17]
        , (TextView) bindings[16]
        , (ScrollableHintEditText) bindings[13]
        , (ScrollableHintEditText) bindings[8]
        , (ScrollableHintEditText) bindings[3]
        );
    TextView cardnickname = (TextView) bindings[12];
    TextView textcardnumber = (TextView) bindings[2];
    TextView verificationumber = (TextView) bindings[7];
    ((RelativeLayout) bindings[0]).setTag(null);
    // The root's binding tag, already read by mapBindings, is cleared just above. This call then
    // stores the binding on the root so it can be looked up from the view.
    setRootTag(root);
    // Queues one pass, which only clears the bit.
    invalidateAll();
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
      // True only between invalidateAll and the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed slots there is never an event to mark, so every call reports no change.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing under the lock is the whole bind, and hasPendingBindings returns false until the
    // next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
