package com.belsavik.talrovo.sdk.ui.features.universalticket.main.exceptions

/** The display configuration names a layout preset the main ticket screen does not know. */
class UnknownLayoutPresetException(layoutPreset: String) : Exception("Unknown layout preset: $layoutPreset")
