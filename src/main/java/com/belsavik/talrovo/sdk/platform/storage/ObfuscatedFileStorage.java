package com.belsavik.talrovo.sdk.platform.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsavik.talrovo.sdk.crypto.CryptoException;
import com.belsavik.talrovo.sdk.crypto.StringObfuscator;

import java.io.File;
import java.util.Date;

public class ObfuscatedFileStorage {

    @NonNull
    private final SimpleFileStorage fileStorage;

    @NonNull
    private final StringObfuscator obfuscator;

    @NonNull
    private final String rootPath;

    public ObfuscatedFileStorage(
            @NonNull final SimpleFileStorage simpleFileStorage,
            @NonNull final StringObfuscator stringObfuscator,
            @NonNull final String rootPath) {

        this.fileStorage = simpleFileStorage;
        this.obfuscator = stringObfuscator;
        this.rootPath = rootPath;
    }

    private String obfuscateFileName(final String fileName) throws FileStorageException {
        try {
            return obfuscator.obfuscate(fileName);
        } catch (RuntimeException e) {
            throw new FileStorageException("Obfuscation failed for file " + fileName, e);
        }
    }

    private String obfuscateFolderName(final String folderName) throws FileStorageException {
        try {
            return obfuscator.obfuscate(folderName);
        } catch (RuntimeException e) {
            throw new FileStorageException("Obfuscation failed for folder " + folderName, e);
        }
    }

    @NonNull
    private String getFilePath(
            final String folderName,
            final String fileName) throws FileStorageException {

        final String obfuFolder = obfuscateFolderName(folderName);
        final File parentDir = new File(rootPath, obfuFolder);

        final String obfuFile = obfuscateFileName(fileName);
        // getPath keeps the form of rootPath, so the result is absolute only when rootPath is
        // absolute.
        return new File(parentDir, obfuFile).getPath();
    }

    @NonNull
    private String getFolderPath(final String folderName) throws FileStorageException {
        final String obfuscatedFolder = obfuscateFolderName(folderName);
        return new File(rootPath, obfuscatedFolder).getPath();
    }

    public boolean exists(
            @NonNull final String folderName,
            @NonNull final String fileName) throws FileStorageException {

        final String pathToFile = getFilePath(folderName, fileName);
        return fileStorage.exists(pathToFile);
    }

    public void deleteFile(
            @NonNull final String folderName,
            @NonNull final String fileName) throws FileStorageException {

        final String filePath = getFilePath(folderName, fileName);
        fileStorage.deleteFile(filePath);
    }

    /**
     * Passes the folder path on; SimpleFileStorage removes the files inside it but keeps the
     * folder itself.
     */
    public void deleteFolder(@NonNull final String folderName) throws FileStorageException {
        final String folderPath = getFolderPath(folderName);
        fileStorage.deleteFolder(folderPath);
    }

    /**
     * May return null, passing on whatever SimpleFileStorage returns.
     */
    @Nullable
    public byte[] readFile(
            @NonNull final String folderName,
            @NonNull final String fileName) throws FileStorageException {

        final String filePath = getFilePath(folderName, fileName);
        return fileStorage.readFile(filePath);
    }

    @NonNull
    public Date getLastModified(
            @NonNull final String folderName,
            @NonNull final String fileName) throws FileStorageException {

        final String filepath = getFilePath(folderName, fileName);
        return fileStorage.getLastModified(filepath);
    }

    public void writeFile(
            @NonNull final String folderName,
            @NonNull final String fileName,
            @NonNull final byte[] content) throws FileStorageException {

        final String filePath = getFilePath(folderName, fileName);
        fileStorage.writeFile(filePath, content);
    }
}
