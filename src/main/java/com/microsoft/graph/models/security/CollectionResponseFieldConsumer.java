/*
 * Dispatches one ParseNode to a static method on one of thirty model classes. A selector chooses
 * the class, and the target, held as a plain Object, is first cast to that class. Unlike the
 * per-type consumers in this package, one class serves many types, so the caller must keep each
 * selector value paired with the right target type. The constructor accepts any Object, and
 * nothing checks it until accept runs. Most cases call a method named c, but five call a, b, g or
 * i instead.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** A helper class to expose CollectionResponse fields deserialization logic. */
public final class CollectionResponseFieldConsumer implements Consumer<ParseNode> {
    public final int caseIndex;
    /**
     * Typed as Object so one field can hold any of the thirty target types; the cast in accept is
     * the only type check.
     */
    public final Object response;

    /**
     * No validation happens here; a mismatched target and index only fail later, inside accept.
     */
    public CollectionResponseFieldConsumer(final Object responseParam, final int caseIndexParam) {
        caseIndex = caseIndexParam;
        response = responseParam;
    }
    

    @Override
    public final void accept(final ParseNode n) {
        // If response is a non-null object of a class other than the one its case casts to, the
        // cast throws ClassCastException before any model method runs; a null response passes the
        // cast unchanged.
        switch (caseIndex) {
            case 0: HealthIssueCollectionResponse.c(((HealthIssueCollectionResponse)response), n);break;
            case 1: HostCollectionResponse.c(((HostCollectionResponse)response), n);break;
            case 2: HostComponentCollectionResponse.c(((HostComponentCollectionResponse)response), n);break;
            case 3: HostCookieCollectionResponse.c(((HostCookieCollectionResponse)response), n);break;
            case 4: HostPairCollectionResponse.c(((HostPairCollectionResponse)response), n);break;
            case 5: HostPortCollectionResponse.c(((HostPortCollectionResponse)response), n);break;
            case 6: HostSslCertificateCollectionResponse.c(((HostSslCertificateCollectionResponse)response), n);break;
            case 7: HostTrackerCollectionResponse.c(((HostTrackerCollectionResponse)response), n);break;
            case 8: HuntingRowResult.a(((HuntingRowResult)response), n);break;
            case 9: IncidentCollectionResponse.c(((IncidentCollectionResponse)response), n);break;
            case 10: IntelligenceProfileCollectionResponse.c(((IntelligenceProfileCollectionResponse)response), n);break;
            case 11: IntelligenceProfileIndicatorCollectionResponse.c(((IntelligenceProfileIndicatorCollectionResponse)response), n);break;
            case 12: PassiveDnsRecordCollectionResponse.c(((PassiveDnsRecordCollectionResponse)response), n);break;
            case 13: RetentionDuration.a(((RetentionDuration)response), n);break;
            case 14: RetentionDurationInDays.b(((RetentionDurationInDays)response), n);break;
            case 15: RetentionEventCollectionResponse.c(((RetentionEventCollectionResponse)response), n);break;
            case 16: RetentionEventTypeCollectionResponse.c(((RetentionEventTypeCollectionResponse)response), n);break;
            case 17: RetentionLabelCollectionResponse.c(((RetentionLabelCollectionResponse)response), n);break;
            case 18: SensorCollectionResponse.c(((SensorCollectionResponse)response), n);break;
            case 19: SiteSource.g(((SiteSource)response), n);break;
            case 20: SiteSourceCollectionResponse.c(((SiteSourceCollectionResponse)response), n);break;
            case 21: SslCertificateCollectionResponse.c(((SslCertificateCollectionResponse)response), n);break;
            case 22: SubcategoryTemplateCollectionResponse.c(((SubcategoryTemplateCollectionResponse)response), n);break;
            case 23: SubdomainCollectionResponse.c(((SubdomainCollectionResponse)response), n);break;
            case 24: TriggerTypesRoot.c(((TriggerTypesRoot)response), n);break;
            case 25: TriggersRoot.c(((TriggersRoot)response), n);break;
            case 26: UnifiedGroupSourceCollectionResponse.c(((UnifiedGroupSourceCollectionResponse)response), n);break;
            case 27: UrlEvidence.i(((UrlEvidence)response), n);break;
            case 28: UserSourceCollectionResponse.c(((UserSourceCollectionResponse)response), n);break;
            // Any index outside 0 to 28, such as 29 or -1, casts to
            // VulnerabilityCollectionResponse.
            default: VulnerabilityCollectionResponse.c(((VulnerabilityCollectionResponse)response), n);break;
        }
    }
}
