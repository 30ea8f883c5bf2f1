/*
 * Binds a transit agency model into a list row. setTransitAgencyDetails stores the model, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4 instead. executeBindings
 * snapshots and clears the flags under the lock. If either bit falls in mask 0x5, it reads the
 * logo id and display name from the model and pushes them through ViewAdapter.loadIcon and
 * TextViewBindingAdapter.setText. No id table is used: the three views come from tagged positions,
 * and each tag is cleared afterwards.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.ViewAdapter;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitAgencyDetails;

public class LayoutTransitAgencyListItemBindingImpl extends LayoutTransitAgencyListItemBinding  {

  public LayoutTransitAgencyListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView transitLogoImage, LinearLayout itemLayout, TextView transitNameText) {
    super(bindingComponent, root, transitLogoImage, itemLayout, transitNameText);
  }

  public LayoutTransitAgencyListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots hold the root LinearLayout at 0, the logo image at 1 and the name text at 2.
    // With no id map, mapBindings gets null in place of an id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private LayoutTransitAgencyListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: the image at slot 1 is passed first and the root at
    // slot 0 second.
    this(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    setRootTag(root);
    // Sets bit 0x4, so the first executeBindings passes the 0x5 test and fills the views even
    // before a model is set, binding logo 0 and a null name.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full invalidation and is separate from the model bit 0x1; both pass the
        // 0x5 test in executeBindings.
        mDirtyFlags = 0x4L;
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
  public final void setTransitAgencyDetails(TransitAgencyDetails TransitAgencyDetails) {
    // The field is written outside the lock; only the flag update below is synchronized.
    this.mTransitAgencyDetails = TransitAgencyDetails;
    synchronized(this) {
      // The OR keeps any pending 0x4 bit; for example, flags of 0x4 become 0x5.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 12 on this binding before the rebind is queued.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    int transitAgencyDetailsTransitLogo = 0;
    String transitAgencyDetailsTransitUiName = null;
    synchronized(this) {
      // Snapshotting and clearing under one lock means a setter call during the pass sets a fresh
      // bit and schedules another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so both getters below use the same model even if the setter runs in the meantime.
    TransitAgencyDetails transitAgencyDetails = mTransitAgencyDetails;

    if ((dirtyFlags & 0x5L) != 0) {
        // A null model keeps the defaults, 0 for the logo and null for the name, and these are
        // still pushed to the views.
        if (transitAgencyDetails != null) {
          // read transitAgencyDetails.transitLogo
          transitAgencyDetailsTransitLogo = transitAgencyDetails.getTransitLogo();
          // read transitAgencyDetails.transitUiName
          transitAgencyDetailsTransitUiName = transitAgencyDetails.getTransitUiName();
        }
    }
    // Uses the same mask as above. With flags of 0x4 only (after invalidateAll), 0x4 & 0x5 = 0x4,
    // so the views are updated; with flags of 0, nothing is touched.
    if ((dirtyFlags & 0x5L) != 0) {
      ViewAdapter.loadIcon(this.transitLogoImage, transitAgencyDetailsTransitLogo);
      TextViewBindingAdapter.setText(this.transitNameText, transitAgencyDetailsTransitUiName);
    }
  }
  /**
   * Starts at zero; bit 0x1 marks a new model and bit 0x4 marks a full invalidation.
   */
  public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Every id is reported as set, but the model is only stored through
        // setTransitAgencyDetails.
        return variableSet;
    }
}
