package com.belsavik.talrovo.sdk;

import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

/**
 * The locator that holds the cross-platform modules; AndroidServiceLocator copies it and adds the
 * Android ones.
 */
class SharedCodeServiceLocator extends ServiceLocator {
}
