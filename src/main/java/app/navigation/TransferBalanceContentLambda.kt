/*
 * Provides the composable content for the transfer-balance activity, building its nav host from
 * the activity and the activity's viewModelFactory.
 */
package app.navigation

import androidx.compose.runtime.Composable
import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent
import com.fenlenor.presto.android.consumerapp.transfer_balance.TransferBalanceActivity
import com.fenlenor.presto.android.consumerapp.transfer_balance.TransferBalanceNavHost

/** Mode 0 wraps the transfer-balance nav host in the screen parent; other modes show the nav host alone. */
class TransferBalanceContentLambda(private val activity: TransferBalanceActivity,
private val mode: Int) {
    @Composable
    operator fun invoke() {
        // Only 0 adds the themed parent; every other value, negatives included, takes the bare
        // branch.
        when (mode) {
            0 -> {
                ThemedScreenParent {
                    TransferBalanceNavHost(
                        activity,
                        activity.viewModelFactory
                    )
                }
            }

            else -> {
                // viewModelFactory is read from the activity on each invocation, not stored.
                TransferBalanceNavHost(activity, activity.viewModelFactory)

            }
        }
    }
}
