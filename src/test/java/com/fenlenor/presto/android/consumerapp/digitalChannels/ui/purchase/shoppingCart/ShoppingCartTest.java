package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** The signed-in user's cart, opened from the landing page's cart button and read from the stub (DcBackEnd GET
 * ShoppingCart by account), is empty: the cart screen says so and offers to continue shopping. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void emptyCartSaysSo() throws Exception {
        SignedIn.asStubUser();
        RunDriver driver = cartFromLandingPage();
        String empty = RuntimeEnvironment.getApplication().getString(R.string.empty_shopping_card);
        assertTrue(driver.screenOnceShown(empty).contains(empty));
    }

    /** $20 of funds for the wallet card in the stub cart: the cart lists the funds line and an order total of $20. */
    @Test
    public void cartWithFundsShowsThemAndTotal() throws Exception {
        SignedIn.asStubUser();
        StubBackend.state().addToCart("ACC-100200", "FUNDS", "3124567890127788", 2000);
        RunDriver driver = cartFromLandingPage();
        String text = driver.screenOnceShown("CA$20.00");
        StubBackend.state().clearCart("ACC-100200");
        assertTrue(text, text.contains(RuntimeEnvironment.getApplication().getString(R.string.title_funds_added)));
        assertTrue(text, text.matches("(?s).*" + java.util.regex.Pattern.quote(RuntimeEnvironment.getApplication().getString(R.string.tv_order_total))
                + "\\s+CA\\$20\\.00.*"));
    }

    /** The signed-in user's landing page, then its cart button; returns on the cart screen. */
    static RunDriver cartFromLandingPage() throws Exception {
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settleAppClock(2000); // the landing page loads, past the cart button's tap debounce
        driver.tapOnceShown("container");
        driver.followStarted();
        assertTrue(driver.screenText(), driver.current() instanceof ShoppingCartActivity);
        return driver;
    }
}
