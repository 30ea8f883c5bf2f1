/*
 * Registers the network and ticket converter sets into one registry, then reads broker ticket-sync
 * answers and writes and rereads a sync request. The first test follows an answer from the header
 * through the body's tickets and checks that JSON keys land on model fields with other names. The
 * second reads an answer that holds only errors and passes its first error through
 * BrokerErrorMapper. The third writes a request with toJsonString, reads it back with fromString
 * and relies on the request's equals.
 */
package com.belsavik.talrovo.sdk.converters.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.JsonConverters;
import com.belsavik.talrovo.sdk.converters.network.NetworkConvertersProvider;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.internal.models.network.RequestHeader;
import com.belsavik.talrovo.sdk.internal.models.ticket.RawTicket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketActivationSyncData;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketSyncData;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketSyncRequest;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketSyncRequestBody;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketSyncResponse;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerErrorMapper;
import com.belsavik.talrovo.sdk.platform.storage.Result;
import com.belsavik.talrovo.sdk.platform.time.TimestampConverter;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A broker ticket-sync answer and request through the SDK's own converters. */
@RunWith(RobolectricTestRunner.class)
public class TicketSyncConvertersTest {

    private JsonConverter jsonConverter;

    @Before
    public void setUp() {
        final JsonConverters converters = new JsonConverters();
        jsonConverter = new JsonConverter(converters);
        // No timestamp text is read by these converters.
        final JsonConverterUtils utils = new JsonConverterUtils(jsonConverter, new TimestampConverter() {
            @Override
            public Result<Long> parseTimestamp(String timestampString) {
                throw new UnsupportedOperationException();
            }

            @Override
            public String formatTimestamp(Long timestamp) {
                throw new UnsupportedOperationException();
            }
        });
        // The converters from both providers share one registry, so a single fromString call can
        // use either set.
        final List<BaseConverter<?>> list = new ArrayList<>();
        list.addAll(new NetworkConvertersProvider(utils).createConverters());
        list.addAll(new TicketConvertersProvider(utils).createConverters());
        converters.registerConverters(list);
    }

    @Test
    public void syncAnswerIsReadWithHeaderTicketsAndIds() throws JSONException {
        final String answer = "{\"header\":{\"token\":\"t2\",\"tokenExpiry\":1700000000000,\"serviceKey\":\"sk-1\"},"
                + "\"body\":{\"tickets\":[{\"id\":\"T1\",\"productName\":\"Day pass\","
                + "\"activationDetails\":{\"activationDurationMinutes\":90,\"activations\":1,"
                + "\"maxActivations\":3,\"activationStartTimestamp\":1000,\"activationEndTimestamp\":5401000,"
                + "\"implicitActivation\":true}}],\"ticketIds\":[\"T1\",\"T0\"]}}";

        final TicketSyncResponse response = jsonConverter.fromString(answer, TicketSyncResponse.class);

        assertEquals("sk-1", response.getHeader().serviceKey);
        // tokenExpiry is a JSON number too large for an int, and it is read as a Long.
        assertEquals(Long.valueOf(1700000000000L), response.getHeader().tokenExpiry);
        // An answer with a body and no errors key leaves the error list null rather than empty.
        assertNull(response.getErrorList());
        assertEquals(Arrays.asList("T1", "T0"), response.body.ticketIds);
        final RawTicket ticket = response.body.tickets.get(0);
        assertEquals("T1", ticket.id);
        // The JSON key activations is read into activationsCount.
        assertEquals(Integer.valueOf(1), ticket.activationDetails.activationsCount);
        assertEquals(Integer.valueOf(3), ticket.activationDetails.maxActivations);
        // The given end, 5401000, is the start 1000 plus 90 minutes in milliseconds (90 × 60000 =
        // 5400000).
        assertEquals(Long.valueOf(5401000L), ticket.activationDetails.activationEndTimestamp);
        // The JSON key implicitActivation sets eligibleForImplicitActivation.
        assertTrue(ticket.activationDetails.eligibleForImplicitActivation);
        // The whole ticket is kept for storage, keys the SDK does not read included.
        assertEquals("Day pass", ticket.json.getString("productName"));
    }

    @Test
    public void brokerErrorWithBadCodeMapsToMinusOne() throws JSONException {
        // The code x7 is not a number, and the error has no description key.
        final String answer = "{\"errors\":[{\"domain\":\"UserServiceError\",\"code\":\"x7\"}]}";

        final TicketSyncResponse response = jsonConverter.fromString(answer, TicketSyncResponse.class);
        // The converter gives only the raw error list; turning an entry into an SDK Error is the
        // mapper's step.
        final Error error = new BrokerErrorMapper().mapError(response.getErrorList().get(0));

        // An answer that holds only errors leaves body null.
        assertNull(response.body);
        assertEquals("UserServiceError", error.getDomain());
        // A code that cannot be read as a number becomes -1, and a missing description becomes the
        // empty string.
        assertEquals(Integer.valueOf(-1), error.getCode());
        assertEquals("", error.getDescription());
    }

    @Test
    public void syncRequestReadsBackEqual() throws JSONException {
        final TicketSyncRequest request = new TicketSyncRequest();
        request.body = new TicketSyncRequestBody();
        // One ticket with one timestamp and one activation entry; the values only need to survive
        // the round trip.
        request.body.ticketSyncData = Collections.singletonList(new TicketSyncData(
                Collections.singletonList(1000L),
                Collections.singletonList(new TicketActivationSyncData(1000L, "SHA-256")),
                "T1", "broker-a", 2));
        final RequestHeader header = new RequestHeader();
        header.token = "t1";
        header.deviceId = "d1";
        request.setHeader(header);

        final String json = jsonConverter.toJsonString(request);

        // Passes only if the reread request equals the original under TicketSyncRequest's equals,
        // so toJsonString must write, and fromString must read, both the header and the body.
        assertEquals(request, jsonConverter.fromString(json, TicketSyncRequest.class));
    }
}
