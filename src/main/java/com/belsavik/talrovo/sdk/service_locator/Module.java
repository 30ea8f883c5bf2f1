/*
 * A unit that registers its own dependencies into a given ServiceLocator when installed.
 */
package com.belsavik.talrovo.sdk.service_locator;

public interface Module {

	void populateDependencies(ServiceLocator serviceLocator);
}
