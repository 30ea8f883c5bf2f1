/*
 * Creates one instance of each comparator and registers it with the service locator for later
 * lookup.
 */
package com.belsavik.talrovo.sdk.helpers.comparators;

import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

/** Registers the comparators the ticket sort strategies look up. */
public class ComparatorsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Only Long has both an ascending and a descending comparator; Integer and String are
        // registered ascending only.
        serviceLocator.registerInstance(new LongComparatorAscending());
        serviceLocator.registerInstance(new LongComparatorDescending());
        serviceLocator.registerInstance(new IntegerComparatorAscending());
        serviceLocator.registerInstance(new StringComparatorAscending());
    }
}
