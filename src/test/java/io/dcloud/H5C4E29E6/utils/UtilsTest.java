/*
 * Plain JUnit checks, without Robolectric, of the date formatting and calendar helpers in
 * TimeUtils, the phone-number check in HandleUtils and the MD5 helper in DeviceUtils. The ago
 * helper makes timestamps relative to the real clock.
 */
package io.dcloud.H5C4E29E6.utils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The date, phone-number and hash rules that the screens rest on. */
public class UtilsTest {

    /**
     * Formats "now minus millis" in the same pattern that TimeUtils parses.
     */
    private static String ago(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - millis));
    }

    @Test
    public void postTimesReadRelativeToNow() {
        long day = 24 * 3600 * 1000L;
        String threeDays = ago(3 * day);
        // Three days ago can fall in the previous year in early January. Then the expected text is
        // the plain date instead of "3天前".
        boolean sameYear = threeDays.startsWith(ago(0).substring(0, 4));
        assertEquals(sameYear ? "3天前" : threeDays.substring(0, 10), TimeUtils.format(threeDays, false));
        assertEquals("2010-01-02", TimeUtils.format("2010-01-02 08:00:00", false));
        // With the flag set, the date is written with the characters 年, 月 and 日 in place of
        // dashes.
        assertEquals("2010年01月02日", TimeUtils.format("2010-01-02 08:00:00", true));
    }

    @Test
    public void differencesAndCalendarRollOver() {
        // Text that cannot be parsed gives 0 instead of an exception.
        assertEquals(0, TimeUtils.Date2ms("not a date"));
        // The two times are 26.5 hours apart: getTimeDiff gives 2 for them while getTimeDiffDay
        // gives 1.
        assertEquals(2, TimeUtils.getTimeDiff("2020-01-02 02:30:00", "2020-01-01 00:00:00"));
        assertEquals(1, TimeUtils.getTimeDiffDay("2020-01-02 02:30:00", "2020-01-01 00:00:00"));
        // getLastDay moves to the next day and keeps the time, here across the end of January.
        assertEquals("2020-02-01 10:00:00", TimeUtils.getLastDay("2020-01-31 10:00:00"));
        assertEquals("2020-03-05", TimeUtils.getYMD("2020-03-05 23:59:59"));
    }

    @Test
    public void datePickerKnowsLeapYears() {
        ArrayList<String> years = new ArrayList<>();
        ArrayList<ArrayList<String>> months = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> days = new ArrayList<>();
        TimeUtils.initYearMonthDay(years, months, days);
        int y2020 = years.indexOf("2020"), y2021 = years.indexOf("2021");
        // Years are found by their text. The inner lists are zero-based, so index 1 is February
        // (29 days in 2020, 28 in 2021) and index 3 is April with 30.
        assertEquals(29, days.get(y2020).get(1).size());
        assertEquals(28, days.get(y2021).get(1).size());
        assertEquals(30, days.get(y2021).get(3).size());
        assertEquals("12", months.get(y2021).get(11));
    }

    @Test
    public void phoneNumbersAndHashes() {
        assertTrue(HandleUtils.isAllMobileNumber("13812345678"));
        // An 11-digit number starting 154 is rejected, so the check covers the prefix as well as
        // the length; a 10-digit number fails too.
        assertFalse(HandleUtils.isAllMobileNumber("15412345678"));
        assertFalse(HandleUtils.isAllMobileNumber("1381234567"));
        // The expected value is the MD5 digest of "abc" as 32 lowercase hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DeviceUtils.getMD5Str("abc"));
    }
}
