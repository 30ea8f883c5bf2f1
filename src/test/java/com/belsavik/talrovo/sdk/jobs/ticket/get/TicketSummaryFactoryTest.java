/*
 * Reads the stored ticket JSON through the ticket converters, fills in its state and expected
 * finalization timestamp, and passes it to TicketSummaryFactory. One test checks each summary
 * field against the JSON it came from. The other removes the top-level fare type and expects a
 * TicketSummaryBuilderException that names the missing field.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.JsonConverters;
import com.belsavik.talrovo.sdk.converters.ticket.TicketConvertersProvider;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketState;
import com.belsavik.talrovo.sdk.models.ticket.Price;
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;
import com.belsavik.talrovo.sdk.platform.storage.Result;
import com.belsavik.talrovo.sdk.platform.time.TimestampConverter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** A stored ticket read through the SDK's ticket converters and turned into its public summary. */
@RunWith(RobolectricTestRunner.class)
public class TicketSummaryFactoryTest {

    private static final String STORED_TICKET = "{\"id\":\"t-1\",\"productName\":\"Day Pass\","
            + "\"fareType\":\"ADULT\",\"giftStatus\":\"GIFTABLE\",\"purchaseTimestamp\":1000,"
            + "\"price\":{\"amount\":550,\"currencyCode\":\"CAD\"},"
            + "\"validityPeriod\":{\"validityStart\":2000,\"validityEnd\":9000},"
            + "\"activationDetails\":{\"activationDurationMinutes\":90,\"activations\":2,"
            + "\"maxActivations\":3,\"implicitActivation\":true,\"activationStartTimestamp\":3000},"
            + "\"composite\":{\"name\":\"Weekend\",\"fareType\":\"FAMILY\"},"
            + "\"ticketSymbols\":[\"template=rail\"],"
            + "\"multiLegJourneyId\":\"j-7\",\"nextTransferAgencyId\":\"go\"}";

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
        final List<BaseConverter<?>> list = new ArrayList<>(new TicketConvertersProvider(utils).createConverters());
        converters.registerConverters(list);
    }

    private Ticket readTicket(String json) throws Exception {
        final Ticket ticket = jsonConverter.fromNullableString(json, Ticket.class);
        // GetTicketJob works the state and the expected end out when it loads a ticket.
        ticket.state = TicketState.LIVE;
        // The updater runs after the ticket is read and before createSummary, because the
        // summary's expected finalisation date is read from the timestamp it sets.
        new ExpectedFinalizationTimestampUpdater().updateExpectedFinalizationTimestamp(ticket);
        return ticket;
    }

    @Test
    public void storedTicketBecomesItsSummary() throws Exception {
        final TicketSummary summary = new TicketSummaryFactory().createSummary(readTicket(STORED_TICKET));

        assertEquals("t-1", summary.getTicketId());
        assertEquals("LIVE", summary.getState());
        // The display name joins the composite name and the product name with a space: Weekend and
        // Day Pass.
        assertEquals("Weekend Day Pass", summary.getProductDisplayName());
        // The summary reports the composite's fare type, FAMILY, not the ticket's ADULT.
        assertEquals("FAMILY", summary.getCompositeFareType());
        // Price takes the currency first and then the amount, while the JSON lists the amount
        // first.
        assertEquals(new Price("CAD", 550), summary.getPrice());
        assertEquals(new Date(2000), summary.getValidFrom());
        assertEquals(new Date(9000), summary.getValidTo());
        assertEquals(new Date(3000), summary.getActivationStartDate());
        // The expected end is the validity end, 9000, which is earlier than activation start plus
        // 90 minutes (3000 + 5400000 = 5403000).
        assertEquals(new Date(9000), summary.getExpectedFinalisationDate());
        assertEquals(Integer.valueOf(2), summary.getActivationsUsed());
        assertEquals(Integer.valueOf(3), summary.getMaxActivations());
        assertTrue(summary.isEligibleForImplicitActivation());
        // giftStatus GIFTABLE makes the summary giftable.
        assertTrue(summary.isGiftable());
        assertEquals(Arrays.asList("template=rail"), summary.getTicketSymbols());
        // The multi-leg summary carries the top-level nextTransferAgencyId, go.
        assertEquals("go", summary.getMultiLegJourneySummary().getNextTransferAgencyId());
        assertNull(summary.getOrigin());
        // An absent origin stays null, while absent via stations give an empty list.
        assertTrue(summary.getViaStations().isEmpty());
    }

    @Test
    public void ticketWithoutFareTypeFailsWithTheMissingField() throws Exception {
        try {
            // String.replace removes every match, but only the top-level key has ADULT followed by
            // a comma; the composite's FAMILY fare type stays, so only the ticket's own fare type
            // is missing.
            new TicketSummaryFactory().createSummary(readTicket(STORED_TICKET.replace("\"fareType\":\"ADULT\",", "")));
            fail("built a summary without a fare type");
        } catch (TicketSummaryBuilderException expected) {
            // The message names the missing field, so the failure shows which field was absent.
            assertTrue(expected.getMessage().contains("fareType"));
        }
    }
}
