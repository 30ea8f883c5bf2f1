package com.belsavik.talrovo.sdk.platform.storage;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belsavik.talrovo.sdk.crypto.AESKeyGenerator;
import com.belsavik.talrovo.sdk.crypto.InitVectorGenerator;
import com.belsavik.talrovo.sdk.crypto.StringObfuscator;
import com.belsavik.talrovo.sdk.jobs.config.PrependBrandFunction;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.storage.DeleteOldCachedFilesJob;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import java.io.File;

public class AndroidStorageModule implements Module {

    @NonNull
    private final Context context;

    public AndroidStorageModule(@NonNull final Context context) {
        this.context = context;
    }

    /**
     * Builds a new path on each call by joining the app files directory with the talrovo folder
     * name; this path goes to every migration job and is separate from the tagged directory path
     * used as the storage root.
     */
    private String getTalrovoFilesPath() {
        return new File(context.getFilesDir(), Folder.getTalrovoFolderName()).getAbsolutePath();
    }

    @Override
	public void populateDependencies(final ServiceLocator sl) {
        // The cache folder sits under the app cache directory; mkdir creates only this last level
        // and leaves an existing folder untouched.
        final File cacheDir = new File(context.getCacheDir(), Folder.getTalrovoFolderName());
        cacheDir.mkdir();
        // One factory instance is shared by StorageVersionIO, the GCM migration job and
        // SimpleFileStorage, so all of them create their FullyAtomicFile objects from a factory
        // built on the same cache folder.
        final FullyAtomicFile.Factory fullyAtomicFileFactory = new FullyAtomicFile.Factory(
                cacheDir
        );

        final DeleteOldCachedFilesJob deleteOldCachedFilesJob = new DeleteOldCachedFilesJob(cacheDir);

        // This single StorageVersionIO instance is passed to all four migration jobs, so they all
        // work against the same object.
        final StorageVersionIO storageVersionIO = new StorageVersionIO(
                sl.getDependencyWithTag(String.class, "pathToTalrovoDirectory"),
                fullyAtomicFileFactory,
                sl.getDependency(PrependBrandFunction.class),
                sl.getDependency(StringObfuscator.class)
        );
        final MigrateToTalrovoFolderJob talrovoFolderJob = new MigrateToTalrovoFolderJob(
                context,
                getTalrovoFilesPath(),
                sl.getDependency(PrependBrandFunction.class),
                sl.getDependency(StringObfuscator.class),
                storageVersionIO
        );
        final MigrateMasterKeyJob masterKeyJob = new MigrateMasterKeyJob(
                getTalrovoFilesPath(),
                sl.getDependency(PrependBrandFunction.class),
                storageVersionIO,
                sl.getDependency(StringObfuscator.class)
        );
        final InitVectorGenerator initVectorGenerator = new InitVectorGenerator();
        // The InitVectorGenerator created just above is passed here and later registered, so the
        // job and the locator hold the same instance.
        final MigrateToGcmEncryptionJob gcmEncryptionJob = new MigrateToGcmEncryptionJob(
                getTalrovoFilesPath(),
                sl.getDependency(PrependBrandFunction.class),
                sl.getDependency(StringObfuscator.class),
                storageVersionIO,
                fullyAtomicFileFactory,
                sl.getDependency(AESKeyGenerator.Factory.class),
                sl.getDependency(ErrorLogger.class),
                initVectorGenerator
        );
        // This is the only job that gets both the files-dir path and the located talrovo
        // directory.
        final MigrateToNoBackupFolderJob noBackupFolderJob = new MigrateToNoBackupFolderJob(
                getTalrovoFilesPath(),
                sl.getDependencyWithTag(String.class, "pathToTalrovoDirectory"),
                sl.getDependency(PrependBrandFunction.class),
                sl.getDependency(StringObfuscator.class),
                storageVersionIO
        );

        // The executor receives the four jobs in this fixed order; SimpleFileStorage calls its
        // ensureMigrated before each file operation.
        final FileStorageMigrationExecutor migrationExecutor = new FileStorageMigrationExecutor(
                talrovoFolderJob, masterKeyJob, gcmEncryptionJob, noBackupFolderJob
        );

        final SimpleFileStorage simpleFileStorage = new SimpleFileStorage(
                fullyAtomicFileFactory,
                migrationExecutor
        );

        // Its root is the tagged directory path; the object is not registered itself and is
        // reached only through brandedFileStorage.
        final ObfuscatedFileStorage obfuscatedFileStorage =
                new ObfuscatedFileStorage(
                        simpleFileStorage,
                        sl.getDependency(StringObfuscator.class),
                        sl.getDependencyWithTag(String.class, 
                                "pathToTalrovoDirectory")
                );

        final BrandedFileStorage brandedFileStorage = new BrandedFileStorage(
                obfuscatedFileStorage,
                sl.getDependency(PrependBrandFunction.class)
        );

        // Registration happens only after every object is built, because the objects above receive
        // their collaborators directly rather than looking them up from the locator.
        sl.registerInstance(fullyAtomicFileFactory);
        sl.registerInstance(deleteOldCachedFilesJob);

        sl.registerInstance(storageVersionIO);
        sl.registerInstance(talrovoFolderJob);
        sl.registerInstance(masterKeyJob);
        sl.registerInstance(gcmEncryptionJob);
        sl.registerInstance(noBackupFolderJob);
        sl.registerInstance(migrationExecutor);
        sl.registerInstance(brandedFileStorage);
        sl.registerInstance(simpleFileStorage);
        sl.registerInstance(initVectorGenerator);
	}
}
