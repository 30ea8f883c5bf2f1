/*
 * Builds one fare-block rule set in Toronto time and asks TicketActivationChecker whether a
 * ticket's blocks allow activation at chosen instants. One rule limits block 1 to Monday to
 * Friday. The other limits block 2 to 22:00-02:00. at() turns a day of the month and a local time
 * into epoch milliseconds. rules() wraps both rules in a versioned set, and check() passes the
 * instant, the set and the ticket's block ids to checkActivation.
 */
package com.talrovo.tariff.fareblocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talrovo.tariff.fareblocks.json.FareBlockRulesFactory;
import com.talrovo.tariff.fareblocks.json.RuleDefinitionAsJson;
import com.talrovo.tariff.fareblocks.json.VersionedFareBlockRuleSetAsJson;
import com.talrovo.tariff.fareblocks.result.FareBlockResult;
import com.talrovo.tariff.fareblocks.rules.NoMatchingFareBlockRulesForContextException;
import com.talrovo.tariff.fareblocks.ticket.TicketActivationChecker;

import org.junit.Test;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.TimeZone;

public class TicketActivationCheckerTest {

    private static final TimeZone TORONTO = TimeZone.getTimeZone("America/Toronto");
    private static final int WEEKDAYS = 1;
    private static final int NIGHT = 2;

    private static long at(int day, int hour, int minute) {
        GregorianCalendar calendar = new GregorianCalendar(TORONTO);
        // A new GregorianCalendar starts at the current instant, and set() leaves seconds and
        // milliseconds alone, so clear() keeps those at zero and makes results repeatable.
        calendar.clear();
        // Calendar months count from 0, so the 2 here is the third month.
        calendar.set(2024, 2, day, hour, minute); // March 2024: the 8th is a Friday, the 9th a Saturday
        return calendar.getTimeInMillis();
    }

    private static RuleDefinitionAsJson rule(int blockId, String[] days, String[] times) {
        RuleDefinitionAsJson rule = new RuleDefinitionAsJson();
        rule.blockId = blockId;
        rule.enabled = true;
        // A null array leaves the field null. The night rule has no days yet still matches on a
        // Saturday, so the tests rely on a null set adding no condition of that kind.
        rule.daysOfWeekStrings = days == null ? null : new HashSet<>(Arrays.asList(days));
        rule.timeRangeStrings = times == null ? null : new HashSet<>(Arrays.asList(times));
        return rule;
    }

    private static FareBlockRules rules(boolean enabledForRetail) {
        VersionedFareBlockRuleSetAsJson set = new VersionedFareBlockRuleSetAsJson();
        set.validFrom = "2024/03/01 00:00";
        set.isDefault = enabledForRetail;
        set.rules.add(rule(WEEKDAYS, new String[]{"Mon", "Tue", "Wed", "Thu", "Fri"}, null));
        set.rules.add(rule(NIGHT, null, new String[]{"22:00 - 02:00"}));
        // Takes the factory result's value without checking for an error.
        return FareBlockRulesFactory.fromJsons(TORONTO, set).value;
    }

    private static FareBlockResult<Boolean> check(long time, FareBlockRules rules, Integer... ticketBlocks) {
        return new TicketActivationChecker().checkActivation(
                new RetailSdkContext(time), rules, new HashSet<>(Arrays.asList(ticketBlocks)));
    }

    @Test
    public void weekdayBlockActivatesOnFridayButNotSaturday() {
        assertEquals(Boolean.TRUE, check(at(8, 12, 0), rules(true), WEEKDAYS).value);
        assertEquals(Boolean.FALSE, check(at(9, 12, 0), rules(true), WEEKDAYS).value);
        // A block id that has no rule (99) next to WEEKDAYS still gives TRUE on the Friday.
        assertEquals(Boolean.TRUE, check(at(8, 12, 0), rules(true), 99, WEEKDAYS).value);
    }

    @Test
    public void nightBlockSpansMidnight() {
        assertEquals(Boolean.TRUE, check(at(9, 23, 30), rules(true), NIGHT).value);
        // 23:30 falls in the part of the range before midnight and 01:00 in the part after it,
        // while noon is outside both parts.
        assertEquals(Boolean.TRUE, check(at(9, 1, 0), rules(true), NIGHT).value);
        assertEquals(Boolean.FALSE, check(at(9, 12, 0), rules(true), NIGHT).value);
    }

    @Test
    public void noRuleSetInForceIsAnErrorAndNoBlocksIsAllowed() {
        // One millisecond before the set's validFrom, so no rule set is in force: the value is
        // null and the exception is set instead.
        FareBlockResult<Boolean> beforeRules = check(at(1, 0, 0) - 1, rules(true), WEEKDAYS);
        assertNull(beforeRules.value);
        assertTrue(beforeRules.exception instanceof NoMatchingFareBlockRulesForContextException);
        assertTrue(check(at(8, 12, 0), rules(false), WEEKDAYS).exception instanceof NoMatchingFareBlockRulesForContextException);
        // No rule set and no blocks gives TRUE rather than an error.
        assertEquals(Boolean.TRUE, check(at(9, 12, 0), null).value);
    }
}
