/*
 * Innermost storage layer that works on full file paths with no name mapping. Every public method
 * first calls migrationExecutor.ensureMigrated, so migration runs before any read, write, listing
 * or delete. Reads, writes, deletes and listings go through FullyAtomicFile objects from the
 * shared factory, while exists and getLastModified use java.io.File directly. IOException and
 * SecurityException are wrapped in FileStorageException, except in exists, which declares no
 * checked exception.
 */
package com.belsavik.talrovo.sdk.platform.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Class for file IO. No obfuscation.
 */
public class SimpleFileStorage {

    @NonNull
    private final FullyAtomicFile.Factory fileFactory;

    @NonNull
    private final FileStorageMigrationExecutor migrationExecutor;

    public SimpleFileStorage(
            @NonNull final FullyAtomicFile.Factory fileFactory,
            @NonNull final FileStorageMigrationExecutor migrationExecutor) {

        this.fileFactory = fileFactory;
        this.migrationExecutor = migrationExecutor;
    }

    /**
     * Creates a fresh FullyAtomicFile for every call; no file objects are kept between operations.
     */
    @NonNull
    private FullyAtomicFile getFile(@NonNull final String filepath) {
        return fileFactory.create(new File(filepath));
    }

    @NonNull
    private File resolveFile(
            @NonNull final String folderPath,
            @NonNull final String fileName) {

        return new File(folderPath, fileName);
    }

    /**
     * A SecurityException from File.exists is not caught here and reaches the caller unchecked.
     */
    public boolean exists(@NonNull final String filepath) {
        migrationExecutor.ensureMigrated();

        final File file = new File(filepath);
        return file.exists();
    }

    public void deleteFile(@NonNull final String filepath) throws FileStorageException {
        migrationExecutor.ensureMigrated();

        final FullyAtomicFile file = getFile(filepath);

        try {
            // A false result from deleteBaseFile is turned into an exception, so callers never get
            // a silent failure from this method.
            if (!file.deleteBaseFile()) {
                throw new FileStorageException("Couldn't delete file " + filepath + ".");
            }
        } catch (SecurityException e) {
            throw new FileStorageException("Failed deleting file", e);
        }
    }

    public void deleteFolder(@NonNull final String folderPath) throws FileStorageException {
        // delete files in the folder, but not the folder itself

        migrationExecutor.ensureMigrated();

        // A missing folder gives an empty list, so deleting it does nothing; ensureMigrated is
        // invoked again inside listFiles and in each deleteFile call.
        final List<String> fileNames = listFiles(folderPath);
        for (String name : fileNames) {
            final File file = resolveFile(folderPath, name);
            // The first failed delete throws and stops the loop, leaving the remaining files in
            // place.
            deleteFile(file.getAbsolutePath());
        }
    }

    @Nullable
    public byte[] readFile(@NonNull final String filepath) throws FileStorageException {
        migrationExecutor.ensureMigrated();

        final FullyAtomicFile file = getFile(filepath);

        try {
            return file.readBytes();
        } catch (IOException | SecurityException e) {
            throw new FileStorageException("Failed reading file", e);
        }
    }

    @NonNull
    public Date getLastModified(@NonNull final String filepath) throws FileStorageException {
        migrationExecutor.ensureMigrated();

        final File file = new File(filepath);

        try {
            // The existence check comes first because File.lastModified returns 0 for a missing
            // file, which would otherwise become a Date at the epoch.
            if (!file.exists()) {
                throw new FileStorageException("File does not exist");
            }
            // lastModified gives milliseconds since the epoch, which the Date constructor takes
            // directly.
            return new Date(file.lastModified());
        } catch (SecurityException e) {
            throw new FileStorageException("Failed to get file data", e);
        }
    }

    @NonNull
    public List<String> listFiles(@NonNull final String filepath) throws FileStorageException {
        migrationExecutor.ensureMigrated();

        final File folder = new File(filepath);
        final FullyAtomicFile files = fileFactory.create(folder);

        // A folder that does not exist yields a new empty mutable list instead of an exception.
        if (!files.baseFileExists()) {
            return new LinkedList<>();
        }

        try {
            // The list from FullyAtomicFile is returned as is, holding names only; deleteFolder
            // joins each name back onto the folder path.
            final List<String> filenames = files.listFileNames();
            return filenames;
        } catch (IOException | SecurityException e) {
            throw new FileStorageException("Failed listing files in directory", e);
        }
    }

    public void writeFile(
            @NonNull final String filepath,
            @NonNull final byte[] content) throws FileStorageException {

        migrationExecutor.ensureMigrated();

        final FullyAtomicFile file = getFile(filepath);

        try {
            // Any IOException or SecurityException from the write becomes a FileStorageException
            // carrying the original as its cause.
            file.writeBytes(content);
        } catch (IOException | SecurityException e) {
            throw new FileStorageException("Failed writing to file", e);
        }
    }
}
