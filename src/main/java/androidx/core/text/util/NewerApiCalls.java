/*
 * Wraps Android platform calls that take an explicit class or flags object: typed reads from
 * Parcel, Bundle and Intent, back-callback registration, ICU hour-cycle ordinals and
 * package-manager flag objects. Each static method forwards its arguments to one platform call and
 * returns the result unchanged, with no shared state and no required call order. Declaring the
 * class abstract with only static members means it is used without creating instances. Callers
 * must only reach these methods on platform versions that provide these overloads.
 */
package androidx.core.text.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.icu.text.DateFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.window.OnBackInvokedDispatcher;

import com.fenlenor.presto.android.consumerapp.autorenew.ui.MDPDiscountPlanBackCallback;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.TransitPass;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.FundDetails;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.nativeauth.NativeAuthPublicClientApplicationConfiguration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class NewerApiCalls {

    /**
     * Reads with IAccount as the expected class, so the result can be cast to that type.
     */
    public static Object readAccount(Parcel parcel, ClassLoader classLoader) {
        return parcel.readSerializable(classLoader, IAccount.class);
    }

    public static Object readNativeAuthConfiguration(Parcel parcel, ClassLoader classLoader) {
        return parcel.readSerializable(classLoader, NativeAuthPublicClientApplicationConfiguration.class);
    }

    /**
     * The key comes from the caller, and the value is read with TransitPass as the expected type.
     */
    public static Object getTransitPass(Bundle bundle, String str) {
        return bundle.getParcelable(str, TransitPass.class);
    }

    /**
     * This TransitPass is the shopping-cart one, a different class from the one imported for
     * getTransitPass.
     */
    public static ArrayList getCartTransitPasses(Bundle bundle, String str) {
        return bundle.getParcelableArrayList(str, com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.TransitPass.class);
    }

    public static ArrayList getFundDetailsList(Bundle bundle, String str) {
        return bundle.getParcelableArrayList(str, FundDetails.class);
    }

    public static void registerOnBackInvokedCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, MDPDiscountPlanBackCallback mDPDiscountPlanBackCallback) {
        // Priority 0 is the platform's default priority for back callbacks.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, mDPDiscountPlanBackCallback);
    }

    public static int hourCycle23Ordinal() {
        // Returns the enum's declaration position, so callers compare plain ints.
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int hourCycle24Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static PackageManager.ApplicationInfoFlags metaDataInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static PackageManager.PackageInfoFlags basicPackageInfoFlags() {
        // A flag value of 0 requests no optional package details.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static Object getProfilePictureUri(Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }

    public static Serializable getActionClass(Bundle bundle) {
        return bundle.getSerializable("ACTION_CLASS", Class.class);
    }

    public static Serializable getOtelContextCarrier(Bundle bundle) {
        return bundle.getSerializable("otel_context_carrier", HashMap.class);
    }

    public static Object getUsbDevice(Intent intent) {
        return intent.getParcelableExtra("device", UsbDevice.class);
    }
}
