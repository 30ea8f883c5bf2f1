/*
 * Supplies the Android implementations the abstract platform module asks for. One time provider
 * and one timestamp converter are built in the constructor, and every getter call returns those
 * same instances. The two directory paths are worked out from the application context each time
 * they are asked for, using the same folder name under two different roots. Only the cache path is
 * created on disk here; the data path is returned whether or not the folder exists.
 */
package com.belsavik.talrovo.sdk.platform;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.time.AndroidTimeProvider;
import com.belsavik.talrovo.sdk.platform.time.AndroidTimestampConverter;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.talrovo.sdk.platform.time.TimestampConverter;

import java.io.File;

public class AndroidPlatformModule1 extends PlatformModule1 {
    @NonNull
    private final Application application;
    @NonNull
    private final CurrentTimeProvider timeProvider;
    @NonNull
    private final TimestampConverter timestampConverter;

    public AndroidPlatformModule1(@NonNull Application application) {
        this.application = application;
        timeProvider = new AndroidTimeProvider();
        timestampConverter = new AndroidTimestampConverter();
    }

    @NonNull
    @Override
    public CurrentTimeProvider getTimeProvider() {
        return timeProvider;
    }

    @NonNull
    @Override
    public String getTalrovoCacheDirectoryPath() {
        final File applicationCacheDir = application
                .getApplicationContext()
                .getCacheDir();
        final File talrovoCacheDir = new File(applicationCacheDir, Folder.getTalrovoFolderName());
        // mkdir makes only the last folder level and its boolean result is ignored, so the path is
        // returned even when the folder already exists or could not be created.
        talrovoCacheDir.mkdir();

        return talrovoCacheDir.getAbsolutePath();
    }

    @NonNull
    @Override
    public String getTalrovoDirectoryPath() {
        final File applicationDataDir = application
                .getApplicationContext()
                .getNoBackupFilesDir();
        final File talrovoFolder = new File(applicationDataDir, Folder.getTalrovoFolderName());

        return talrovoFolder.getAbsolutePath();
    }

    @NonNull
    @Override
    public TimestampConverter getTimestampConverter() {
        return timestampConverter;
    }
}
