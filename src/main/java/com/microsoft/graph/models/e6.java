/*
 * Builds a Parsable from a parse node by calling the static createFromDiscriminatorValue of the
 * model type its key picks, and returns that result unchanged. Only the key is stored, so one
 * instance can serve any number of nodes and always uses the same type. Keys 0 through 28 each
 * name one type, and every other int falls to BookingCustomerInformationBase.
 */
package com.microsoft.graph.models;

/**
 * Creates a model from a parse node; the key selects which model type's
 * {@code createFromDiscriminatorValue(node)} is called.
 */
public final class e6 implements com.microsoft.kiota.serialization.ParsableFactory {
	/**
	 * Selector fixed at construction; for example 6 picks RestorePoint, while 29, 100 or -1 all
	 * pick the default type.
	 */
	public final int a;

	public e6(int key) { a = key; }

	/**
	 * The node is passed straight through with no check or cast, and the called method's result is
	 * returned as is.
	 */
	@Override
	public com.microsoft.kiota.serialization.Parsable create(com.microsoft.kiota.serialization.ParseNode node) {
		// Keys are not grouped by name; related types such as the protection units and restore
		// sessions are spread across keys 5 to 25, so each key must be looked up case by case
		// rather than inferred.
		switch (a) {
			case 0: return com.microsoft.graph.models.UserRegistrationDetails.createFromDiscriminatorValue(node);
			case 1: return com.microsoft.graph.models.AuthoredNote.createFromDiscriminatorValue(node);
			case 2: return com.microsoft.graph.models.DefaultUserRolePermissions.createFromDiscriminatorValue(node);
			case 3: return com.microsoft.graph.models.LocaleInfo.createFromDiscriminatorValue(node);
			case 4: return com.microsoft.graph.models.DeviceRegistrationMembership.createFromDiscriminatorValue(node);
			case 5: return com.microsoft.graph.models.DriveProtectionUnitsBulkAdditionJob.createFromDiscriminatorValue(node);
			case 6: return com.microsoft.graph.models.RestorePoint.createFromDiscriminatorValue(node);
			case 7: return com.microsoft.graph.models.DriveProtectionUnit.createFromDiscriminatorValue(node);
			case 8: return com.microsoft.graph.models.RestoreSessionBase.createFromDiscriminatorValue(node);
			case 9: return com.microsoft.graph.models.OneDriveForBusinessRestoreSession.createFromDiscriminatorValue(node);
			case 10: return com.microsoft.graph.models.ProtectionUnitBase.createFromDiscriminatorValue(node);
			case 11: return com.microsoft.graph.models.SiteProtectionRule.createFromDiscriminatorValue(node);
			case 12: return com.microsoft.graph.models.ExchangeRestoreSession.createFromDiscriminatorValue(node);
			case 13: return com.microsoft.graph.models.ServiceApp.createFromDiscriminatorValue(node);
			case 14: return com.microsoft.graph.models.ServiceStatus.createFromDiscriminatorValue(node);
			case 15: return com.microsoft.graph.models.ProtectionPolicyBase.createFromDiscriminatorValue(node);
			case 16: return com.microsoft.graph.models.MailboxProtectionUnit.createFromDiscriminatorValue(node);
			case 17: return com.microsoft.graph.models.SharePointProtectionPolicy.createFromDiscriminatorValue(node);
			case 18: return com.microsoft.graph.models.MailboxProtectionUnitsBulkAdditionJob.createFromDiscriminatorValue(node);
			case 19: return com.microsoft.graph.models.SharePointRestoreSession.createFromDiscriminatorValue(node);
			case 20: return com.microsoft.graph.models.ExchangeProtectionPolicy.createFromDiscriminatorValue(node);
			case 21: return com.microsoft.graph.models.MailboxProtectionRule.createFromDiscriminatorValue(node);
			case 22: return com.microsoft.graph.models.SiteProtectionUnit.createFromDiscriminatorValue(node);
			case 23: return com.microsoft.graph.models.DriveProtectionRule.createFromDiscriminatorValue(node);
			case 24: return com.microsoft.graph.models.OneDriveForBusinessProtectionPolicy.createFromDiscriminatorValue(node);
			case 25: return com.microsoft.graph.models.SiteProtectionUnitsBulkAdditionJob.createFromDiscriminatorValue(node);
			case 26: return com.microsoft.graph.models.PublicationFacet.createFromDiscriminatorValue(node);
			case 27: return com.microsoft.graph.models.BookingReminder.createFromDiscriminatorValue(node);
			case 28: return com.microsoft.graph.models.Location.createFromDiscriminatorValue(node);
			// Default branch: an unlisted key does not fail but builds a
			// BookingCustomerInformationBase, so a wrong key shows up only later as an object of
			// the wrong type.
			default: return com.microsoft.graph.models.BookingCustomerInformationBase.createFromDiscriminatorValue(node);
		}
	}
}
