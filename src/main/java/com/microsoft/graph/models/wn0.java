/*
 * Acts as a Kiota ParsableFactory whose target type is picked by an index fixed at construction.
 * One instance stands for a single type out of thirty, drawn from this package, the callrecords
 * package and the externalconnectors package. create hands the node it receives straight to the
 * chosen type's static createFromDiscriminatorValue and returns the result unchanged. Whatever
 * object that factory builds from the node is what the caller gets back.
 */
package com.microsoft.graph.models;

import com.microsoft.graph.models.callrecords.AdministrativeUnitInfo;
import com.microsoft.graph.models.callrecords.FailureInfo;
import com.microsoft.graph.models.callrecords.FeedbackTokenSet;
import com.microsoft.graph.models.callrecords.Media;
import com.microsoft.graph.models.callrecords.NetworkInfo;
import com.microsoft.graph.models.callrecords.TraceRouteHop;
import com.microsoft.graph.models.callrecords.UserAgent;
import com.microsoft.graph.models.callrecords.UserFeedback;
import com.microsoft.graph.models.externalconnectors.UrlToItemResolverBase;
import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

public final class wn0 implements ParsableFactory {
    /**
     * Index into the switch in create: 0 to 28 each name one type, and any other value names
     * UrlToItemResolverBase.
     */
    public final int a;

    /**
     * No range check happens here, so an out-of-range index is not rejected; it falls to the
     * default branch when create runs.
     */
    public wn0(final int index) {
        this.a = index;
    }

    /**
     * Only the index chooses the type; the node is not inspected here and is passed unchanged to
     * the chosen factory.
     */
    @Override
    public final Parsable create(final ParseNode node) {
        switch (this.a) {
            case 0:
                return OsVersionCount.createFromDiscriminatorValue(node);
            case 1:
                return WindowsMalwareCategoryCount.createFromDiscriminatorValue(node);
            case 2:
                return WindowsMalwareExecutionStateCount.createFromDiscriminatorValue(node);
            case 3:
                return WindowsMalwareStateCount.createFromDiscriminatorValue(node);
            case 4:
                return WindowsMalwareSeverityCount.createFromDiscriminatorValue(node);
            case 5:
                return WindowsSettingInstance.createFromDiscriminatorValue(node);
            case 6:
                return WindowsUpdateInstallScheduleType.createFromDiscriminatorValue(node);
            case 7:
                return WorkbookOperationError.createFromDiscriminatorValue(node);
            case 8:
                return WorkbookFormatProtection.createFromDiscriminatorValue(node);
            case 9:
                return WorkbookRangeBorder.createFromDiscriminatorValue(node);
            case 10:
                return WorkbookRangeFill.createFromDiscriminatorValue(node);
            case 11:
                return WorkbookRangeFont.createFromDiscriminatorValue(node);
            case 12:
                return WorkforceIntegrationEncryption.createFromDiscriminatorValue(node);
            case 13:
                return TimeZoneBase.createFromDiscriminatorValue(node);
            case 14:
                return X509CertificateUserBinding.createFromDiscriminatorValue(node);
            case 15:
                return X509CertificateAuthenticationModeConfiguration.createFromDiscriminatorValue(node);
            case 16:
                return X509CertificateCRLValidationConfiguration.createFromDiscriminatorValue(node);
            case 17:
                return X509CertificateRule.createFromDiscriminatorValue(node);
            case 18:
                return UserAgent.createFromDiscriminatorValue(node);
            // Cases 18 to 28 build call record types. DeviceInfo, MediaStream and Endpoint are
            // written with full package names so that they resolve to the callrecords package
            // rather than to any same-named type in this package.
            case 19:
                return com.microsoft.graph.models.callrecords.DeviceInfo.createFromDiscriminatorValue(node);
            case 20:
                return com.microsoft.graph.models.callrecords.MediaStream.createFromDiscriminatorValue(node);
            case 21:
                return NetworkInfo.createFromDiscriminatorValue(node);
            case 22:
                return TraceRouteHop.createFromDiscriminatorValue(node);
            case 23:
                return AdministrativeUnitInfo.createFromDiscriminatorValue(node);
            case 24:
                return UserFeedback.createFromDiscriminatorValue(node);
            case 25:
                return FailureInfo.createFromDiscriminatorValue(node);
            case 26:
                return com.microsoft.graph.models.callrecords.Endpoint.createFromDiscriminatorValue(node);
            case 27:
                return Media.createFromDiscriminatorValue(node);
            case 28:
                return FeedbackTokenSet.createFromDiscriminatorValue(node);
            // Index 29 creates an UrlToItemResolverBase from the externalconnectors package, as
            // does any value outside 0 to 28, such as -1 or 40.
            default:
                return UrlToItemResolverBase.createFromDiscriminatorValue(node);
        }
    }
}
