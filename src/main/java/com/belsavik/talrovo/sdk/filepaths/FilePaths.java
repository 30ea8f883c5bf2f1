/*
 * Builds the full path of one file from a root directory, the folder name given by Folder, and a
 * name joined as prefix-suffix.
 */
package com.belsavik.talrovo.sdk.filepaths;

import com.belsavik.talrovo.sdk.platform.storage.Folder;

import java.io.File;

import javax.annotation.Nonnull;

public class FilePaths {
    @Nonnull
    private final String rootDirectory;
    @Nonnull
    private final String namePrefix;
    @Nonnull
    private final String nameSuffix;

    public FilePaths(@Nonnull String rootDirectory, @Nonnull String namePrefix, @Nonnull String nameSuffix) {
        this.rootDirectory = rootDirectory;
        this.namePrefix = namePrefix;
        this.nameSuffix = nameSuffix;
    }

    @Nonnull
    public String getFilePath() {
        final File folderPath = new File(rootDirectory, Folder.getFolderName());
        // With prefix "app" and suffix "db" the file name is "app-db", placed inside the folder
        // under the root; the separator is the platform's own.
        final File filePath = new File(folderPath, namePrefix + "-" + nameSuffix);
        return filePath.getPath();
    }
}
