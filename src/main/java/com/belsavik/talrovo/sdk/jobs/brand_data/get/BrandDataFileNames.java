/*
 * Supplies the fixed file names under which brand data is written and read, so the job that saves
 * a file and the code that reads it back agree on the name.
 */
package com.belsavik.talrovo.sdk.jobs.brand_data.get;

import javax.annotation.Nonnull;

/**
 * The names of the files the brand data is kept in.
 */
public final class BrandDataFileNames {

    /**
     * Private, so the class is used only through its static methods.
     */
    private BrandDataFileNames() {
    }

    @Nonnull
    public static String getBrandConfigFileName() {
        return "brand_config.json";
    }

    @Nonnull
    public static String getFareBlocksFileName() {
        return "fare_blocks.json";
    }

    @Nonnull
    public static String autoloadFileName() {
        return "autoload.json";
    }

    /**
     * Shared by GetBrandDataFromNetworkJob.fetchStations and StationsRepository. Changing it means
     * stations saved under the old name are no longer read.
     */
    @Nonnull
    public static String getStationsFileName() {
        return "stations.json";
    }

    @Nonnull
    public static String getTicketFacesZipFileName() {
        return "ticket_faces.zip";
    }

    @Nonnull
    public static String getTicketFaceMetadataFileName() {
        return "ticket_face_metadata.json";
    }

    @Nonnull
    public static String getUniversalTicketBrandConfigurationFileName() {
        return "brand_configuration.json";
    }
}
