/*
 * Sends a node given to accept to a static method on one of thirty model types, passing the stored
 * object cast to that type. The selector set in the constructor chooses the type. Because the held
 * object is typed Object, the caller must pair each selector with an instance of the matching
 * class. A mismatch is not caught when the object is built; it throws ClassCastException only when
 * accept runs. Cases 0 to 20 use types from this package, 21 to 27 from callrecords, and 28 and
 * the default from externalconnectors.
 */
package com.microsoft.graph.models;

import com.microsoft.graph.models.callrecords.CallRecordCollectionResponse;
import com.microsoft.graph.models.callrecords.FeedbackTokenSet;
import com.microsoft.graph.models.callrecords.SegmentCollectionResponse;
import com.microsoft.graph.models.callrecords.ServiceUserAgent;
import com.microsoft.graph.models.callrecords.SessionCollectionResponse;
import com.microsoft.graph.models.externalconnectors.ConnectionOperationCollectionResponse;
import com.microsoft.graph.models.externalconnectors.ExternalActivityCollectionResponse;

import java.util.function.Consumer;

// Dispatches a parse node to the deserializer of the model type selected by index
final public class mo0 implements Consumer<Object> {
    /**
     * Typed as Object, so the cast inside each branch is the only check that it fits the selected
     * type.
     */
    public final Object b;
    public final int a;
    public mo0(Object value, int selector) {
        this.a = selector;
        this.b = value;
    }
    @Override
    public final void accept(final Object arg) {
        // Both casts happen on each call: b to the selected type and arg to ParseNode. For
        // example, selector 9 with a WorkbookCommentCollectionResponse calls
        // WorkbookCommentCollectionResponse.c(b, node), while the same selector with any other
        // type throws ClassCastException.
        switch(a){
            case 0 -> {
                WindowsWebAppCollectionResponse.c((WindowsWebAppCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 1 -> {
                WorkbookApplication.c((WorkbookApplication)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 2 -> {
                WorkbookChartAxisTitleFormat.c((WorkbookChartAxisTitleFormat)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 3 -> {
                WorkbookChartCollectionResponse.c((WorkbookChartCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 4 -> {
                WorkbookChartGridlinesFormat.c((WorkbookChartGridlinesFormat)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 5 -> {
                WorkbookChartLineFormat.c((WorkbookChartLineFormat)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 6 -> {
                WorkbookChartPointCollectionResponse.c((WorkbookChartPointCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 7 -> {
                WorkbookChartPointFormat.c((WorkbookChartPointFormat)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 8 -> {
                WorkbookChartSeriesCollectionResponse.c((WorkbookChartSeriesCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 9 -> {
                WorkbookCommentCollectionResponse.c((WorkbookCommentCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 10 -> {
                WorkbookCommentReplyCollectionResponse.c((WorkbookCommentReplyCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 11 -> {
                WorkbookFilter.c((WorkbookFilter)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 12 -> {
                WorkbookNamedItemCollectionResponse.c((WorkbookNamedItemCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 13 -> {
                WorkbookOperationCollectionResponse.c((WorkbookOperationCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 14 -> {
                WorkbookPivotTableCollectionResponse.c((WorkbookPivotTableCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 15 -> {
                WorkbookRangeFill.c((WorkbookRangeFill)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 16 -> {
                WorkbookTableCollectionResponse.c((WorkbookTableCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 17 -> {
                WorkbookTableColumnCollectionResponse.c((WorkbookTableColumnCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 18 -> {
                WorkbookTableRowCollectionResponse.c((WorkbookTableRowCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 19 -> {
                WorkbookWorksheetCollectionResponse.c((WorkbookWorksheetCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 20 -> {
                WorkforceIntegrationCollectionResponse.c((WorkforceIntegrationCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 21 -> {
                CallRecordCollectionResponse.c((CallRecordCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            // Unlike most branches, which call c, this one calls FeedbackTokenSet.a.
            case 22 -> {
                FeedbackTokenSet.a((FeedbackTokenSet)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 23 -> {
                // Named in full, so the callrecords ParticipantCollectionResponse is the type used
                // for both the cast and the call.
                com.microsoft.graph.models.callrecords.ParticipantCollectionResponse.c((com.microsoft.graph.models.callrecords.ParticipantCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 24 -> {
                SegmentCollectionResponse.c((SegmentCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 25 -> {
                // Calls d rather than c for ServiceUserAgent.
                ServiceUserAgent.d((ServiceUserAgent)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 26 -> {
                SessionCollectionResponse.c((SessionCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 27 -> {
                // The callrecords UserIdentity is named in full, and its method d is called here.
                com.microsoft.graph.models.callrecords.UserIdentity.d((com.microsoft.graph.models.callrecords.UserIdentity)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 28 -> {
                ConnectionOperationCollectionResponse.c((ConnectionOperationCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            default -> {
                // Reached for 29 and for any selector outside 0 to 28. The held object must then
                // be an ExternalActivityCollectionResponse, or the cast throws.
                ExternalActivityCollectionResponse.c((ExternalActivityCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
        }
    }
}
