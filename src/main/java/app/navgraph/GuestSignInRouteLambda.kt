/*
 * Composable content for three sign-in related routes is provided by one Function4 class, with
 * type choosing the content. Types 0 and 1 pass the stored view model, nav controller and activity
 * straight to their screens. Any other type, including the fixed type 2 set by the secondary
 * constructor, calls k on the action bar and shows connection error content driven by a remembered
 * navigation action.
 */
package app.navgraph

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInViewModel
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.GuestSignInScreen
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.GuestSignInWithGPay
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.SignInNavigationAction
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ConnectionErrorContent

/**
 * Route content: type 0 shows guest sign-in, type 1 guest sign-in with Google Pay,
 * any other type the connection error screen.
 */
class GuestSignInRouteLambda(
    val viewModel: SignInViewModel,
    val navController: NavController,
    val activity: Activity,
    val type: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * This constructor reorders the arguments and fixes type at 2, so an object built through it
     * always reaches the else branch.
     */
    constructor(activity: Activity, viewModel: SignInViewModel, navController: NavController) :
        this(viewModel, navController, activity, 2)

    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        p4: Int
    ) {
        // For types other than 0 and 1 the activity must be an AppBaseActivity or the cast fails,
        // and k is skipped when supportActionBar is null.
        when (type) {
            0 -> GuestSignInScreen(
                viewModel,
                navController,
                activity
            )
            1 -> GuestSignInWithGPay(viewModel, navController,
                activity)
            else -> {
                (activity as AppBaseActivity).supportActionBar?.k()

                // Because remember is keyed on viewModel and navController, the same
                // SignInNavigationAction is kept across recompositions and rebuilt only when
                // either key changes.
                val navigationAction: SignInNavigationAction = remember(
                    viewModel,
                    navController
                ) {
                    SignInNavigationAction(
                        viewModel,
                        navController,
                        3
                    )
                }

                ConnectionErrorContent(navigationAction)
            }
        }
    }
}
