/*
 * Pairs a virtual-card media answer with branding keyed by concession type; both fields are
 * nullable and writable, so each can be filled separately.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.model

import com.fenlenor.presto.android.consumerapp.welratra.model.CardBrandingInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse

data class MediaListWithCardBrandingResponse( var mediaList: GetVirtualCardMediaGetResponse?,var cardBranding: Map<String, CardBrandingInfo>?)
