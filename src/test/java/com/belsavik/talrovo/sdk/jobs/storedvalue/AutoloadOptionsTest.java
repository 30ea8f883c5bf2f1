/*
 * Checks two conversions of autoload data. The first reads autoload config JSON through four
 * registered converters into an AutoloadConfigResponse, hands its primary config to
 * AutoloadOptionsFactory, and checks where thresholds, limits and increments land. The second
 * builds an Autoload from an AutoloadInternal through AutoloadFactory, using different threshold
 * and amount values so that a swap would show.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belsavik.talrovo.sdk.converters.BaseConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.converters.JsonConverters;
import com.belsavik.talrovo.sdk.converters.storedvalue.AutoloadAmountRestrictionsConverter;
import com.belsavik.talrovo.sdk.converters.storedvalue.AutoloadConfigConverter;
import com.belsavik.talrovo.sdk.converters.storedvalue.AutoloadConfigResponseConverter;
import com.belsavik.talrovo.sdk.converters.storedvalue.AutoloadThresholdRestrictionsConverter;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadConfigResponse;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadInternal;
import com.belsavik.talrovo.sdk.models.common.Money;
import com.belsavik.talrovo.sdk.models.storedvalue.Autoload;
import com.belsavik.talrovo.sdk.models.storedvalue.AutoloadOptions;
import com.belsavik.talrovo.sdk.models.storedvalue.AutoloadStatus;
import com.belsavik.talrovo.sdk.platform.storage.Result;
import com.belsavik.talrovo.sdk.platform.time.TimestampConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

/** The autoload brand file and a server autoload through the SDK's converters and factories. */
@RunWith(RobolectricTestRunner.class)
public class AutoloadOptionsTest {

    @Test
    public void autoloadBrandFileGivesThresholdAndAmountLimitsInTheirPlaces() throws Exception {
        final JsonConverters converters = new JsonConverters();
        final JsonConverter jsonConverter = new JsonConverter(converters);
        // Both timestamp methods throw, so the test would fail if any of these converters tried to
        // parse or format timestamp text.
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
        // One converter for the response and one for each kind of object nested in it.
        converters.registerConverters(Arrays.<BaseConverter<?>>asList(
                new AutoloadConfigResponseConverter(utils),
                new AutoloadConfigConverter(utils),
                new AutoloadThresholdRestrictionsConverter(utils),
                new AutoloadAmountRestrictionsConverter(utils)));

        final AutoloadConfigResponse response = jsonConverter.fromString(
                "{\"primary\":{\"thresholds\":{\"minBalance\":500,\"maxBalance\":5000},"
                        + "\"limits\":{\"minAmount\":1000,\"maxAmount\":20000},"
                        + "\"autoloadIncrements\":[1000,2000]}}",
                AutoloadConfigResponse.class);
        final AutoloadOptions options =
                new AutoloadOptionsFactory().createAutoloadOptions(response.primary);

        // minBalance and maxBalance under thresholds become the minimum and maximum threshold, 500
        // and 5000.
        assertEquals(500L, options.getMinimumThreshold());
        assertEquals(5000L, options.getMaximumThreshold());
        // minAmount and maxAmount under limits become the minimum and maximum amount, 1000 and
        // 20000.
        assertEquals(1000L, options.getMinimumAmount());
        assertEquals(20000L, options.getMaximumAmount());
        // autoloadIncrements gives the amount increments, as longs.
        assertEquals(Arrays.asList(1000L, 2000L), options.getAmountIncrements());
        // A file without threshold increments offers none.
        assertEquals(Collections.emptyList(), options.getThresholdIncrements());
    }

    @Test
    public void serverAutoloadKeepsThresholdAndAmountApart() {
        final Date created = new Date(1000L);
        // Threshold 500 and amount 2000 differ, so a factory that swapped them would fail the
        // asserts below; the null arguments are fields the test leaves unset.
        final Autoload autoload = new AutoloadFactory().createAutoload(new AutoloadInternal(
                "AL-1", new Money(500, "CAD"), new Money(2000, "CAD"), "PAUSED",
                null, created, null, null, null));

        assertEquals("AL-1", autoload.getAutoloadId());
        assertEquals(new Money(500, "CAD"), autoload.getThreshold());
        assertEquals(new Money(2000, "CAD"), autoload.getAmount());
        // The status text PAUSED comes out as UNKNOWN.
        assertEquals(AutoloadStatus.UNKNOWN, autoload.getStatus());
        // The comparison uses Date.equals, so it checks only that the creation time is the same
        // instant, 1000 ms.
        assertEquals(created, autoload.getCreatedAt());
        assertNull(autoload.getDeactivationReason());
    }
}
