package com.fenlenor.presto.android.consumerapp.carddetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsPasses;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.ProductsLoadedInMediaModel;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.ProductInstance;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.StubBackend;

/** The Passes tab of a physical card's details lists the active passes loaded on the card. */
@RunWith(RobolectricTestRunner.class)
public class PhysicalCardDetailsTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void passesTabListsTheLoadedPass() throws Exception {
        SignedIn.asStubUser();
        FareMedia card = new FareMedia();
        card.setVisibleId("3124567890123456");
        ProductInstance pass = new ProductInstance();
        pass.setProductName("TTC Monthly Pass");
        List<ProductInstance> passes = new ArrayList<>();
        passes.add(pass);
        ProductsLoadedInMediaModel loaded = new ProductsLoadedInMediaModel();
        loaded.setProductInstances(passes);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDetailsActivity.class)
                .putExtra("FareMedia", card).putExtra("UserType", 0).putExtra("productsLoadedInMediaModel", loaded);
        CardDetailsActivity activity = Robolectric.buildActivity(CardDetailsActivity.class, intent).setup().get();
        activity.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        CardDetailsPasses tab = (CardDetailsPasses) activity.getPagerAdapter().getItem(1);
        assertEquals(1, tab.binding.recyclerView2.getAdapter().getItemCount());
    }
}
