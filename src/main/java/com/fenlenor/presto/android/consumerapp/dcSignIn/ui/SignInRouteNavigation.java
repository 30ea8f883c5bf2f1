package com.fenlenor.presto.android.consumerapp.dcSignIn.ui;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;

import com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInRoute;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ids 0 to 8 map to fixed destinations. Any other id behaves like 7.
 */
public final class SignInRouteNavigation implements Function0 {
    public final int classId;
    public final NavController navController;

    public SignInRouteNavigation(NavController navController, int i2) {
        this.classId = i2;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int i2 = this.classId;
        Unit unit = Unit.INSTANCE;
        NavController navController = this.navController;
        switch (i2) {
            case 0:
                navController.o();
                return unit;
            case 1:
                // The trailing 6 is passed unchanged in every n(...) call here; keep it when
                // adding a destination.
                NavController.n(navController, SignInRoute.GuestSignInWithGPay.INSTANCE, null, 6);
                return unit;
            case 2:
                NavController.n(navController, SignInRoute.GuestSignInScreen.INSTANCE, null, 6);
                return unit;
            case 3:
                // Ids 3 and 4 navigate by a string route, so a mistyped or renamed route is not
                // caught at compile time.
                navController.l("AutoRenewalScreen", null);
                return unit;
            case 4:
                // Copy the builder's settings into the navigation options used for the route.
                NavOptionsBuilder optionsBuilder = new NavOptionsBuilder();
                // Fields b to f of optionsBuilder are read only after this call, so whatever it
                // sets there reaches the options built below.
                optionsBuilder.a(navController.g().n, new androidx.room.d(24));
                boolean launchSingleTop = optionsBuilder.b;
                NavOptions.Builder builder = optionsBuilder.a;
                builder.a = launchSingleTop;
                builder.b = optionsBuilder.c;
                int popUpToId = optionsBuilder.d;
                boolean inclusive = optionsBuilder.e;
                boolean saveState = optionsBuilder.f;
                builder.c = popUpToId;
                builder.d = inclusive;
                builder.e = saveState;
                // builder.a() runs only after all five fields have been copied onto builder.
                navController.l("SelectTAScreen", builder.a());
                return unit;
            case 5:
                NavController.n(navController, PhysicalCCDest.LoadPassScreen.INSTANCE, null, 6);
                return unit;
            case 6:
                NavController.n(navController, new PhysicalCCDest.UpdateAddressScreen(255), null, 6);
                return unit;
            case 7:
                NavController.n(navController, PhysicalCCDest.SetPinAndNickNameScreen.INSTANCE, null, 6);
                return unit;
            case 8:
                NavController.n(navController, PhysicalCCDest.NavigateToHome.INSTANCE, null, 6);
                return unit;
            // Same destination as case 7, so an unexpected id still lands on
            // SetPinAndNickNameScreen.
            default:
                NavController.n(navController, PhysicalCCDest.SetPinAndNickNameScreen.INSTANCE, null, 6);
                return unit;
        }
    }
}
