/*
 * Supplies the three callbacks of the cart bottom sheet. Cases 0 and 1 close the sheet and then
 * open the shopping cart activity; they differ only in the isCartScreen extra, which is true or
 * false. The default case forwards a dismiss to the fragment's sheet listener. All cases act on
 * the one fragment passed to the constructor.
 */
package cart.sheet.compose;

import android.content.Context;
import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.fragment.BottomCartSheetListener;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.fragment.CartBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** This class enumerates zero-argument functions of form {@code () -> R}. */
public final class CartSheetAction implements Function0 {
  public final int caseId;
  public final CartBottomSheetFragment fragment;

  public CartSheetAction(CartBottomSheetFragment fragment, int caseId) {
    this.caseId = caseId;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    CartBottomSheetFragment fragment = this.fragment;
    switch (caseId) {
      case 0:
        {
          // The sheet is dismissed first, so it closes even when no activity is started
          // afterwards.
          fragment.dismissSheet();
          Intent intent = new Intent(fragment.getActivity(), ShoppingCartActivity.class);
          intent.putExtra("isCartScreen", true);
          Context context = fragment.getActivity();
          // getActivity is read again here, and the launch happens only when the fragment still
          // has an activity at this point.
          if (context != null) {
            context.startActivity(intent);
          }
          break;
        }
      case 1:
        {
          fragment.dismissSheet();
          Intent intent = new Intent(fragment.getActivity(), ShoppingCartActivity.class);
          intent.putExtra("isCartScreen", false);
          Context context = fragment.getActivity();
          if (context != null) {
            context.startActivity(intent);
          }
          break;
        }
      default:
        {
          BottomCartSheetListener listener = fragment.sheetListener;
          // When sheetListener is unset, the dismiss is dropped without any other effect.
          if (listener != null) {
            listener.onDismiss();
          }
        }
    }
    return Unit.INSTANCE;
  }
}
