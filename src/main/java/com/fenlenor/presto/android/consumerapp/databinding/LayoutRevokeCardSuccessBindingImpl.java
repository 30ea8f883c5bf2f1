/*
 * Binds a success layout rooted in a ConstraintLayout that holds sixteen id-bearing views.
 * mapBindings fills a seventeen-slot array in one walk of the inflated tree. The private
 * constructor casts eleven slots into base fields and casts two card views, a spacer view and two
 * guidelines into locals only to check their types. Binding state is a single dirty flag:
 * invalidateAll sets it to 0x1, hasPendingBindings queries it, and executeBindings clears it,
 * having no expressions to evaluate.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutRevokeCardSuccessBindingImpl extends LayoutRevokeCardSuccessBinding {
  /**
   * Each id gets a unique slot from 1 to 16, and slot 0 is left for the root. The private
   * constructor's casts index into this table, so renumbering an entry means updating the matching
   * cast.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.text_revoke_success, 1);
    sViewsWithIds.put(R.id.success_icon, 2);
    sViewsWithIds.put(R.id.txt_card_details, 3);
    sViewsWithIds.put(R.id.revokeCard, 4);
    sViewsWithIds.put(R.id.revokeName, 5);
    sViewsWithIds.put(R.id.revokeGender, 6);
    sViewsWithIds.put(R.id.revokeMargin, 7);
    sViewsWithIds.put(R.id.revokeBalance, 8);
    sViewsWithIds.put(R.id.tvBalanceDropsAmount, 9);
    sViewsWithIds.put(R.id.txt_revoke_progress, 10);
    sViewsWithIds.put(R.id.revokeCard2, 11);
    sViewsWithIds.put(R.id.revoke_img, 12);
    sViewsWithIds.put(R.id.text_revoke_progress_msg, 13);
    sViewsWithIds.put(R.id.btn_revoke_Done, 14);
    sViewsWithIds.put(R.id.v_guideline_success_left, 15);
    sViewsWithIds.put(R.id.v_guideline_success_right, 16);
  }

  public LayoutRevokeCardSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seventeen is one more than the largest slot, 16, so every mapped id has a place in the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private LayoutRevokeCardSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[14]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (ImageView) bindings[12]
        , (TextView) bindings[5]
        , (ImageView) bindings[2]
        , (TextView) bindings[13]
        , (TextView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[10]
        );
    // Views without fields of their own; the casts only check their types
    CardView revokeCard = (CardView) bindings[4];
    CardView revokeCard2 = (CardView) bindings[11];
    View revokeMargin = (View) bindings[7];
    Guideline vGuidelineSuccessLeft = (Guideline) bindings[15];
    Guideline vGuidelineSuccessRight = (Guideline) bindings[16];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding as pending right after construction; the later pass changes no view
    // content.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the layout has no variables or observed fields to track
        // separately.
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
    // Always returns false: with zero local fields, no observable can notify this binding.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Every id is reported as set, but the value is dropped.
        return variableSet;
    }
}
