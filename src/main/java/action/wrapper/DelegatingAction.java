/*
 * Wraps another zero-argument action so it can be passed where a Function0 is expected. Each case,
 * including the default, invokes the wrapped action once and returns Unit.
 */
package action.wrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** This class enumerates zero-argument functions of form {@code () -> R}. */
public final class DelegatingAction implements Function0 {
  public final int caseId;
  public final Function0 action;

  public DelegatingAction(int caseId, Function0 action) {
    this.caseId = caseId;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    // caseId only selects a branch. Every branch, 0 through 6 and default, makes the same call, so
    // any case number gives the same result.
    switch (caseId) {
      case 0:
        {
          action.invoke();
          break;
        }
      case 1:
        {
          action.invoke();
          break;
        }
      case 2:
        {
          action.invoke();
          break;
        }
      case 3:
        {
          action.invoke();
          break;
        }
      case 4:
        {
          action.invoke();
          break;
        }
      case 5:
        {
          action.invoke();
          break;
        }
      case 6:
        {
          action.invoke();
          break;
        }
      default:
        {
          action.invoke();
        }
    }

    return Unit.INSTANCE;
  }
}
