/*
 * One Function4 class supplies the composable content for two navigation routes, and type chooses
 * the screen. viewModel and function are stored under general types and cast only when the content
 * is invoked. So type 0 needs a SignInViewModel with a no-argument callback, and any other type
 * needs a ShoppingCartVM with a callback taking an Int and an Iterator. The four invoke arguments
 * are not read by the body.
 */
package app.navgraph

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInViewModel
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.SignInScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.CheckOutScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel

/**
 * Route content: type 0 shows the sign-in screen, any other type the check-out screen.
 */
class ComposableRouteLambda(
    val viewModel: BaseViewModel,
    val navController: NavController,
    val activity: Activity,
    val function: Function<*>,
    val type: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer,
        p4: Int
    ) {
        // If type does not match the stored viewModel or function, a ClassCastException is thrown
        // when the route is composed, not when the object is built.
        when (type) {
            0 -> SignInScreen(
                viewModel as SignInViewModel,
                navController,
                activity,
                function as Function0<Unit>
            )
            // Check-out screen
            else -> CheckOutScreen(
                viewModel as ShoppingCartVM,
                navController,
                activity,
                function as Function2<Int, Iterator<*>, Unit>
            )
        }
    }
}
