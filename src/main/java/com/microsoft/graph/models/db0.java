/*
 * Routes a ParseNode to one of thirty static methods spread across many model classes, chosen by
 * an index fixed at construction. Because the target is stored as a plain Object, each branch
 * first casts it to the class whose method it calls. The index given to the constructor must
 * therefore match the runtime class of the target, or the cast in accept fails. The same target
 * and node are passed unchanged to whichever method runs.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class db0 implements Consumer<ParseNode> {
    public final int a;
    /**
     * Typed as Object so one class can serve every model named in accept; which concrete class it
     * must be depends entirely on the index in a.
     */
    public final Object b;

    /**
     * Neither argument is checked here, so a mismatched target and index is only detected when
     * accept runs its cast.
     */
    public db0(final Object target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Example: index 6 casts to SiteProtectionRule and calls j, while index 29, 30 or -5 all
        // reach the default and cast to SwapShiftsChangeRequest.
        switch (a) {
        case 0:
            // A target of the wrong class makes this cast throw ClassCastException before the
            // static method is called; a null target passes any cast and reaches the method as
            // null.
            SimulationAutomationRunCollectionResponse.c((SimulationAutomationRunCollectionResponse) b, n);
            break;
        case 1:
            SimulationCollectionResponse.c((SimulationCollectionResponse) b, n);
            break;
        case 2:
            SimulationNotification.d((SimulationNotification) b, n);
            break;
        case 3:
            SingleValueLegacyExtendedProperty.c((SingleValueLegacyExtendedProperty) b, n);
            break;
        case 4:
            SiteCollectionResponse.c((SiteCollectionResponse) b, n);
            break;
        case 5:
            SitePageCollectionResponse.c((SitePageCollectionResponse) b, n);
            break;
        case 6:
            SiteProtectionRule.j((SiteProtectionRule) b, n);
            break;
        case 7:
            SiteProtectionRuleCollectionResponse.c((SiteProtectionRuleCollectionResponse) b, n);
            break;
        case 8:
            SiteProtectionUnitCollectionResponse.c((SiteProtectionUnitCollectionResponse) b, n);
            break;
        case 9:
            SiteProtectionUnitsBulkAdditionJobCollectionResponse.c((SiteProtectionUnitsBulkAdditionJobCollectionResponse) b, n);
            break;
        case 10:
            SiteRestoreArtifactCollectionResponse.c((SiteRestoreArtifactCollectionResponse) b, n);
            break;
        case 11:
            SiteRestoreArtifactsBulkAdditionRequestCollectionResponse.c((SiteRestoreArtifactsBulkAdditionRequestCollectionResponse) b, n);
            break;
        case 12:
            SkypeUserConversationMember.f((SkypeUserConversationMember) b, n);
            break;
        case 13:
            SmsAuthenticationMethodConfiguration.e((SmsAuthenticationMethodConfiguration) b, n);
            break;
        case 14:
            SmsAuthenticationMethodTarget.e((SmsAuthenticationMethodTarget) b, n);
            break;
        case 15:
            SoftwareOathAuthenticationMethod.c((SoftwareOathAuthenticationMethod) b, n);
            break;
        case 16:
            SoftwareOathAuthenticationMethodCollectionResponse.c((SoftwareOathAuthenticationMethodCollectionResponse) b, n);
            break;
        case 17:
            SoftwareOathAuthenticationMethodConfiguration.e((SoftwareOathAuthenticationMethodConfiguration) b, n);
            break;
        case 18:
            SpeakerAssignmentSubmissionCollectionResponse.c((SpeakerAssignmentSubmissionCollectionResponse) b, n);
            break;
        case 19:
            StorageSettings.c((StorageSettings) b, n);
            break;
        case 20:
            StringCollectionResponse.c((StringCollectionResponse) b, n);
            break;
        case 21:
            SubjectRightsRequestCollectionResponse.c((SubjectRightsRequestCollectionResponse) b, n);
            break;
        case 22:
            SubjectRightsRequestEnumeratedMailboxLocation.b((SubjectRightsRequestEnumeratedMailboxLocation) b, n);
            break;
        case 23:
            SubjectRightsRequestEnumeratedSiteLocation.b((SubjectRightsRequestEnumeratedSiteLocation) b, n);
            break;
        case 24:
            SubjectRightsRequestMailboxLocation.a((SubjectRightsRequestMailboxLocation) b, n);
            break;
        case 25:
            SubjectRightsRequestSiteLocation.a((SubjectRightsRequestSiteLocation) b, n);
            break;
        case 26:
            SubjectSet.a((SubjectSet) b, n);
            break;
        case 27:
            SubscribedSkuCollectionResponse.c((SubscribedSkuCollectionResponse) b, n);
            break;
        case 28:
            SubscriptionCollectionResponse.c((SubscriptionCollectionResponse) b, n);
            break;
        // This branch catches every index outside 0 to 28, so such an index always treats the
        // target as a SwapShiftsChangeRequest and throws ClassCastException when it is some other
        // class.
        default:
            SwapShiftsChangeRequest.s((SwapShiftsChangeRequest) b, n);
            break;
        }
    }
}
