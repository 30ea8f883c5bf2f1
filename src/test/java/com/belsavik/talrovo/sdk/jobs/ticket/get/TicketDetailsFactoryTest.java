/*
 * Reads a stored ticket through the ticket converters, sets its state, and hands it to a
 * TicketDetailsFactory built with real helpers and a fixed clock. The first test turns the
 * resulting TicketDetails back into JSON with the same JsonConverter and checks the keys a display
 * template reads. The second removes the activation details and expects the JobResult to carry an
 * error and no value. Each test calls readTicket and factory anew, so nothing carries over from
 * one test to the other.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.JsonConverters;
import com.belsavik.talrovo.sdk.converters.ticket.TicketConvertersProvider;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.helpers.PriceFormatter;
import com.belsavik.talrovo.sdk.helpers.SafeConversionUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketState;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.ticket.usage_period.GetUsagePeriodCalculationResultJob;
import com.belsavik.talrovo.sdk.jobs.ticket.usage_period.UsagePeriodProcessorJob;
import com.belsavik.talrovo.sdk.models.ticket.TicketDetails;
import com.belsavik.talrovo.sdk.platform.storage.Result;
import com.belsavik.talrovo.sdk.platform.time.TimestampConverter;
import com.belsavik.talrovo.usagePeriodCalculator.UsagePeriodCalculator;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A loaded ticket turned into its public details, and those into the JSON a display template reads. */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailsFactoryTest {

    /**
     * Validity runs from 2000 to 9000, and activation starts at 3000; both surround the fixed
     * clock time 5000 used by factory.
     */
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
        // GetTicketJob works the state out when it loads a ticket.
        ticket.state = TicketState.LIVE;
        return ticket;
    }

    private TicketDetailsFactory factory() {
        final ExceptionToErrorConverter errorConverter = new ExceptionToErrorConverter();
        // The usage-period calculation and the processor both get a clock fixed at 5000 ms, and
        // the calculation gets UTC as its zone string, so results do not depend on when or where
        // the test runs.
        final UsagePeriodProcessorJob usagePeriodProcessorJob = new UsagePeriodProcessorJob(
                new GetUsagePeriodCalculationResultJob(new UsagePeriodCalculator(), () -> 5000L,
                        errorConverter, "UTC"),
                () -> 5000L);
        // One ExceptionToErrorConverter serves both the usage-period calculation and the details
        // factory.
        return new TicketDetailsFactory(new ActivationSummaryFactory(new SafeConversionUtils()),
                new PriceFormatter(), new SafeConversionUtils(), usagePeriodProcessorJob, errorConverter);
    }

    @Test
    public void loadedTicketDetailsBecomeTheTemplateJson() throws Exception {
        final JobResult<TicketDetails> result = factory().createTicketDetails(readTicket(STORED_TICKET));
        // The error is checked first, so a failure shows here rather than as a null value used
        // further down.
        assertNull(result.getError());

        // The details go back through the same jsonConverter, which gives the JSON keys a template
        // reads.
        final JSONObject json = jsonConverter.toJsonObject(result.getValue());
        assertEquals("t-1", json.getString("ticketId"));
        // state comes from readTicket, not from the stored JSON, which has no state key.
        assertEquals("LIVE", json.getString("state"));
        assertEquals("template=rail", json.getJSONArray("ticketSymbols").getString(0));
        assertEquals(550, json.getJSONObject("price").getInt("amount"));
        // activationsUsed is the stored activations count, 2.
        assertEquals(2, json.getJSONObject("activationSummary").getInt("activationsUsed"));
        // activationStart is the stored activationStartTimestamp, 3000, read as a long.
        assertEquals(3000L, json.getJSONObject("activationSummary").getLong("activationStart"));
        // With this ticket and the clock at 5000, the usage-period info reports that this is not a
        // usage-period ticket.
        assertEquals(false, json.getJSONObject("usagePeriodInfo").getBoolean("usagePeriodTicket"));
    }

    @Test
    public void ticketWithoutActivationDetailsIsAnError() throws Exception {
        final Ticket ticket = readTicket(STORED_TICKET);
        // Only the activation details are removed, and everything else matches the passing test,
        // so the error comes from their absence.
        ticket.activationDetails = null;

        final JobResult<TicketDetails> result = factory().createTicketDetails(ticket);
        // The result carries no value, only an error.
        assertNull(result.getValue());
        assertNotNull(result.getError());
    }
}
