/*
 * Keeps small string values in an encrypted preferences file whose keys use AES256-SIV and whose
 * values use AES256-GCM. The master key comes from a 256-bit GCM keystore spec. getInstance only
 * creates an empty shared object. Each getString or saveHeaders call opens the file again and
 * replaces the prefs field. Failures are sent to FirebaseLog and become null, an empty string or a
 * skipped write, never a thrown exception.
 */
package com.fenlenor.presto.android.consumerapp.common.sharedpref;

import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;

import java.util.ArrayList;
import java.util.Objects;

public final class EncryptedPreferences {
    /**
     * Created on first getInstance call under lock and reused after that.
     */
    public static EncryptedPreferences instance;
    public static final Object lock = new Object();

    public SharedPreferences.Editor editor;
    /**
     * Reassigned on every getString and saveHeaders call; it holds whatever the latest open
     * returned, possibly null.
     */
    public EncryptedSharedPreferences prefs;

    /**
     * Get EncryptedSharedPreferences
     * @return EncryptedSharedPreferences
     */
    public static EncryptedSharedPreferences createEncryptedPreferences() {
        try {
            // requireNonNull turns a failed master key into a NullPointerException, which the
            // catch below logs and turns into null.
            return (EncryptedSharedPreferences) EncryptedSharedPreferences.create(BaseApplication.getAppContext(), "encrypted_preferences",
                    Objects.requireNonNull(createMasterKey()),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Exception e) {
            e.getMessage();
            ArrayList<String> customKeys = new ArrayList<>();
            // Seconds since the epoch, not milliseconds.
            customKeys.add("timestamp:" + Long.toString(System.currentTimeMillis() / 1000));
            customKeys.add("deviceID:" + Util.getAndroidId());
            customKeys.add("device+sdk:" + Build.MANUFACTURER + ":" + Build.MODEL + ":" + Build.VERSION.SDK_INT);

            FirebaseLog.getInstance().logException(customKeys, e);
            // Callers must check for null; getString and saveHeaders both do.
            return null;
        }
    }

    /**
     * getInstance
     *
     * @return EncryptedPreferences instance instance of shared pref
     */
    public static EncryptedPreferences getInstance() {
        // The lock stops two threads from creating two separate instances.
        synchronized (lock) {
            if (null == instance) {
                final EncryptedPreferences encryptedPreferences = new EncryptedPreferences();

                instance = encryptedPreferences;
            }

            return instance;
        }
    }

    public static MasterKey createMasterKey() {
        try {
            // Allows encrypt and decrypt, uses GCM with no padding and a 256-bit key, matching the
            // AES256 schemes used when the file is opened.
            KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(
                    "_androidx_security_master_key_",
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build();

            MasterKey.Builder mKeyBuilder = new MasterKey.Builder(BaseApplication.getAppContext());
            mKeyBuilder.setKeyGenParameterSpec(keyGenParameterSpec);

            return mKeyBuilder.build();
        } catch (Exception e) {
            e.getMessage();
            // Any failure here yields null rather than an exception.
            return null;
        }
    }

    /**
     * getValueFromPreference
     *
     * @param preferenceName in string
     * @return preference String value
     */

    public final String getString(String preferenceName) {
        // An unset key and a failed open both return an empty string, so callers cannot tell them
        // apart.
        prefs = createEncryptedPreferences();
        if (prefs != null) {
            return prefs.getString(preferenceName, "");
        }
        return "";
    }

    /**
     * Saves encrypted shared preferences
     *
     * @param mCustomerId customer id to store
     * @param mUserRole   user role to store
     * @param mEmail      email to store
     */
    public final void saveHeaders(String mCustomerId, String mUserRole, String mEmail) {

        try {
            prefs = EncryptedPreferences.createEncryptedPreferences();
            if (prefs != null) {
                editor = prefs.edit();
                // Null or empty values are skipped, so an earlier stored value stays in place.
                if (mCustomerId != null && !TextUtils.isEmpty(mCustomerId)) {
                    editor.putString("mCustomerId", mCustomerId);
                }

                if (mUserRole != null && !TextUtils.isEmpty(mUserRole)) {
                    editor.putString("mUserRole", mUserRole);
                }

                if (mEmail != null && !TextUtils.isEmpty(mEmail)) {
                    editor.putString("mEmail", mEmail);
                }
                editor.apply();
                // commit writes before returning, so the values are stored by the time saveHeaders
                // ends.
                editor.commit();
            } else {
                ArrayList<String> customKeys = new ArrayList<>();
                // This path logs with an empty key list, unlike the catch path, which adds the
                // timestamp and device details.
                FirebaseLog.getInstance().logException(customKeys, new Exception("sharedPreferences is null at saveHeaders"));
            }
        } catch (Exception e) {
            e.getMessage();

            ArrayList<String> customKeys = new ArrayList<>();
            customKeys.add("timestamp:" + Long.toString(System.currentTimeMillis() / 1000));
            customKeys.add("deviceID:" + Util.getAndroidId());
            customKeys.add("device+sdk:" + Build.MANUFACTURER + ":" + Build.MODEL + ":" + Build.VERSION.SDK_INT);

            FirebaseLog.getInstance().logException(customKeys, e);
        }
    }
}
