/*
 * Forwards a parse node to a static callback on one of thirty model types, passing the held target
 * after casting it to that type; the index given at construction picks both the type and the
 * callback. The target is stored as Object, so nothing checks at construction that it matches the
 * index. A mismatch shows up only when accept runs, as a ClassCastException from the cast of b.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
* Passes a parse node to a deserializer callback of the held model, whose type and callback are chosen by index.
*/
public final class s5 implements Consumer {
	public final int a;
	/**
	 * Held as Object so one class can serve all thirty model types; its runtime type must match
	 * the type named by the index.
	 */
	public final Object b;
	public s5(final Object target, final int index) {
		this.a = index;
		this.b = target;
	}

	@Override
	public final void accept(final Object n) {
		// Most cases call a method named c, but indices 9 and 15 call b, 10 calls f, 11 calls d,
		// and 24 and 27 call a, so the callback name cannot be inferred from the index alone.
		// Indices 0 to 28 are explicit; any other value casts the target to
		// BrowserSiteCollectionResponse.
		switch (this.a) {
			// Both casts happen before the callback runs: a target of the wrong type or an
			// argument that is not a ParseNode throws ClassCastException, while a null target or
			// null node passes the casts unchanged.
			case 0: AuthenticationContextClassReferenceCollectionResponse.c((AuthenticationContextClassReferenceCollectionResponse)this.b, (ParseNode) n);
				break;
			case 1: AuthenticationEventListenerCollectionResponse.c((AuthenticationEventListenerCollectionResponse)this.b, (ParseNode) n);
				break;
			case 2: AuthenticationEventsFlowCollectionResponse.c((AuthenticationEventsFlowCollectionResponse)this.b, (ParseNode) n);
				break;
			case 3: AuthenticationMethodCollectionResponse.c((AuthenticationMethodCollectionResponse)this.b, (ParseNode) n);
				break;
			case 4: AuthenticationMethodConfigurationCollectionResponse.c((AuthenticationMethodConfigurationCollectionResponse)this.b, (ParseNode) n);
				break;
			case 5: AuthenticationMethodModeDetailCollectionResponse.c((AuthenticationMethodModeDetailCollectionResponse)this.b, (ParseNode) n);
				break;
			case 6: AuthenticationMethodsRoot.c((AuthenticationMethodsRoot)this.b, (ParseNode) n);
				break;
			case 7: AuthenticationStrengthPolicyCollectionResponse.c((AuthenticationStrengthPolicyCollectionResponse)this.b, (ParseNode) n);
				break;
			case 8: AuthoredNoteCollectionResponse.c((AuthoredNoteCollectionResponse)this.b, (ParseNode) n);
				break;
			case 9: AzureAdTokenAuthentication.b((AzureAdTokenAuthentication)this.b, (ParseNode) n);
				break;
			case 10: AzureCommunicationServicesUserConversationMember.f((AzureCommunicationServicesUserConversationMember)this.b, (ParseNode) n);
				break;
			case 11: AzureCommunicationServicesUserIdentity.d((AzureCommunicationServicesUserIdentity)this.b, (ParseNode) n);
				break;
			case 12: B2xIdentityUserFlowCollectionResponse.c((B2xIdentityUserFlowCollectionResponse)this.b, (ParseNode) n);
				break;
			case 13: BaseItemCollectionResponse.c((BaseItemCollectionResponse)this.b, (ParseNode) n);
				break;
			case 14: BaseSitePageCollectionResponse.c((BaseSitePageCollectionResponse)this.b, (ParseNode) n);
				break;
			case 15: BinaryContent.b((BinaryContent)this.b, (ParseNode) n);
				break;
			case 16: Bitlocker.c((Bitlocker)this.b, (ParseNode) n);
				break;
			case 17: BitlockerRecoveryKeyCollectionResponse.c((BitlockerRecoveryKeyCollectionResponse)this.b, (ParseNode) n);
				break;
			case 18: BookingAppointmentCollectionResponse.c((BookingAppointmentCollectionResponse)this.b, (ParseNode) n);
				break;
			case 19: BookingBusinessCollectionResponse.c((BookingBusinessCollectionResponse)this.b, (ParseNode) n);
				break;
			case 20: BookingCurrency.c((BookingCurrency)this.b, (ParseNode) n);
				break;
			case 21: BookingCurrencyCollectionResponse.c((BookingCurrencyCollectionResponse)this.b, (ParseNode) n);
				break;
			case 22: BookingCustomQuestionCollectionResponse.c((BookingCustomQuestionCollectionResponse)this.b, (ParseNode) n);
				break;
			case 23: BookingCustomerBaseCollectionResponse.c((BookingCustomerBaseCollectionResponse)this.b, (ParseNode) n);
				break;
			case 24: BookingCustomerInformationBase.a((BookingCustomerInformationBase)this.b, (ParseNode) n);
				break;
			case 25: BookingServiceCollectionResponse.c((BookingServiceCollectionResponse)this.b, (ParseNode) n);
				break;
			case 26: BookingStaffMemberBaseCollectionResponse.c((BookingStaffMemberBaseCollectionResponse)this.b, (ParseNode) n);
				break;
			case 27: BooleanColumn.a((BooleanColumn)this.b, (ParseNode) n);
				break;
			case 28: BrowserSharedCookieCollectionResponse.c((BrowserSharedCookieCollectionResponse)this.b, (ParseNode) n);
				break;
			default: BrowserSiteCollectionResponse.c((BrowserSiteCollectionResponse)this.b, (ParseNode) n);
				break;
		}
	}

}
