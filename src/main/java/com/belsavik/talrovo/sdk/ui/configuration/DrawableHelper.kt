package com.belsavik.talrovo.sdk.ui.configuration

/** Handed to [UiConfigurationHelper] alongside the [DrawableFactory]; no member is called on it yet. */
internal open class DrawableHelper
