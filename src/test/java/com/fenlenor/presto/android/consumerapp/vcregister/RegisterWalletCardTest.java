package com.fenlenor.presto.android.consumerapp.vcregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.android.gms.internal.tapandpay.zzag;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.vcregister.activity.VcRegisterActivity;
import com.fenlenor.presto.android.consumerapp.vcregister.fragment.VcRegisterStepOneFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/**
 * Registering a wallet card opens its first step, which lists the cards of the device's Google
 * Wallet (the tap-and-pay stand-in is given the stub's wallet id) as the stub backend holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterWalletCardTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    /** Back to the stand-in's default: no wallet on the device. */
    @After
    public void noWallet() {
        zzag.setWalletIdForTest(null);
    }

    @Test
    public void registerListsTheWalletsCards() throws Exception {
        SignedIn.asStubUser();
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "com.google.android.apps.walletnfcrel";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wallet);
        zzag.setWalletIdForTest(BackendState.WALLET_ID);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VcRegisterActivity.class);
        VcRegisterActivity activity = Robolectric.buildActivity(VcRegisterActivity.class, intent).setup().get();
        RunDriver.settle(2000);

        VcRegisterStepOneFragment stepOne = (VcRegisterStepOneFragment)
                activity.getSupportFragmentManager().findFragmentByTag("VcRegisterStepOneFragment");
        assertNotNull(stepOne);
        assertEquals(Collections.singletonList("F3124567890126600"), stepOne.items);
    }

    @Test
    public void nextLinksTheChosenCardToTheAccount() throws Exception {
        SignedIn.asStubUser();
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "com.google.android.apps.walletnfcrel";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wallet);
        zzag.setWalletIdForTest(BackendState.WALLET_ID);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VcRegisterActivity.class);
        VcRegisterActivity activity = Robolectric.buildActivity(VcRegisterActivity.class, intent).setup().get();
        RunDriver.settle(2000);
        assertNull(StubBackend.state().accountOf("3124 5678 9012 6600"));

        VcRegisterStepOneFragment stepOne = (VcRegisterStepOneFragment)
                activity.getSupportFragmentManager().findFragmentByTag("VcRegisterStepOneFragment");
        stepOne.adapter.selectedPosition = 0;
        stepOne.getBinding().btnNext.performClick();
        RunDriver.settle(3000);

        assertEquals(StubBackend.state().accountIdOf(BackendState.USER_EMAIL), StubBackend.state().accountOf("3124 5678 9012 6600"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("VcRegisterStepTwoFragment"));
    }
}
