/*
 * Defines the error type for the brand_data domain. It has numeric codes from 101 to 119,
 * descriptions for five of them, and constructors that all lead to one four-argument super call
 * with the domain fixed. A caller picks a code constant and may add a description and a cause
 * error. A code with no description constant gets no text unless the caller passes one.
 */
package com.belsavik.talrovo.sdk.error.brand_data;

import com.belsavik.talrovo.sdk.error.Error;

public class BrandDataError extends Error {

    /**
     * Every constructor passes this domain to the base class, so the codes below are scoped to it.
     * Their numbers can overlap other domains; LoyaltyError also uses 101 to 105.
     */
    public static final String DOMAIN_DATA_BRAND =
            "brand_data";

    public static final String DESCRIPTION_STATIONS_DATA_NOT_LOADED =
            "The stations data has not been loaded.";

    public static final String DESCRIPTION_NO_STATION_FOR_ID =
            "There is no station matching the given id.";

    public static final String DESCRIPTION_EMPTY_STATIONS_DATA =
            "Empty stations data.";

    public static final String DESCRIPTION_INVALID_EXTERNAL_ID_TYPE =
            "Invalid external ID type.";

    public static final String DESCRIPTION_STATION_NOT_FOUND =
            "There is no station matching the given external id and external id type.";

    /**
     * Codes run in order from 101. Only 101 to 105 have a matching DESCRIPTION_ constant, so later
     * codes carry whatever description the caller passes, or null.
     */
    public static final Integer CODE_STATIONS_DATA_NOT_LOADED =
            101;

    public static final Integer CODE_NO_STATION_FOR_ID =
            102;

    public static final Integer CODE_EMPTY_STATIONS_DATA =
            103;

    public static final Integer CODE_INVALID_EXTERNAL_ID_TYPE =
            104;

    public static final Integer CODE_STATION_NOT_FOUND =
            105;

    public static final Integer CODE_FAILED_UPDATING_TICKET_FACES =
            106;

    public static final Integer CODE_TICKET_FACES_ZIP_NOT_FOUND =
            107;

    public static final Integer CODE_FAILED_GETTING_TICKET_FACE_CONFIG =
            108;

    public static final Integer CODE_FAILED_UNZIPPING_TICKET_FACES =
            109;

    public static final Integer CODE_DATA_DOES_NOT_EXIST_IN_FILE_STORAGE =
            110;

    public static final Integer CODE_FAILED_UPDATING_CACHE =
            111;

    public static final Integer CODE_FARE_BLOCKS_FILE_EMPTY =
            112;

    public static final Integer CODE_FAILED_LOADING_FARE_BLOCKS_FROM_STORAGE =
            113;

    public static final Integer CODE_FAILED_LOADING_FARE_BLOCKS_FROM_NETWORK =
            114;

    public static final Integer CODE_FAILED_LOADING_AUTOLOAD_FROM_NETWORK =
            115;

    public static final Integer CODE_FAILED_LOADING_BRAND_FROM_NETWORK =
            116;

    public static final Integer CODE_FAILED_LOADING_CACHE_FROM_STORAGE =
            117;

    public static final Integer CODE_FAILED_LOADING_CACHE_FROM_NETWORK =
            118;

    public static final Integer CODE_UNSUPPORTED_BRAND_DATA_ENDPOINT =
            119;

    /**
     * The shorter constructors pass null for the missing description and cause. For example, new
     * BrandDataError(CODE_EMPTY_STATIONS_DATA) has a null description, not
     * DESCRIPTION_EMPTY_STATIONS_DATA.
     */
    public BrandDataError(final Integer code) {
        this(code, null, null);
    }

    public BrandDataError(final Integer code, final String description) {
        this(code, description, null);
    }

    public BrandDataError(final Integer code, final Error cause) {
        this(code, null, cause);
    }

    /**
     * Every constructor ends here, so the domain handed to the base class is always
     * DOMAIN_DATA_BRAND.
     */
    public BrandDataError(final Integer code, final String description, final Error cause) {
        super(DOMAIN_DATA_BRAND, code, description, cause);
    }
}
