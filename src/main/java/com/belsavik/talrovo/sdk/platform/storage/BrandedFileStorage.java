package com.belsavik.talrovo.sdk.platform.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsavik.talrovo.sdk.jobs.config.PrependBrandFunction;

import java.util.Date;

public class BrandedFileStorage {

    @NonNull
    private final ObfuscatedFileStorage storage;

    @NonNull
    private final PrependBrandFunction brandFunction;

    public BrandedFileStorage(
            @NonNull final ObfuscatedFileStorage obfuscatedFileStorage,
            @NonNull final PrependBrandFunction brandFunction) {

        this.storage = obfuscatedFileStorage;
        this.brandFunction = brandFunction;
    }

    /**
     * Called once per operation; the branded name is never cached, so a change in the brand
     * function's output takes effect on the next call.
     */
    private String prependBrand(final String name) {
        return brandFunction.prepend(name);
    }

    public boolean exists(@NonNull final String folderName, @NonNull final String fileName)
            throws FileStorageException {

        final String branded = prependBrand(folderName);
        return storage.exists(branded, fileName);
    }


    public void deleteFile(@NonNull final String folderName, @NonNull final String filePath)
            throws FileStorageException {

        final String branded = prependBrand(folderName);
        storage.deleteFile(branded, filePath);
    }

    /**
     * The single argument is treated as a folder name and branded exactly like the folder argument
     * of the other methods.
     */
    public void deleteFolder(@NonNull final String folderPath) throws FileStorageException {
        final String branded = prependBrand(folderPath);
        storage.deleteFolder(branded);
    }

    @Nullable
    public byte[] readFile(@NonNull final String folderName, @NonNull final String filePath)
            throws FileStorageException {

        final String branded = prependBrand(folderName);
        return storage.readFile(branded, filePath);
    }

    @NonNull
    public Date getLastModified(@NonNull final String folderName, @NonNull final String filePath)
            throws FileStorageException {

        final String branded = prependBrand(folderName);
        return storage.getLastModified(branded, filePath);
    }

    public void writeFile(@NonNull final String folderName, @NonNull final String filePath,
            @NonNull final byte[] bytes) throws FileStorageException {

        final String branded = prependBrand(folderName);
        storage.writeFile(branded, filePath, bytes);
    }
}
