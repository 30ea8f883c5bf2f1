package com.belsavik.talrovo.sdk.jobs.visval;

import android.support.v4.media.SharedHelpers;

import com.belsavik.encryptme.EncryptME;
import com.belsavik.encryptme.EncryptMEFactory;
import com.belsavik.talrovo.sdk.helpers.CurrentCalendarProvider;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.pseudorng.PseudoRNG;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Generator for the Visual Validation colours.
 */
public class VisualValidationColoursInternalGenerator {

    /**
     * Fifteen entries; a block's colour is the entry at the PRNG output modulo 15.
     */
    private static final int[] TRICOLOUR_LOOKUP_TABLE = new int[]{
        0xFF0000, 0xFFAA00, 0xFFFC00, 0xBDFF00, 0x00FF03,
        0xAA013F, 0x7F00C0, 0x6465F2, 0x25008D, 0x0003FF,
        0xFF00FC, 0x008081, 0x7F7F7F, 0xC95F00, 0x00CCCC
    };

    // Block timespans. Look at the constants to see what these correspond to in seconds.
    private static final int SECONDS_IN_ONE_MINUTE = 60;
    private static final int SECONDS_IN_ONE_HOUR = 60 * SECONDS_IN_ONE_MINUTE;
    /**
     * 86,400 seconds.
     */
    private static final int SECONDS_IN_ONE_DAY = 24 * 60 * SECONDS_IN_ONE_MINUTE;

    // Cycle and Timings
    private static final int[] TRICOLOUR_BLOCK_TIMESPAN = new int[]{
        SECONDS_IN_ONE_DAY, SECONDS_IN_ONE_HOUR, 15 * SECONDS_IN_ONE_MINUTE};
    /**
     * The pulse repeats every second.
     */
    private static final int TRICOLOUR_PULSING_CYCLE_TIME = 1000; // Milliseconds
    /**
     * Three blocks, indexed 0 = one day, 1 = one hour, 2 = 15 minutes; this sets the size of
     * colours and half the cache size.
     */
    private static final int TRICOLOUR_SIZE = TRICOLOUR_BLOCK_TIMESPAN.length;

    private static final int TRICOLOUR_PULSING_COLOUR = 0xFFFFFF; // Bitmask

    // Sizes
    private static final int FP_PRECISION = 10;
    private static final int FP_ONE = 1 << FP_PRECISION;
    /**
     * The shift binds after the subtraction: 1 << 9 = 512, half of FP_ONE = 1024.
     */
    private static final int FP_HALF = 1 << FP_PRECISION - 1;

    private final PseudoRNG tricolourPRNG;
    /**
     * Shared scratch value; getTricolourCroppedTimestamp overwrites and returns it, so read it
     * before the next call.
     */
    private final Calendar tricolourCroppedTimestamp;
    private final boolean dimmingEnabled;
    private final VisualValidationSeed[] seeds;
    // Computed
    private final int[] colours;

    // Caching
    private long[] tricolourCachedInputs = new long[TRICOLOUR_SIZE * 2];
    /**
     * Slots 0 to 2 hold each block's current period, slots 3 to 5 its next period; inputs are
     * cropped timestamps in milliseconds.
     */
    private int[] tricolourCachedResults = new int[TRICOLOUR_SIZE * 2];

    private final CurrentCalendarProvider currentCalendarProvider;

    /**
     * Concatenate the two byte arrays, in the order specified. Whichever array is specified first will be used as the
     * front part.
     * Format: [seed] [eightDigitMonth] [tricolour block index]
     */
    private byte[] getConcatenatedSeedAndTime(
        final byte[] seed,
        final byte[] eightDigitMonth,
        final int tricolourBlockTimespan) {
        // 32 bytes, the two 16-byte blocks fed to performTricolourRNG. With a 16-byte seed and the
        // 7-byte timestamp, the block index lands at byte 23 and bytes 24 to 31 stay zero.
        final byte[] concatenatedResult = new byte[16 * 2];
        System.arraycopy(seed, 0, concatenatedResult, 0, seed.length);
        System.arraycopy(eightDigitMonth, 0, concatenatedResult, seed.length, eightDigitMonth.length);

        // Only uses 8 bits at the moment.
        concatenatedResult[seed.length + eightDigitMonth.length] = (byte) tricolourBlockTimespan;

        return concatenatedResult;
    }

    /**
     * Iterates over the seeds to find the seed with the most recent seed date when compared with today. If two or more
     * seeds match, then the last one wins.
     *
     * @param todayPacked The packed date for today
     * @return A VisualValidationSeed with the most recent start date
     */
    private VisualValidationSeed getObfuscatedSeedForDate(final short todayPacked) {
        // With no seeds nothing matches; the caller then returns black.
        if ((seeds == null) || (seeds.length == 0)) {
            return null;
        }

        VisualValidationSeed matchingSeed = null;
        for (VisualValidationSeed seed : seeds) {

            if (seed == null) {
                continue;
            }

            // Relies on seeds being sorted by ascending start date: the loop stops at the first
            // one starting after today and keeps the last one that started on or before it.
            if (Integer.compare(seed.getStartDate(), todayPacked) <= 0) {
                matchingSeed = seed;
            } else {
                break;
            }

        }

        return matchingSeed;
    }

    /**
     * Gets a calendar object representing the tag for the tricolour at the current time.
     * <p>
     * This object will be computed with answers to any question in the order of milliseconds, even though it will
     * actually represent the time to the order of their update period.
     *
     * @param blockIndex Which tile to retrieve data for
     * @param nowTime    A precise representation of the current time
     */
    private Calendar getTricolourCroppedTimestamp(final int blockIndex, final Calendar nowTime, boolean nextBlock) {

        if (nextBlock) {
            // Adding one timespan before cropping yields the start of the following block, the
            // colour being mixed toward.
            tricolourCroppedTimestamp.setTime(new Date(nowTime.getTimeInMillis() + (TRICOLOUR_BLOCK_TIMESPAN[blockIndex] * 1000)));
        } else {
            tricolourCroppedTimestamp.setTime(new Date(nowTime.getTimeInMillis()));
        }

        int timeInSeconds = tricolourCroppedTimestamp.get(Calendar.HOUR_OF_DAY) * SECONDS_IN_ONE_HOUR;
        timeInSeconds += tricolourCroppedTimestamp.get(Calendar.MINUTE) * SECONDS_IN_ONE_MINUTE;
        timeInSeconds += tricolourCroppedTimestamp.get(Calendar.SECOND);

        // Crop the time down by the ratio between the period.
        // This works thanks to integer arithmetic.
        timeInSeconds = (timeInSeconds / TRICOLOUR_BLOCK_TIMESPAN[blockIndex]);
        // Example for the 15-minute block at 10:37:42: 38,262 s / 900 = 42, times 900 = 37,800 s,
        // giving 10:30:00. The hour block gives 10:00:00 and the day block midnight.
        timeInSeconds *= TRICOLOUR_BLOCK_TIMESPAN[blockIndex];

        // Write to the time stamp
        tricolourCroppedTimestamp.set(Calendar.HOUR_OF_DAY, (timeInSeconds / SECONDS_IN_ONE_HOUR));
        tricolourCroppedTimestamp.set(Calendar.MINUTE, (timeInSeconds % SECONDS_IN_ONE_HOUR) / SECONDS_IN_ONE_MINUTE);
        tricolourCroppedTimestamp.set(Calendar.SECOND, timeInSeconds % SECONDS_IN_ONE_MINUTE);
        // Milliseconds are zeroed so every moment in a block gives the same getTimeInMillis, which
        // is the cache key.
        tricolourCroppedTimestamp.set(Calendar.MILLISECOND, 0);

        return tricolourCroppedTimestamp;
    }

    /**
     * Gets the colour between two other colours.
     *
     * @param colour     The start colour to interpolate
     * @param nextColour The end colour to interpolate
     * @param mix        a fixed point number between 0.0 and 1.0. Using FP_PRECISION = 10, so FP_ONE = 1024 and
     * FP_HALF = 512
     * @return an int representing a colour mixed between colour and nextColour
     */
    private int getTricolourInterpolated(int colour, int nextColour, int mix) {
        int r, g, b;

        r = colour & 0xFF;
        g = (colour >> 8) & 0xFF;
        // The low byte is read as r and the high byte as b; the result is rebuilt in the same
        // order, so the layout is preserved.
        b = (colour >> 16) & 0xFF;

        r += (SharedHelpers.blendChannelStep((nextColour) & 0xFF, r, mix, FP_HALF) >> FP_PRECISION);
        // Masking keeps each channel to 8 bits so it cannot spill into the next one.
        r &= 0xFF;

        g += (SharedHelpers.blendChannelStep((nextColour >> 8) & 0xFF, g, mix, FP_HALF) >> FP_PRECISION);
        g &= 0xFF;

        b += (SharedHelpers.blendChannelStep((nextColour >> 16) & 0xFF, b, mix, FP_HALF) >> FP_PRECISION);
        b &= 0xFF;

        return (b << 16) | (g << 8) | r;
    }

    /**
     * Gets the normalised coefficient for the mix between this colour and the next one.
     */
    private int getTricolourMixNextCoefficent(final int blockIndex, final Calendar nowTime) {

        int timeInSeconds = nowTime.get(Calendar.HOUR_OF_DAY) * SECONDS_IN_ONE_HOUR;
        timeInSeconds += nowTime.get(Calendar.MINUTE) * SECONDS_IN_ONE_MINUTE;
        timeInSeconds += nowTime.get(Calendar.SECOND);

        timeInSeconds %= TRICOLOUR_BLOCK_TIMESPAN[blockIndex];

        // Elapsed fraction of the current block, scaled to 0..1023. Example: 10:37:42 in the 900 s
        // block is 462 s in, and (462 << 10) / 900 = 525. The largest shift, 86,399 << 10, still
        // fits in an int.
        return ((timeInSeconds << FP_PRECISION) / TRICOLOUR_BLOCK_TIMESPAN[blockIndex]);
    }

    /**
     * Gets an individual RGB tricolour, without interpolating.
     *
     * @param blockIndex the slot for the specified tricolour type.
     * @param nowTime    Precise present date and time
     * @param nextPeriod If the next colour value will be required
     * @return The colour specified, in RGB bitmask
     */
    private int getTricolourUninterpolated(final int blockIndex, final Calendar nowTime, boolean nextPeriod) {
        final Calendar tricolourCroppedTimestamp = getTricolourCroppedTimestamp(blockIndex, nowTime, nextPeriod);

        // We need to add space to the cache index
        final int cacheIndex = (nextPeriod ? TRICOLOUR_SIZE : 0) + blockIndex;

        // Check the cached value to see if we actually need to recalculate it.
        long tricolourCroppedTime = tricolourCroppedTimestamp.getTimeInMillis();
        if ((tricolourCachedInputs != null) && (tricolourCroppedTime == tricolourCachedInputs[cacheIndex])) {
            return tricolourCachedResults[cacheIndex];
        }

        int year = tricolourCroppedTimestamp.get(Calendar.YEAR);
        int month = tricolourCroppedTimestamp.get(Calendar.MONTH);
        int day = tricolourCroppedTimestamp.get(Calendar.DAY_OF_MONTH);

        year -= 2000;
        // These checks only print a warning; the date is still packed.
        if ((year < 0) || (year > 99)) {
            System.err.println("DateUtils.packDate() Attempt to pack date with invalid year: " + year + " ");
        }
        if ((month < 0) || (month > 11)) {
            System.err.println("DateUtils.packDate() Attempt to pack date with invalid month: " + month + " ");
        }
        if ((day < 0) || (day > 31)) {
            System.err.println(
                "DateUtils.packDate() Attempt to pack date with invalid day of the month: " + day + " ");
        }

        // Pack them
        final short packedDate = (short) (year << 9
            | month << 5 | day);

        // Packed as (year - 2000) << 9 | month << 5 | day, with month zero-based from Calendar:
        // year offset 5, month index 2, day 15 gives 2560 + 64 + 15 = 2639. Seed start dates are
        // compared in this form.
        final byte[] unobfuscatedSeed = getUnobfuscatedSeedForDate(packedDate);
        // With no seed for the date the colour is black and nothing is cached, so the lookup
        // repeats on the next call.
        if (unobfuscatedSeed == null) {
            // at this point, let's just return a blank colour.
            return 0x000000;
        }

        final byte[] eightDigitMonth = packTricolourTimestamp(tricolourCroppedTimestamp);

        // The block index is part of the input, so blocks sharing a cropped timestamp, such as
        // midnight, still get separate colours.
        final byte[] input = getConcatenatedSeedAndTime(unobfuscatedSeed, eightDigitMonth, blockIndex);

        final int rngResult = performTricolourRNG(input);
        // The colour depends only on seed, cropped timestamp and block index, so the same seeds
        // and clock always give the same colour.
        final int rgb = getTricolourUninterpolatedFromRNGResult(rngResult);

        if (tricolourCachedInputs != null && tricolourCachedResults != null) {
            tricolourCachedInputs[cacheIndex] = tricolourCroppedTime;
            tricolourCachedResults[cacheIndex] = rgb;
        }

        return rgb;
    }

    /**
     * Gets a RGB tricolour (i.e. 24 bits, 3 groups of 8 bits) depending on the parameters passed in.
     *
     * @param rngResult A random integer.
     * @return the tricolour corresponding to that entropy.
     */
    private int getTricolourUninterpolatedFromRNGResult(final int rngResult) {

        // Pick an entry of the lookup table using the random number.
        return VisualValidationColoursInternalGenerator.TRICOLOUR_LOOKUP_TABLE[rngResult % VisualValidationColoursInternalGenerator.TRICOLOUR_LOOKUP_TABLE.length];
    }

    /**
     * Perform a byte array XOR operation. If the arrays differ in length, then null is returned.
     *
     * @return The result of the XOR operation
     */
    private byte[] getUnobfuscatedSeed(final byte[] seed, final byte[] xor) {
        // A seed whose length differs from the 16-byte XOR value yields null, which the caller
        // treats like a missing seed.
        if (seed.length != xor.length) {
            return null;
        }

        byte[] result = new byte[seed.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) (seed[i] ^ xor[i]);
        }

        return result;
    }

    /**
     * Returns the visual validation seed for the specified date range that has not been obfuscated.
     *
     * @param todayPacked Date to retrieve visual validation seed for
     * @return The unobfuscated visual validation seed for the specified visual validation seed object
     */
    private byte[] getUnobfuscatedSeedForDate(final short todayPacked) {

        final VisualValidationSeed visualValidationSeed = getObfuscatedSeedForDate(todayPacked);
        if (visualValidationSeed == null) {
            return null;
        }

        // The XOR value is the ticket number's bytes repeated to fill 16 bytes.
        final byte[] xor = getVisualValidationXORValue(visualValidationSeed.getETicketNumber());

        return getUnobfuscatedSeed(visualValidationSeed.getSeed(), xor);
    }

    private byte[] getVisualValidationXORValue(final String saTicketNumber) {
        if (saTicketNumber == null) {
            return new byte[16];
        }

        final int ticketNumberLength = saTicketNumber.length();
        final byte[] result = new byte[16];
        final byte[] suffixByteArray = saTicketNumber.getBytes();
        System.arraycopy(suffixByteArray, 0, result, 0, ticketNumberLength);

        // Example: a 10-character number fills bytes 0 to 9, then its first 6 bytes fill bytes 10
        // to 15.
        if (ticketNumberLength < 16) {
            System.arraycopy(suffixByteArray, 0, result, ticketNumberLength, 16 - ticketNumberLength);
        }

        return result;
    }

    /**
     * Feeds the input into the RNG in two blocks and takes a number from it.
     *
     * @param initialState: an array of at least 32 bytes, will use the first 16 bytes as the first init bytes then the
     * next 16 as the next init bytes.
     * @return A random number in the form of an integer.
     */
    private int performTricolourRNG(final byte[] initialState) {
        // Reset first so the output depends only on this input, not on earlier calls.
        tricolourPRNG.reset();

        byte[] initialStateRNG = new byte[16];
        System.arraycopy(initialState, 0, initialStateRNG, 0, 16);
        tricolourPRNG.nextBytes(initialStateRNG);
        System.arraycopy(initialState, 16, initialStateRNG, 0, 16);

        tricolourPRNG.nextBytes(initialStateRNG);

        // The absolute value is taken because the result becomes a table index after a modulo.
        return Math.abs(tricolourPRNG.nextInt());
    }

    /**
     * Packs the timestamp as a series of bytes.
     * The format is:
     * Year (2 bytes MSB) | Month (1 byte) | Day (1 byte) | Hour (1 byte) | Minute (1 byte) | Second (1 byte)
     *
     * @param timestamp calendar object
     * @return Packed byte array
     */
    private byte[] packTricolourTimestamp(final Calendar timestamp) {
        return packTricolourTimestamp(
            timestamp.get(Calendar.YEAR),
            timestamp.get(Calendar.MONTH),
            timestamp.get(Calendar.DAY_OF_MONTH),
            timestamp.get(Calendar.HOUR_OF_DAY),
            timestamp.get(Calendar.MINUTE),
            timestamp.get(Calendar.SECOND));
    }

    /**
     * Alternative version of the time pack method that allows for manually-specified values.
     *
     * @return Packed byte array
     */
    private byte[] packTricolourTimestamp(
        final int year,
        final int month,
        final int day,
        final int hour,
        final int minute,
        final int second) {
        // Seven bytes: year as two big-endian bytes, then month (zero-based), day, hour, minute,
        // second.
        return new byte[]{(byte) ((year >> 8) & 0xFF), (byte) (year & 0xFF), (byte) month, (byte) day,
            (byte) hour, (byte) minute, (byte) second};
    }

    /**
     * Updates the colours that are to be displayed.
     */
    private void updateColours(final Calendar nowTime) {
        // Do an interpolation to get a mix between the original colour and the next one in time sequence (i.e. nextPeriod)

        // Based on the time, pick the value between 0 and 1023 on how to mix the colours together
        int pulsingNormaliser = (int) (((nowTime.getTimeInMillis() % TRICOLOUR_PULSING_CYCLE_TIME) << FP_PRECISION) / TRICOLOUR_PULSING_CYCLE_TIME);
        // Milliseconds within the second scaled to 0..1023: 250 ms gives 256.
        if (dimmingEnabled) {
            // Fold the lower half of the sawtooth wave up, so the mix never drops below half
            if (pulsingNormaliser < FP_HALF) {
                // Example: 256 becomes 768, so with dimming the value stays between 512 and 1024.
                pulsingNormaliser = FP_ONE - pulsingNormaliser;
            }
        } else {
            // Force the colour to full brightness
            pulsingNormaliser = FP_ONE;
        }

        // Each block needs both its current and next colour; thanks to the cache the RNG runs
        // again only after a block boundary is crossed.
        for (int i = 0; i < colours.length; i++) {
            final int uninterpolated = getTricolourUninterpolated(i, nowTime, false);
            final int interpolated = getTricolourUninterpolated(i, nowTime, true);
            final int coefficient = getTricolourMixNextCoefficent(i, nowTime);

            // First mix moves from the block's colour toward the next block's colour as the block
            // elapses.
            colours[i] = getTricolourInterpolated(
                uninterpolated,
                interpolated,
                coefficient);

            // Do a second interpolation to create the pulsing between the normal colour and white.
            colours[i] = getTricolourInterpolated(
                TRICOLOUR_PULSING_COLOUR,
                colours[i],
                pulsingNormaliser);
        }
    }

    public VisualValidationColoursInternalGenerator(
        CurrentCalendarProvider currentCalendarProvider,
        PseudoRNG tricolourPRNG,
        VisualValidationSeed[] seeds,
        boolean dimmingEnabled) {
        this.currentCalendarProvider = currentCalendarProvider;

        this.tricolourPRNG = tricolourPRNG;
        this.seeds = seeds;
        this.dimmingEnabled = dimmingEnabled;

        colours = new int[TRICOLOUR_SIZE];
        // Only a scratch Calendar; its time is replaced on every use.
        tricolourCroppedTimestamp = currentCalendarProvider.getCurrentCalendar();
    }

    /**
     * @return the Visual Validation colours.
     */
    @Nonnull
    public List<Integer> calculateColours() {

        // Recalculate the tricolours.
        final Calendar nowTime = currentCalendarProvider.getCurrentCalendar();

        // If we haven't allocated an array to cache the tricolours, then allocate the caches.
        if (tricolourCachedInputs == null) {
            // The caches start allocated; these checks only matter if they were ever cleared.
            tricolourCachedInputs = new long[TRICOLOUR_SIZE * 2];
        }

        if (tricolourCachedResults == null) {
            tricolourCachedResults = new int[TRICOLOUR_SIZE * 2];
        }

        updateColours(nowTime);

        final ArrayList<Integer> result = new ArrayList<>();
        for (int colour : colours) {
            // Sets the top byte to 0xFF, the opaque alpha of an ARGB colour int.
            result.add(colour | 0xFF000000);
        }
        return result;
    }

    public static class Factory {

        private final CurrentCalendarProvider currentCalendarProvider;
        private final VisualValidationSeedArrayFactory visualValidationSeedArrayFactory;

        public Factory(
            CurrentCalendarProvider currentCalendarProvider,
            VisualValidationSeedArrayFactory visualValidationSeedArrayFactory) {
            this.currentCalendarProvider = currentCalendarProvider;
            this.visualValidationSeedArrayFactory = visualValidationSeedArrayFactory;
        }

        public VisualValidationColoursInternalGenerator create(Ticket ticket, boolean dimmingEnabled) {

            EncryptME tricolourPRNG = EncryptMEFactory.create(true);

            VisualValidationSeed[] seeds = visualValidationSeedArrayFactory.create(ticket);

            return new VisualValidationColoursInternalGenerator(
                currentCalendarProvider,
                tricolourPRNG,
                seeds,
                dimmingEnabled);
        }
    }
}
