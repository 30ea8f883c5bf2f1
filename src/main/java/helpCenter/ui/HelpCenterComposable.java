/*
 * Builds the help center screen from Compose lambdas that share one activity and one view model.
 * Case 0 wraps a remembered case-1 lambda in ThemedScreenParent. Case 1 shows HelpCenterNavHost
 * for the activity and view model. The default case calls HelpCenterNavHost directly, without the
 * shouldExecute check.
 */
package helpCenter.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenlenor.presto.android.consumerapp.compose.composables.CommonScreenParentKt;
import com.fenlenor.presto.android.consumerapp.helpCenter.HelpCenterActivity;
import com.fenlenor.presto.android.consumerapp.helpCenter.navigation.HelpCenterNavigationKt;
import com.fenlenor.presto.android.consumerapp.helpCenter.viewmodel.HelpCenterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** This class enumerates (multi-argument) functions of form {@code (p1, p2) -> R}. */
public final class HelpCenterComposable implements Function2 {
  public final int caseId;
  public final HelpCenterActivity activity;
  public final HelpCenterViewModel viewModel;

  /**
   * caseId is ignored and fixed at 2, which matches no explicit case, so invoke falls to the
   * default branch. The byte-marked constructor stores the case as given.
   */
  public HelpCenterComposable(HelpCenterActivity activity, HelpCenterViewModel viewModel, int caseId) {
    this.caseId = 2;
    this.activity = activity;
    this.viewModel = viewModel;
  }

  public HelpCenterComposable(HelpCenterActivity activity, HelpCenterViewModel viewModel, int caseId, byte marker) {
    this.caseId = caseId;
    this.activity = activity;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int intValue;
    int caseId = this.caseId;

    Unit result = Unit.INSTANCE;

    HelpCenterViewModel viewModel = this.viewModel;
    HelpCenterActivity activity = this.activity;

    switch (caseId) {
      case 0:
        {
          Composer $composer = (Composer) p1;
          intValue = (Integer) p2;
          // Comparing with false leaves the result unchanged. The branch runs when shouldExecute
          // approves, which depends on whether the low two bits of the flags differ from 2.
          if (($composer.shouldExecute((intValue & 3) != 2, intValue & 1)) != false) {
            CommonScreenParentKt.ThemedScreenParent(
                0L,
                (Function2) ComposableLambdaKt.rememberComposableLambda(
                    471200143, true,
                    new HelpCenterComposable(activity, viewModel, 1, (byte) 0),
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
          if (($composer.shouldExecute((intValue & 3) != 2, intValue & 1)) != false) {
            HelpCenterNavigationKt.HelpCenterNavHost(activity, viewModel, $composer, 0);
          } else {
            $composer.skipToGroupEnd();
          }

          return result;
        }
      default:
        {
          Composer $composer = (Composer) p1;
          // Only p1 is used here, and the flags come from updateChangedFlags(1) rather than from
          // p2.
          HelpCenterNavigationKt.HelpCenterNavHost(
              activity, viewModel, $composer, RecomposeScopeImplKt.updateChangedFlags(1));

          return result;
        }
    }
  }
}
