package com.belsavik.talrovo.sdk.ui.base

/**
 * Marks a factory of presenters. Each factory is registered in the service locator under its own
 * class, which is the key UiElements.getPresenterFactory looks it up by.
 */
interface PresenterFactory
