package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** The signed-in user's cart, read from the stub (DcBackEnd GET ShoppingCart by account), is empty:
 * the cart screen says so and offers to continue shopping. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void emptyCartSaysSo() throws Exception {
        SignedIn.asStubUser();
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class).putExtra("isCartScreen", true));
        RunDriver.settle(1500);
        RunDriver.measureCompose(driver.current().getWindow().getDecorView());
        assertTrue(driver.screenText().contains(RuntimeEnvironment.getApplication().getString(R.string.empty_shopping_card)));
    }
}
