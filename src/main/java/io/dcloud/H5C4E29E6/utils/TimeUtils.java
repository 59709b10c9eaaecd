/*
 * Converts timestamps written as "yyyy-MM-dd HH:mm:ss" into milliseconds, date-only text,
 * differences and relative display strings, and fills year, month and day string lists for a date
 * picker. Date2ms and getDate2msDiff do the parsing, and every difference method builds on
 * getDate2msDiff. Those methods split its millisecond result into days, hours, minutes and seconds
 * with the same remainder arithmetic. format(String, boolean) parses through Date2ms and then
 * compares the result with the current clock. initYearMonthDay uses setotherDays and set2MonthDays
 * to fill each month, and each method creates its own SimpleDateFormat, so no formatter is shared
 * between calls.
 */
package io.dcloud.H5C4E29E6.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    //将时间字符串转为毫秒数，解析失败返回0
    public static long Date2ms(String dateTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse(dateTime);
            return date.getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 将时间转为年月日
     */
    public static String getYMD(String dateTime){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat YMDformatter=new SimpleDateFormat("yyyy-MM-dd");
        String d = "";
        try {
            // The full timestamp is parsed and only its date part is formatted back, so
            // "2016-08-31 12:38:32" becomes "2016-08-31"; on a ParseException the stack trace is
            // printed and the empty string is returned.
            d = YMDformatter.format(formatter.parse(dateTime).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  d;
    }

    public static String ms2Date(long _ms) {
        // Prints the raw value to standard output; the result uses the same pattern Date2ms reads,
        // so getDayHourMinSecond can pass it straight to getDate2msDiff.
        System.out.println(String.valueOf(_ms));
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The millisecond count is formatted in the default time zone.
        return fmt.format(_ms);
    }

    /**
     * 计算两个日期之间的差值
     *
     * @param strOrderAnswerEndTime   结束时间
     * @param strOrderAnswerBeginTime 开始时间
     */
    public static String getTimeHMS(String strOrderAnswerEndTime, String strOrderAnswerBeginTime) {
        // The end time goes first into getDate2msDiff, so the difference is end minus begin.
        long lngDateDiffMS = getDate2msDiff(strOrderAnswerEndTime, strOrderAnswerBeginTime);
        // Days are whole blocks of 86,400,000 ms, and each smaller unit is the remainder of the
        // next larger one divided by its own size; for example, 90,061,000 ms gives 1 day, 1 hour,
        // 1 minute and 1 second.
        long days = lngDateDiffMS / (1000 * 60 * 60 * 24);
        long hours = (lngDateDiffMS % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (lngDateDiffMS % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (lngDateDiffMS % (1000 * 60)) / 1000;

        long tmp = 24;
        // The hour part of the text shows 24 minus the hour component, so a difference of 3 h 20
        // min 10 s gives "21小时20分钟10秒".
        long diff = tmp - hours;

        String answerTimeBuilder = "";

        // When hours is non-zero but minutes and seconds are both zero, no branch matches, and the
        // result stays the empty string, as it does for an all-zero difference.
        if (hours != 0 && minutes != 0 && seconds != 0) {
            answerTimeBuilder = diff + "小时" + minutes + "分钟" + seconds + "秒";
        } else if (hours != 0 && minutes != 0 && seconds == 0) {
            answerTimeBuilder = diff + "小时" + minutes + "分钟";
        } else if (hours != 0 && minutes == 0 && seconds != 0) {
            answerTimeBuilder = diff + "小时" + seconds + "秒";
        } else if (hours == 0 && minutes != 0 && seconds != 0) {
            answerTimeBuilder = minutes + "分钟" + seconds + "秒";
        } else if (hours == 0 && minutes != 0 && seconds == 0) {
            answerTimeBuilder = minutes + "分钟";
        } else if (hours == 0 && minutes == 0 && seconds != 0) {
            answerTimeBuilder = seconds + "秒";
        } else if (hours == 0 && minutes == 0 && seconds == 0) {
            answerTimeBuilder = "";
        }
        return answerTimeBuilder;
    }

    /**
     * 时间差（毫秒），strBeginTime 减去 strEndTime
     */
    public static long getDate2msDiff(String strBeginTime, String strEndTime) {
        // Parsing with a ParsePosition returns null instead of throwing when the text doesn't
        // match, so a malformed argument makes the getTime call below throw NullPointerException.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = formatter.parse(strBeginTime, new ParsePosition(0));
        Date date2 = formatter.parse(strEndTime, new ParsePosition(0));

        long lngDateDiffMS = date1.getTime() - date2.getTime();

        return lngDateDiffMS;
    }

    /**
     * 时间差（秒）
     */
    public static int getDate2sDiff(String lngBeginTime, String lngEndTime) {

        long lngDateDiffMS = getDate2msDiff(lngBeginTime, lngEndTime);
        // Integer division truncates toward zero, so 1,999 ms gives 1 and -1,999 ms gives -1; an
        // int of seconds covers differences up to about 68 years.
        return (int) (lngDateDiffMS / 1000);//转化为秒
    }

    public static int getTimeDiff(String lngBeginTime, String lngEndTime) {
        // The difference is first reduced modulo one day, so only the hour within a day is
        // returned; 26 h 30 min gives 2.
        long lngDateDiffMS = getDate2msDiff(lngBeginTime, lngEndTime) % (24 * 60 * 60 * 1000);
        int l = (int) (lngDateDiffMS / (60 * 60 * 1000));
        return l;
    }

    public static int getTimeDiffDay(String lngBeginTime, String lngEndTime) {
        long lngDateDiffMS = getDate2msDiff(lngBeginTime, lngEndTime);
        // Truncates to whole days, so 47 hours gives 1.
        int l = (int) (lngDateDiffMS / (1000 * 60 * 60 * 24));
        return l;
    }

    public static String getTimeDiffHourMin(String lngBeginTime, String lngEndTime) {
        // Gives the time left in a 24-hour window: 5 h 30 min elapsed leaves 18 h 30 min and the
        // text "18小时30分钟0秒". Differences above a day make the value negative.
        long lngDateDiffMS = (1000 * 60 * 60 * 24) - getDate2msDiff(lngBeginTime, lngEndTime);
        long days = lngDateDiffMS / (1000 * 60 * 60 * 24);
        long hours = (lngDateDiffMS % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (lngDateDiffMS % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (lngDateDiffMS % (1000 * 60)) / 1000;

        String answerTimeBuilder = "";

        if (hours != 0 && minutes != 0 && seconds != 0) {
            answerTimeBuilder = hours + "小时" + minutes + "分钟" + seconds + "秒";
        } else if (hours != 0 && minutes != 0 && seconds == 0) {
            answerTimeBuilder = hours + "小时" + minutes + "分钟0秒";
        } else if (hours != 0 && minutes == 0 && seconds != 0) {
            answerTimeBuilder = hours + "小时" + seconds + "秒";
        } else if (hours == 0 && minutes != 0 && seconds != 0) {
            answerTimeBuilder = minutes + "分钟" + seconds + "秒";
        } else if (hours == 0 && minutes != 0 && seconds == 0) {
            answerTimeBuilder = minutes + "分钟";
        } else if (hours == 0 && minutes == 0 && seconds != 0) {
            answerTimeBuilder = seconds + "秒";
        } else if (hours == 0 && minutes == 0 && seconds == 0) {
            answerTimeBuilder = "";
        }
        return answerTimeBuilder;

    }

    public static String getDayHourMinSecond(long second, String startTime) {
        // second is formatted by ms2Date and parsed back, so it is read as epoch milliseconds and
        // anything under one second is dropped; the result is startTime minus that moment.
        long lngDateDiffMS = getDate2msDiff(startTime, ms2Date(second));
        long days = lngDateDiffMS / (1000 * 60 * 60 * 24);
        long hours = (lngDateDiffMS % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (lngDateDiffMS % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (lngDateDiffMS % (1000 * 60)) / 1000;
        String str1 = "";
        // Each component is zero-padded to two digits, so 5 h 3 min 9 s becomes "05:03:09".
        if (hours >= 10) {
            str1 = "";
        } else {
            str1 = "0";
        }
        String hh = str1 + String.valueOf(hours);

        if (minutes >= 10) {
            str1 = "";
        } else {
            str1 = "0";
        }
        String mm = str1 + String.valueOf(minutes);

        if (seconds >= 10) {
            str1 = "";
        } else {
            str1 = "0";
        }
        String ss = str1 + String.valueOf(seconds);

        // The day count appears only when at least one whole day remains, giving, for example,
        // "倒计时提醒 1天 05:03:09后过期".
        if (days == 0) {
            return "倒计时提醒 " + hh + ":" + mm + ":" + ss + "后过期";
        } else {
            return "倒计时提醒 " + days + "天 " + hh + ":" + mm + ":" + ss + "后过期";
        }

    }

    public static String getLastDay(String date) {
        // Adds one day in the same pattern; Calendar is lenient by default, so day 32 rolls into
        // the next month and "2016-08-31 12:38:32" becomes "2016-09-01 12:38:32". If parsing
        // fails, d stays null and setTime throws NullPointerException.
        SimpleDateFormat aSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        Calendar rightNow = Calendar.getInstance();
        try {
            d = aSimpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        rightNow.setTime(d);
        rightNow.set(Calendar.DAY_OF_MONTH, rightNow.get(Calendar.DAY_OF_MONTH) + 1);
        return aSimpleDateFormat.format(rightNow.getTime());
    }

    /**
     * 初始化年月日
     *
     * @param years  年份列表
     * @param months 每年的月份列表
     * @param days   每年每月的天列表
     */
    public static void initYearMonthDay(ArrayList<String> years, ArrayList<ArrayList<String>> months, ArrayList<ArrayList<ArrayList<String>>> days) {
        // All three lists are cleared first, so a repeat call rebuilds them rather than appending,
        // and afterwards index i in years, months and days refers to the same year, 2010 through
        // 2049 (40 entries).
        years.clear();
        months.clear();
        days.clear();
        //年
        for (int i = 2010; i < 2050; i++) {
            years.add(String.valueOf(i));
        }
        //月
        for (int i = 0; i < years.size(); i++) {
            //一年 12 个月
            ArrayList<String> arrayList = new ArrayList<>();
            for (int j = 1; j <= 12; j++) {
                if (j < 10) {
                    arrayList.add("0" + String.valueOf(j));
                } else {
                    arrayList.add(String.valueOf(j));
                }
            }
            //添加到 月
            months.add(i, arrayList);
        }
        //日
        for (int i = 0; i < years.size(); i++) {
            //每年 每月 的天
            ArrayList<String> m = months.get(i);
            // The leap-year result only decides February's length; the month strings "01".."12"
            // built above are parsed back to ints to pick each month's day count.
            boolean isLeapYear = Tools.isLeapYear(Integer.valueOf(years.get(i)));
            //月份集合类
            ArrayList<ArrayList<String>> monthsList = new ArrayList<>();
            for (int j = 0; j < m.size(); j++) {
                ArrayList<String> dayList = new ArrayList<>();
                int month = Integer.valueOf(m.get(j));
                // Every value from 1 to 12 matches a case, so each month gets 31, 30, 29 or 28
                // two-digit day strings.
                switch (month) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        //31天的月份
                        setotherDays(true, dayList);

                        break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        setotherDays(false, dayList);
                        break;
                    case 2:
                        //平年还是闰年
                        if (isLeapYear) {
                            set2MonthDays(true, dayList);
                        } else {
                            set2MonthDays(false, dayList);
                        }
                        break;
                }
                monthsList.add(j, dayList);
            }
            days.add(monthsList);
        }
    }

    //其他月份 天数
    public static void setotherDays(boolean is31, ArrayList<String> dayList) {
        // Appends to dayList without clearing it; when is31 is false the loop stops before 31,
        // giving "01".."30".
        for (int k = 1; k <= 31; k++) {
            if (k == 31 && !is31)
                break;
            if (k < 10) {
                dayList.add("0" + String.valueOf(k));
            } else {
                dayList.add(String.valueOf(k));
            }
        }
    }

    //2 月的天数
    public static void set2MonthDays(boolean isLeap, ArrayList<String> dayList) {
        // Uses the same scheme for February, stopping before 29 unless isLeap, so the list gets 28
        // or 29 entries.
        for (int k = 1; k <= 29; k++) {
            if (k == 29 && !isLeap)
                break;
            if (k < 10) {
                dayList.add("0" + String.valueOf(k));
            } else {
                dayList.add(String.valueOf(k));
            }
        }
    }

    /**
     * 时间转化1
     *
     * @param dateString      时间字符串  eg：---2016-08-31 12:38:32
     * @param simplifiedStyle 是否简洁风格
     *                        true:yyyy年MM月dd日
     *                        false:yyyy-MM-dd
     */
    public static String format(String dateString, boolean simplifiedStyle) {
        // A string Date2ms can't parse becomes 0, so the text is produced for the epoch instead of
        // failing.
        long time = Date2ms(dateString);
        Date date = new Date(time);
        return format(date, simplifiedStyle);
    }

    /**
     * 时间转化2
     */
    private static String format(Date date, boolean simplifiedStyle) {
        // A different year gives the full date, more than 7 days back in the same year gives month
        // and day, 1 day gives "昨天", 2 to 7 days gives "N天前", and the same day falls through to
        // hours, minutes or "刚刚". Only calendar fields are compared, so a date later than now gets
        // a negative day diff and ends in the same-day branch.
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        int nowDay = now.get(Calendar.DAY_OF_YEAR);
        int nowHour = now.get(Calendar.HOUR_OF_DAY);
        int nowMinute = now.get(Calendar.MINUTE);
        int nowSecond = now.get(Calendar.SECOND);

        // last is the same Calendar object as now, so setTime overwrites it; this is why every
        // field of now is read into locals first.
        Calendar last = now;
        last.setTime(date);
        int lastYear = last.get(Calendar.YEAR);
        int lastDay = last.get(Calendar.DAY_OF_YEAR);
        int lastHour = last.get(Calendar.HOUR_OF_DAY);
        int lastMinute = last.get(Calendar.MINUTE);
        int lastSecond = last.get(Calendar.SECOND);
        if (nowYear != lastYear) {
            if (simplifiedStyle) {
                return new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(date);
            }
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        }

        int diff = nowDay - lastDay;
        if (diff > 7) {
            if (simplifiedStyle) {
                return new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(date);
            }
            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
        } else if (diff > 0) {
            if (diff == 1) {
                return "昨天";
            }
            return diff + "天前";
        } else {
            int diffHour = nowHour - lastHour;
            if (diffHour > 0) {
                // If now's minute is behind, a full hour hasn't passed: 10:05 against 9:50 gives
                // diffHour 1 and returns 60 - 50 + 5 = 15 minutes, while a diffHour of 3 returns 2
                // hours.
                if (nowMinute < lastMinute) {
                    if (diffHour == 1) {
                        return (60 - lastMinute + nowMinute) + "分钟前";
                    }
                    return (diffHour - 1) + "小时前";
                }
                return diffHour + "小时前";
            } else {
                int diffMinute = nowMinute - lastMinute;
                if (diffMinute > 0) {
                    // The seconds get the same borrow, so 10:05:10 against 10:04:50 is under a
                    // minute and returns "刚刚".
                    if (nowSecond < lastSecond) {
                        if (diffMinute == 1) {
                            return "刚刚";
                        }
                        return (diffMinute - 1) + "分钟前";
                    }
                    return diffMinute + "分钟前";
                }
                return "刚刚";
            }
        }
    }
}
