/*
 * Maps a case number to one navigation step taken from the transfer balance screen. Cases 0 and 3
 * open the terms and conditions screen, case 1 hands the activity to the redirection helper, and
 * case 2 goes to sign-in or sign-out. Cases 4, 5, 6 and every other number close the activity with
 * finish.
 */
package app.navigation;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.common.util.ExtensionFunctionKt;
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity;
import com.fenlenor.presto.android.consumerapp.transfer_balance.TransferBalanceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** This class enumerates zero-argument functions of form {@code () -> R}. */
public final class TransferBalanceAction implements Function0 {
  public final int caseId;
  public final TransferBalanceActivity activity;

  public TransferBalanceAction(TransferBalanceActivity activity, int caseId) {
    this.caseId = caseId;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    switch (caseId) {
      case 0:
        {
          TransferBalanceActivity activity = this.activity;
          // The explicit Intent uses the activity as its context, and this activity is not
          // finished here, so the new screen opens on top of it.
          activity.startActivity(
              new Intent(activity, TermsAndConditionsComposeActivity.class));
          break;
        }
      case 1:
        {
          TransferBalanceActivity activity = this.activity;
          // RedirectionHelper is reached through the object returned by getInstance, with this
          // activity as the target.
          RedirectionHelper.getInstance().redirect(activity);
          break;
        }
      case 2:
        ExtensionFunctionKt.navigateToSignInOrSignOut(this.activity);
        break;
      case 3:
        {
          TransferBalanceActivity activity = this.activity;
          activity.startActivity(
              new Intent(activity, TermsAndConditionsComposeActivity.class));
          break;
        }
      case 4:
        this.activity.finish();
        break;
      case 5:
        this.activity.finish();
        break;
      case 6:
        this.activity.finish();
        break;

      default:
        this.activity.finish();
        break;
    }

    return Unit.INSTANCE;
  }
}
