/*
 * Callback that performs one navigation step on the captured NavController, chosen by classId. Id
 * 0 pops the back stack, ids 1 and 2 go to sign-in route objects, ids 3 and 4 go to string routes,
 * and ids 5 to 8 go to PhysicalCCDest destinations. Any other id, including negatives, navigates
 * to SetPinAndNickNameScreen, as id 7 does.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui;

import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;

import com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInRoute;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignInRouteNavigation implements Function0<Unit> {
    public final int classId;
    public final NavController navController;

    public SignInRouteNavigation(NavController navController, int classId) {
        this.classId = classId;
        this.navController = navController;
    }

    @Override
    public final Unit invoke() {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        NavController navController = this.navController;
        switch (classId) {
            case 0:
                navController.popBackStack();
                return unit;
            case 1:
                navController.navigate(SignInRoute.GuestSignInWithGPay.INSTANCE);
                return unit;
            case 2:
                navController.navigate(SignInRoute.GuestSignInScreen.INSTANCE);
                return unit;
            case 3:
                navController.navigate("AutoRenewalScreen");
                return unit;
            case 4:
                // Pop up to the graph's start destination (inclusive), as PhysicalCCNavigator does.
                navController.navigate("SelectTAScreen", (Function1<NavOptionsBuilder, Unit>) options -> {
                    // The start destination id is read when the options lambda runs during
                    // navigate, so it reflects the graph at that moment rather than at
                    // construction.
                    options.popUpTo(navController.getGraph().getStartDestinationId(), popUpTo -> {
                        // With inclusive set, the start destination itself is removed as well, not
                        // just the entries above it.
                        popUpTo.setInclusive(true);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                return unit;
            case 5:
                navController.navigate(PhysicalCCDest.LoadPassScreen.INSTANCE);
                return unit;
            case 6:
                // A fresh UpdateAddressScreen is built on each call through its no-argument
                // constructor, while the other destinations are shared INSTANCE objects.
                navController.navigate(new PhysicalCCDest.UpdateAddressScreen());
                return unit;
            case 7:
                navController.navigate(PhysicalCCDest.SetPinAndNickNameScreen.INSTANCE);
                return unit;
            case 8:
                navController.navigate(PhysicalCCDest.NavigateToHome.INSTANCE);
                return unit;
            default:
                navController.navigate(PhysicalCCDest.SetPinAndNickNameScreen.INSTANCE);
                return unit;
        }
    }
}
