package com.belsavik.ticket.schema;

/**
 * The values a dynamic ticket payload can carry beside the ticket's own binary. Schemas name them
 * by ordinal, so constants are only ever appended.
 */
public enum GenericField {
    EXTRA_FIELD_SCHEMA_VERSION,
    NUM_RIDERS_CLIENT_ENCODED,
    ACTIVATION_START_UTC_DATE_TIME,
    DEVICE_UTC_DATE_TIME,
    GEO_LATITUDE,
    GEO_LONGITUDE,
    USES_LEFT,
    USES_COUNT,
    USE_PERIOD_EXPIRY_UTC_DATE_TIME,
    SELECTED_FOR_VALIDATION
}
