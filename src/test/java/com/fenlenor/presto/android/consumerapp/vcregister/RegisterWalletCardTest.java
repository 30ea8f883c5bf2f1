package com.fenlenor.presto.android.consumerapp.vcregister;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.vcregister.activity.VcRegisterActivity;
import com.fenlenor.presto.android.consumerapp.vcregister.fragment.VcRegisterStepOneFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/**
 * Registering a wallet card opens its first step (the wallet's card list) once the screen's texts
 * arrive. The tap-and-pay stand-in has no wallet, so the list stays empty and no card is linked.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterWalletCardTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void registerOpensStepOne() throws Exception {
        SignedIn.asStubUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VcRegisterActivity.class);
        VcRegisterActivity activity = Robolectric.buildActivity(VcRegisterActivity.class, intent).setup().get();
        RunDriver.settle(2000);

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("VcRegisterStepOneFragment"));
    }
}
