/*
 * Zero-argument navigation callback whose variant, fixed at construction, picks the target.
 * Variants 0 and 1 open ShoppingCartActivity with the isCartScreen extra set to true or false and
 * finish the current activity. Any other value opens TermsAndConditionsComposeActivity and leaves
 * the current activity on the back stack.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CartNavigationAction implements Function0 {
  public final int variant;
  public final FragmentActivity activity;

  public CartNavigationAction(FragmentActivity fragmentActivity, int i) {
    this.variant = i;
    this.activity = fragmentActivity;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        Activity activity = this.activity;
        Intent intent = new Intent(activity, ShoppingCartActivity.class);
        intent.putExtra("isCartScreen", true);
        activity.startActivity(intent);
        // Finishing after startActivity removes this activity, so Back from the cart does not
        // return here.
        activity.finish();
        return Unit.INSTANCE;
      case 1:
        Activity activity2 = this.activity;
        Intent intent2 = new Intent(activity2, ShoppingCartActivity.class);
        intent2.putExtra("isCartScreen", false);
        activity2.startActivity(intent2);
        activity2.finish();
        return Unit.INSTANCE;
      // Reached for every variant except 0 and 1, negative values included; nothing is finished
      // here.
      default:
        FragmentActivity fragmentActivity = this.activity;
        fragmentActivity.startActivity(new Intent(fragmentActivity, TermsAndConditionsComposeActivity.class));
        return Unit.INSTANCE;
    }
  }
}
