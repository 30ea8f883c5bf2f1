/*
 * Concrete binding that maps 13 slots, the root in slot 0 and 12 views found by id, and passes
 * nine of them to the base constructor. It binds no expressions: invalidateAll sets a single dirty
 * bit and executeBindings only clears it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityAddcardEnterpinBindingImpl extends ActivityAddcardEnterpinBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // The values are slots in the mapped array, and the private constructor's casts must use the
    // same numbers, e.g. 3 for editcardpinnumber.
    sViewsWithIds.put(R.id.enter_card_view, 1);
    sViewsWithIds.put(R.id.textcardnumber, 2);
    sViewsWithIds.put(R.id.editcardpinnumber, 3);
    sViewsWithIds.put(R.id.clear_enterpin, 4);
    sViewsWithIds.put(R.id.enter_pin_error_layout, 5);
    sViewsWithIds.put(R.id.pinerrortext, 6);
    sViewsWithIds.put(R.id.cardnickname, 7);
    sViewsWithIds.put(R.id.editcardnickname, 8);
    sViewsWithIds.put(R.id.clear_entername, 9);
    sViewsWithIds.put(R.id.enter_nickname_error_layout, 10);
    sViewsWithIds.put(R.id.error_nickname, 11);
    sViewsWithIds.put(R.id.enterpinnext, 12);
  }

  public ActivityAddcardEnterpinBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 slots: one more than the highest id slot, so the root fits at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ActivityAddcardEnterpinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[9]
        , (Button) bindings[4]
        , (EditText) bindings[3]
        , (CardView) bindings[1]
        , (LinearLayout) bindings[10]
        , (RelativeLayout) bindings[5]
        , (Button) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
        );
    TextView cardnickname = (TextView) bindings[7];
    EditText editcardnickname = (EditText) bindings[8];
    TextView textcardnumber = (TextView) bindings[2];
    ((RelativeLayout) bindings[0]).setTag(null);
    // The root's tag, read by mapBindings, is cleared just above, and the binding is then stored
    // on the root for lookup from the view.
    setRootTag(root);
    // Queues a pass that only clears the dirty bit.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed slots exist, so there is never a change to record.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the bit is the whole bind, and it makes hasPendingBindings false until the next
      // invalidateAll.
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
