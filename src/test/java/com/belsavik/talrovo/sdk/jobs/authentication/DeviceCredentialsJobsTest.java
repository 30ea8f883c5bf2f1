/*
 * Drives the device credential jobs over an in-memory PlatformCredentialStorage.
 * GetDeviceAccountJob combines GetAppIdJob and GetAppPasswordJob, and both read the same store
 * that the save and delete jobs write. The single test checks that the account is absent before
 * saving, equals the saved id and password after saving, and is absent again after deletion.
 */
package com.belsavik.talrovo.sdk.jobs.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.belsavik.talrovo.sdk.jobs.authentication.delete.DeleteAppIdAndPasswordJob;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetAppIdJob;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetAppPasswordJob;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetDeviceAccountJob;
import com.belsavik.talrovo.sdk.jobs.authentication.save.SaveAppIdAndPasswordJob;
import com.belsavik.talrovo.sdk.models.authentication.DeviceAccount;
import com.belsavik.talrovo.sdk.platform.storage.PlatformCredentialStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DeviceCredentialsJobsTest {

    /** In-memory credential storage for the test. */
    private static final class MemoryCredentials implements PlatformCredentialStorage {
        /**
         * Keys map to stored credentials; a key that was never stored, or was removed, reads as
         * null.
         */
        final Map<String, String> values = new HashMap<>();

        @Override
        public Result<String> getCredential(String key) {
            // A missing key gives a Result with a null value rather than a failure.
            return new Result<>(values.get(key), null);
        }

        @Override
        public Result<Void> storeCredential(String key, String credential) {
            values.put(key, credential);
            return new Result<>(null, null);
        }

        @Override
        public Result<Void> removeCredential(String key) {
            // Removing a key that is not there leaves the map unchanged and still returns a Result
            // with both arguments null.
            values.remove(key);
            return new Result<>(null, null);
        }
    }

    @Test
    public void savedCredentialsMakeTheDeviceAccountUntilDeleted() {
        final MemoryCredentials storage = new MemoryCredentials();
        final GetDeviceAccountJob getDeviceAccountJob =
                new GetDeviceAccountJob(new GetAppIdJob(storage), new GetAppPasswordJob(storage));

        assertNull(getDeviceAccountJob.getDeviceAccount().getValue());

        // The factory takes the storage, create takes the app id and the password, and execute
        // performs the save.
        assertFalse(new SaveAppIdAndPasswordJob.Factory(storage).create("app-1", "secret").execute().hasFailed());
        assertEquals(new DeviceAccount("app-1", "secret"), getDeviceAccountJob.getDeviceAccount().getValue());

        assertFalse(new DeleteAppIdAndPasswordJob(storage).deleteAppIdAndPassword().hasFailed());
        assertNull(getDeviceAccountJob.getDeviceAccount().getValue());
        // A new GetAppIdJob over the same storage also reads null, so deletion removed the app id
        // itself and not only the combined account.
        assertNull(new GetAppIdJob(storage).getAppId().getValue());
    }
}
