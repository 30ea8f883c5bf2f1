/*
 * Renders the add-to-cart sheet content for a fragment. Case 0 wraps a remembered case-1 lambda in
 * AppTheme. Case 1 reads the fragment's cart UI state and map, then shows AddToCartViewFunds with
 * three callbacks built from CartSheetAction cases 0, 1 and 2. When the UI state is null, case 1
 * emits nothing. The flags are read from p2 before the switch, so p2 must be an Integer for both
 * cases.
 */
package cart.sheet.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.ThemeKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.AddCartUiState;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.fragment.CartBottomSheetFragment;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.AddToCartViewFundsKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** This class enumerates (multi-argument) functions of form {@code (p1, p2) -> R}. */
public final class CartSheetComposable implements Function2 {
  public final int caseId;
  public final CartBottomSheetFragment fragment;

  public CartSheetComposable(CartBottomSheetFragment fragment, int caseId) {
    this.caseId = caseId;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int intValue = (Integer) p2;

    switch (caseId) {
      case 0:
        {
          Composer $composer = (Composer) p1;
          // The body runs when shouldExecute agrees. Its first argument is whether the low two
          // bits of the flags differ from 2, so flags 2 give false. Otherwise skipToGroupEnd keeps
          // the group emitted earlier.
          if ($composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            CartSheetComposable cartSheetComposable = new CartSheetComposable(fragment, 1);
            ThemeKt.AppTheme(
                false,
                (Function2) ComposableLambdaKt.rememberComposableLambda(2093416456, true, cartSheetComposable, $composer, 54),
                $composer,
                384,
                0);
          } else {
            $composer.skipToGroupEnd();
          }

          return Unit.INSTANCE;
        }
      default:
        {
          Composer $composer = (Composer) p1;
          if ($composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // addCartUiState and addCartMap are read from the fragment on each run, so the sheet
            // shows whatever they hold when this group executes.
            AddCartUiState cardCartUiState = fragment.addCartUiState;
            if (cardCartUiState != null) {
              Map addCartMap = fragment.addCartMap;

              // Each callback is remembered and only recreated when the fragment instance changes.
              boolean changed = $composer.changedInstance(fragment);
              Object remembered = $composer.rememberedValue();
              Object empty = Composer.Companion.getEmpty();
              // A fresh CartSheetAction is stored only when z returned true or the stored value is
              // still Composer.Companion.getEmpty().
              if (changed || remembered == empty) {
                remembered = new CartSheetAction(fragment, 0);
                $composer.updateRememberedValue(remembered);
              }

              Function0 openWithCartScreen = (Function0) remembered;
              // Each changedInstance and rememberedValue pair reads the composer's next slots in
              // turn. The three blocks must therefore keep this order and count, or a stored
              // callback would come back in the wrong role.
              changed = $composer.changedInstance(fragment);
              remembered = $composer.rememberedValue();
              if (changed || remembered == empty) {
                remembered = new CartSheetAction(fragment, 1);
                $composer.updateRememberedValue(remembered);
              }

              Function0 openWithoutCartScreen = (Function0) remembered;
              changed = $composer.changedInstance(fragment);
              remembered = $composer.rememberedValue();
              if (changed || remembered == empty) {
                remembered = new CartSheetAction(fragment, 2);
                $composer.updateRememberedValue(remembered);
              }
              // The last remembered value is the case-2 action. It is passed as the dismiss
              // callback, after the two callbacks that open the cart.
              AddToCartViewFundsKt.AddToCartViewFunds(
                  addCartMap,
                  cardCartUiState,
                  openWithCartScreen,
                  openWithoutCartScreen,
                  (Function0) remembered,
                  $composer,
                  0);
            }
          } else {
            $composer.skipToGroupEnd();
          }

          return Unit.INSTANCE;
        }
    }
  }
}
