package com.belsavik.talrovo.sdk.ui.configuration.screens.ticket;

/** What a line of the visual validation text shows. */
public enum VisualValidationFormat {
    TIME_12_HOUR,
    EMPTY
}
