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

/** Promo codes in the signed-in user's cart ($20 of funds), answered by the stub's ATS applyPromoCode. The
 * cart screen opens checkout on a non-blank code, as its code does; back returns to the cart. A class of its
 * own: a second cart with items in one app process stays blank. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartPromoCodeTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    /** An unknown code gives the invalid code's message; the stub's SAVE5 ($5 off) then takes $5 off the
     * total that checkout shows. */
    @Test
    public void unknownCodeGivesItsMessageAndKnownCodeItsDiscount() throws Exception {
        SignedIn.asStubUser();
        StubBackend.state().addToCart("ACC-100200", "FUNDS", "3124567890127788", 2000);
        RunDriver driver = ShoppingCartTest.cartFromLandingPage();
        String invalid = RuntimeEnvironment.getApplication().getString(R.string.promo_entered_invalid);
        String checkout = RuntimeEnvironment.getApplication().getString(R.string.title_checkout_cart);
        String apply = RuntimeEnvironment.getApplication().getString(R.string.apply_caps);
        String text = screenAfter(driver, RuntimeEnvironment.getApplication().getString(R.string.title_funds_added));
        assertTrue(text, !text.contains(invalid));
        driver.tapOnceShown(RuntimeEnvironment.getApplication().getString(R.string.promo_code_title));
        screenAfter(driver, apply);
        driver.type("", "NOSUCHCODE"); // the promo field, the screen's one text field
        RunDriver.settle(200);
        driver.tapOnceShown(apply);
        for (int i = 0; i < 600 && !text.contains(invalid); i++) {
            if (text.contains(checkout)) driver.back();
            text = screenAfter(driver, "");
        }
        assertTrue(text, text.contains(invalid) && !text.contains(checkout));

        driver.type("", "SAVE5");
        RunDriver.settle(200);
        driver.tapOnceShown(apply);
        text = screenAfter(driver, "CA$15.00");
        StubBackend.state().clearCart("ACC-100200");
        assertTrue(text, text.contains(checkout) && text.contains("CA$15.00"));
    }

    /** The screen once it shows wanted, or after 60 s ("" reads it once after 100 ms). */
    private static String screenAfter(RunDriver driver, String wanted) throws Exception {
        String text = "";
        for (int i = 0; i < 600 && (i == 0 || !text.contains(wanted)); i++) {
            RunDriver.settle(100);
            RunDriver.measureCompose(driver.current().getWindow().getDecorView());
            text = driver.screenText();
        }
        return text;
    }
}
