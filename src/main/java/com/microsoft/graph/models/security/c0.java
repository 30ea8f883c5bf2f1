/*
 * Builds Parsable model objects from a ParseNode: the index given at construction picks which
 * model type's createFromDiscriminatorValue runs, and its result is returned as is. One factory
 * instance is fixed to one type because the index is final, so different target types need
 * separate instances. Thirty types are covered, from EdiscoverySearch through Subdomain.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

public final class c0 implements ParsableFactory<Parsable> { 
/**
 * Indexes 0 to 28 each name one type, and 29 and every value with no case, such as -1 or 40,
 * produce a Subdomain.
 */
public final int a;
/**
 * The index is stored as given, and nothing is done with a ParseNode until create is called.
 */
public c0(int index) {
this.a = index;
}
@Override
public final Parsable create(final ParseNode value) {
// Example: new c0(25).create(node) returns PassiveDnsRecord.createFromDiscriminatorValue(node),
// while new c0(9) gives a SiteSource.
switch(this.a) {
case 0:
return EdiscoverySearch.createFromDiscriminatorValue(value);
case 1:
return EdiscoveryCustodian.createFromDiscriminatorValue(value);
case 2:
return EdiscoveryCaseSettings.createFromDiscriminatorValue(value);
case 3:
return EdiscoveryReviewTag.createFromDiscriminatorValue(value);
case 4:
return EdiscoveryNoncustodialDataSource.createFromDiscriminatorValue(value);
case 5:
return OcrSettings.createFromDiscriminatorValue(value);
case 6:
return RedundancyDetectionSettings.createFromDiscriminatorValue(value);
case 7:
return TopicModelingSettings.createFromDiscriminatorValue(value);
case 8:
return EdiscoveryIndexOperation.createFromDiscriminatorValue(value);
case 9:
return SiteSource.createFromDiscriminatorValue(value);
case 10:
return UserSource.createFromDiscriminatorValue(value);
case 11:
return UnifiedGroupSource.createFromDiscriminatorValue(value);
case 12:
return ExportFileMetadata.createFromDiscriminatorValue(value);
case 13:
return EdiscoveryReviewSetQuery.createFromDiscriminatorValue(value);
case 14:
return EdiscoveryAddToReviewSetOperation.createFromDiscriminatorValue(value);
case 15:
return EdiscoveryEstimateOperation.createFromDiscriminatorValue(value);
case 16:
return FileDetails.createFromDiscriminatorValue(value);
case 17:
return FilePlanSubcategory.createFromDiscriminatorValue(value);
case 18:
return FilePlanReference.createFromDiscriminatorValue(value);
case 19:
return FilePlanAuthority.createFromDiscriminatorValue(value);
case 20:
return FilePlanAppliedCategory.createFromDiscriminatorValue(value);
case 21:
return FilePlanCitation.createFromDiscriminatorValue(value);
case 22:
return FilePlanReferenceTemplate.createFromDiscriminatorValue(value);
case 23:
return FilePlanDepartment.createFromDiscriminatorValue(value);
case 24:
return HealthIssue.createFromDiscriminatorValue(value);
case 25:
return PassiveDnsRecord.createFromDiscriminatorValue(value);
case 26:
return HostSslCertificate.createFromDiscriminatorValue(value);
case 27:
return HostReputation.createFromDiscriminatorValue(value);
case 28:
return WhoisRecord.createFromDiscriminatorValue(value);
// There is no range check, so an out-of-range index yields a Subdomain, the same as index 29,
// rather than an exception.
default:
return Subdomain.createFromDiscriminatorValue(value);
}
}
}
