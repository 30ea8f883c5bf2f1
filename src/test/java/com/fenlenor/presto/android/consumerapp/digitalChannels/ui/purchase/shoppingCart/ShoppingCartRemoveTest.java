package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart;

import static org.junit.Assert.assertTrue;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Removing the $20 funds line from the signed-in user's cart takes it out of the stub's cart (DcBackEnd
 * DELETE ShoppingCart). A class of its own: a second cart with items in one app process stays blank. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartRemoveTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void removeTakesTheLineOutOfTheCart() throws Exception {
        SignedIn.asStubUser();
        StubBackend.state().addToCart("ACC-100200", "FUNDS", "3124567890127788", 2000);
        RunDriver driver = ShoppingCartTest.cartFromLandingPage();
        String funds = RuntimeEnvironment.getApplication().getString(R.string.title_funds_added);
        String text = driver.screenOnceShown(funds);
        assertTrue(text, text.contains(funds) && StubBackend.state().cartOf("ACC-100200").size() == 1);
        driver.tapOnceShown(RuntimeEnvironment.getApplication().getString(R.string.tv_remove));
        for (int i = 0; i < 600 && !StubBackend.state().cartOf("ACC-100200").isEmpty(); i++) RunDriver.settle(100);
        RunDriver.measureCompose(driver.current().getWindow().getDecorView());
        assertTrue(driver.screenText() + StubBackend.state().cartOf("ACC-100200"), StubBackend.state().cartOf("ACC-100200").isEmpty());
    }
}
