/*
 * Builds the account settings screen as a chain of Compose lambdas that share one activity. Case 0
 * wraps a remembered case-1 lambda in ThemedScreenParent. Case 1 reads the background color from
 * the custom palette composition local and wraps a remembered case-2 lambda in ThemedSurface. Case
 * 2 renders AccountSettingsNavigation for the activity. The default case calls
 * AccountSettingsNavigation directly, without the shouldExecute check.
 */
package accountsettings.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenlenor.presto.android.consumerapp.account_settings.AccountSettingsActivity;
import com.fenlenor.presto.android.consumerapp.account_settings.NavigationsKt;
import com.fenlenor.presto.android.consumerapp.compose.composables.CommonScreenParentKt;
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorPaletteKt;
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorsPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** This class enumerates (multi-argument) functions of form {@code (p1, p2) -> R}. */
public final class AccountSettingsComposable implements Function2 {
  public final int caseId;
  public final AccountSettingsActivity activity;

  /**
   * The caseId argument is not stored, and caseId is always 3. Instances made here therefore take
   * the default branch of invoke, while the byte-marked constructor keeps the case it is given.
   */
  public AccountSettingsComposable(AccountSettingsActivity activity, int caseId) {
    this.caseId = 3;
    this.activity = activity;
  }

  public AccountSettingsComposable(AccountSettingsActivity activity, int caseId, byte marker) {
    this.caseId = caseId;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int intValue;
    int caseId = this.caseId;

    Unit result = Unit.INSTANCE;

    AccountSettingsActivity activity = this.activity;

    switch (caseId) {
      case 0:
        {
          Composer $composer = (Composer) p1;
          intValue = (Integer) p2;
          // The body runs only when shouldExecute agrees. Its first argument is true unless the
          // low two bits of the flags equal 2, so flags 3 give true and flags 2 give false. When
          // it declines, skipToGroupEnd skips the group instead.
          if ($composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            CommonScreenParentKt.ThemedScreenParent(
                0L,
                (Function2) ComposableLambdaKt.rememberComposableLambda(
                    2072963420, true,
                    new AccountSettingsComposable(activity, 1, (byte) 0),
                    $composer, 54),
                $composer,
                48,
                1);
          } else {
            $composer.skipToGroupEnd();
          }

          return result;
        }
      case 1:
        {
          Composer $composer = (Composer) p1;
          intValue = (Integer) p2;
          if ($composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
            // consume reads the palette provided above this point in the composition, so the
            // surface color follows whatever palette is current there.
            long background =
                $composer.consume(CustomColorPaletteKt.getLocalCustomColorPalette())
                    .getBackground();
            CommonScreenParentKt.ThemedSurface(
                background,
                (Function2) ComposableLambdaKt.rememberComposableLambda(
                    -1110968479, true,
                    new AccountSettingsComposable(activity, 2, (byte) 0),
                    $composer, 54),
                $composer,
                48);
          } else {
            $composer.skipToGroupEnd();
          }

          return result;
        }
      case 2:
        {
          Composer $composer = (Composer) p1;
          intValue = (Integer) p2;
          if ($composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
            NavigationsKt.AccountSettingsNavigation(activity, $composer, 0);
          } else {
            $composer.skipToGroupEnd();
          }

          return result;
        }
      default:
        {
          Composer $composer = (Composer) p1;
          // p2 is ignored in this branch, and updateChangedFlags(1) supplies the flags that are
          // passed on.
          NavigationsKt.AccountSettingsNavigation(
              activity, $composer, RecomposeScopeImplKt.updateChangedFlags(1));

          return result;
        }
    }
  }
}
