/*
 * Registers one fresh, empty instance of each state cache into the ServiceLocator under its
 * concrete class. Installing it twice into the same locator throws, because each type may be bound
 * only once.
 */
package com.belsavik.talrovo.sdk.state;

import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class StateModule implements Module {

	@Override
	public void populateDependencies(ServiceLocator serviceLocator) {
		serviceLocator.registerInstance(new OrdersCache());
		serviceLocator.registerInstance(new FinalisedOrdersCache());
		serviceLocator.registerInstance(new TopUpInfoCache());
		serviceLocator.registerInstance(new PendingAutoloadCache());
		serviceLocator.registerInstance(new PaymentOptionsInfoCache());
		serviceLocator.registerInstance(new RedeemLoyaltyTicketInfoCache());
	}
}
