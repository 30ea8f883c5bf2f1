/*
 * Builds every ticket sort strategy from comparators fetched from the service locator and
 * registers them back, so those comparators must already be registered. It also assembles a
 * composite factory with a fixed tie-break chain and a primary-strategy factory choosing between
 * purchase time and expected finalization. The composite factory is registered under a tag rather
 * than by type alone.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy;

import com.belsavik.talrovo.sdk.helpers.comparators.IntegerComparatorAscending;
import com.belsavik.talrovo.sdk.helpers.comparators.LongComparatorAscending;
import com.belsavik.talrovo.sdk.helpers.comparators.LongComparatorDescending;
import com.belsavik.talrovo.sdk.helpers.comparators.StringComparatorAscending;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class StrategyModule implements Module {

    @Override
    public void populateDependencies(ServiceLocator locator) {
        ActivationStartStrategy activationStartStrategy = new ActivationStartStrategy(
                locator.<LongComparatorDescending>getDependency(LongComparatorDescending.class));
        ExpiringSoonStrategy expiringSoonStrategy = new ExpiringSoonStrategy(
                locator.<LongComparatorAscending>getDependency(LongComparatorAscending.class));
        RecentlyPurchasedStrategy recentlyPurchasedStrategy = new RecentlyPurchasedStrategy(
                locator.<LongComparatorDescending>getDependency(LongComparatorDescending.class));
        FinalizationTimestampStrategy finalizationTimestampStrategy = new FinalizationTimestampStrategy(
                locator.<LongComparatorDescending>getDependency(LongComparatorDescending.class));
        GroupIdStrategy groupIdStrategy = new GroupIdStrategy(
                locator.<StringComparatorAscending>getDependency(StringComparatorAscending.class));
        GroupSortIndexStrategy groupSortIndexStrategy = new GroupSortIndexStrategy(
                locator.<IntegerComparatorAscending>getDependency(IntegerComparatorAscending.class));
        FareTypeStrategy fareTypeStrategy = new FareTypeStrategy(
                locator.<StringComparatorAscending>getDependency(StringComparatorAscending.class));
        ProductNameStrategy productNameStrategy = new ProductNameStrategy(
                locator.<StringComparatorAscending>getDependency(StringComparatorAscending.class));
        IdStrategy idStrategy = new IdStrategy(
                locator.<StringComparatorAscending>getDependency(StringComparatorAscending.class));
        // Argument order sets tie-break priority. Two tickets equal on the primary key are
        // compared by group id, then group sort index, fare type and product name, with id last.
        CompositeStrategyFactory compositeStrategyFactory = new CompositeStrategyFactory(
                groupIdStrategy,
                groupSortIndexStrategy,
                fareTypeStrategy,
                productNameStrategy,
                idStrategy);
        AvailableTicketsPrimaryStrategyFactory primaryStrategyFactory = new AvailableTicketsPrimaryStrategyFactory(
                recentlyPurchasedStrategy,
                expiringSoonStrategy);

        // Registers the same instances that the factories above captured, so lookups and factories
        // share one object per strategy.
        locator.registerInstance(activationStartStrategy);
        locator.registerInstance(expiringSoonStrategy);
        locator.registerInstance(recentlyPurchasedStrategy);
        locator.registerInstance(finalizationTimestampStrategy);
        locator.registerInstance(groupIdStrategy);
        locator.registerInstance(groupSortIndexStrategy);
        locator.registerInstance(fareTypeStrategy);
        locator.registerInstance(productNameStrategy);
        locator.registerInstance(idStrategy);
        // Registered with a tag, so any lookup must use this exact tag string.
        locator.registerInstanceWithTag(compositeStrategyFactory,
                "AvailableTicketsCompositeStrategyFactory");
        locator.registerInstance(primaryStrategyFactory);
    }
}
