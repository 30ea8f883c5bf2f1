/*
 * Builds the binding for a navigation layout whose views are looked up by id. The two-argument
 * constructor has mapBindings fill a 54-slot array from the static id table, and the private
 * constructor reads only slot 0, the root. Binding state is the single dirtyFlags word:
 * invalidateAll() sets it, hasPendingBindings() reads it and executeBindings() clears it, all
 * synchronized on this. No variables or observed fields exist, so only invalidateAll() marks the
 * binding dirty.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

public class SettingsNavigationLayoutBindingImpl extends SettingsNavigationLayoutBinding {

  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  static {
    // Indices run from 1 to 53, leaving 0 for the root; the 54 passed to mapBindings is that
    // highest index plus one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollviewsignin, 1);
    sViewsWithIds.put(R.id.img_back_button, 2);
    sViewsWithIds.put(R.id.prestoNavHeader, 3);
    sViewsWithIds.put(R.id.layotcheckprestocardbalance, 4);
    sViewsWithIds.put(R.id.checkprestobalance, 5);
    sViewsWithIds.put(R.id.check_prestocard_balance, 6);
    sViewsWithIds.put(R.id.tvprestocardbalance, 7);
    sViewsWithIds.put(R.id.checkbalancelineview, 8);
    sViewsWithIds.put(R.id.rl_savedpayment, 9);
    sViewsWithIds.put(R.id.imgPaymentMethod, 10);
    sViewsWithIds.put(R.id.savedPaymentMethodlayout, 11);
    sViewsWithIds.put(R.id.tvPaymentMethod, 12);
    sViewsWithIds.put(R.id.savedpaymentview, 13);
    sViewsWithIds.put(R.id.rl_transfer_balance, 14);
    sViewsWithIds.put(R.id.imgTransferBalance, 15);
    sViewsWithIds.put(R.id.llTransferBalance, 16);
    sViewsWithIds.put(R.id.tvTransferBalance, 17);
    sViewsWithIds.put(R.id.viewTransferBalance, 18);
    sViewsWithIds.put(R.id.rl_go_default_trip, 19);
    sViewsWithIds.put(R.id.imgGoDefaultTrip, 20);
    sViewsWithIds.put(R.id.layoutGoDefaultTrip, 21);
    sViewsWithIds.put(R.id.tvGo_Default_trip, 22);
    sViewsWithIds.put(R.id.godefaulttripview, 23);
    sViewsWithIds.put(R.id.rl_eTicket, 24);
    sViewsWithIds.put(R.id.imgEticket, 25);
    sViewsWithIds.put(R.id.lleTicket, 26);
    sViewsWithIds.put(R.id.tv_Eticket, 27);
    sViewsWithIds.put(R.id.viewFareectr, 28);
    sViewsWithIds.put(R.id.rl_language, 29);
    sViewsWithIds.put(R.id.imgLanguage, 30);
    sViewsWithIds.put(R.id.llLanguage, 31);
    sViewsWithIds.put(R.id.tv_Language, 32);
    sViewsWithIds.put(R.id.viewLanguage, 33);
    sViewsWithIds.put(R.id.rl_presto_perks, 34);
    sViewsWithIds.put(R.id.imgPresto_Perks, 35);
    sViewsWithIds.put(R.id.layoutPrestoPerks, 36);
    sViewsWithIds.put(R.id.tvpresto_perks, 37);
    sViewsWithIds.put(R.id.prestoPerksview, 38);
    sViewsWithIds.put(R.id.rl_loyalityProgram, 39);
    sViewsWithIds.put(R.id.imgLoyalty, 40);
    sViewsWithIds.put(R.id.tv_loyaltyProgram, 41);
    sViewsWithIds.put(R.id.rl_accounts_settings, 42);
    sViewsWithIds.put(R.id.imageAccountSettings, 43);
    sViewsWithIds.put(R.id.tv_accountSettings, 44);
    sViewsWithIds.put(R.id.rl_helpcentre, 45);
    sViewsWithIds.put(R.id.imageHelpCentre, 46);
    sViewsWithIds.put(R.id.tv_helpCentre, 47);
    sViewsWithIds.put(R.id.rl_fareSlector, 48);
    sViewsWithIds.put(R.id.rl_signout, 49);
    sViewsWithIds.put(R.id.imgSignOut, 50);
    sViewsWithIds.put(R.id.tvSignOut, 51);
    sViewsWithIds.put(R.id.signoutview, 52);
    sViewsWithIds.put(R.id.displayAppVersion, 53);
  }

  // Non-zero while a rebind is pending
  public long dirtyFlags;

  /**
   * Clears the flag under the lock so it cannot interleave with invalidateAll().
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // The test is inverted compared with the other bindings: zero means nothing is pending, and
      // any other value, such as the 1 that invalidateAll() sets, falls through to true.
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  /**
   * Sets the single bit 1 under the lock, then calls requestRebind() after releasing it.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * No local fields are observed, so a field change never dirties this binding.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  /**
   * Passes localFieldCount straight through; the private constructor calls it with 0, matching the
   * absence of observed fields.
   */
  public SettingsNavigationLayoutBindingImpl(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public SettingsNavigationLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The null argument means no included layouts; the returned array holds root at index 0 and
    // each mapped view at its table index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 54, null, sViewsWithIds));
  }

  private SettingsNavigationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the count 0 goes to the superclass; views in bindings beyond slot 0 are not kept in any
    // field.
    this(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 so the binding reports pending work from the moment it is built.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
