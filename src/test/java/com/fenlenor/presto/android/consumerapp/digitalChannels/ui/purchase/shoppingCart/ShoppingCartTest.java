package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void cartShowsTheItems() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        SignedIn.asStubUser();
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class).putExtra("isCartScreen", true));
        RunDriver.settle(1500);
        RunDriver.measureCompose(driver.current().getWindow().getDecorView());
        driver.printScreen();
    }
}
