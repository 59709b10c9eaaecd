/*
 * Static helpers for money strings, sales counts, format checks on phone numbers, e-mail,
 * postcodes and ID numbers, leap years and installed apps. The money helpers use BigDecimal with
 * half-up rounding to two places, and getNumber turns empty, "null" or unparsable input into 0.
 */
package io.dcloud.H5C4E29E6.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 数字格式化、校验等小工具
 */
public class Tools {
    /**
     * 二级分类商品页的 intent 参数名：分类名、拼多多分类 id
     */
    public static final String SECOND_PRODUCT_TAB = "secondProductTab";
    public static final String SECOND_PRODUCT_PPID = "secondProductPpid";

    /**
     * 金额格式化：最多两位小数，去掉末尾的 0（"12.50" -> "12.5"，"3.00" -> "3"）；空值为 "0"
     */
    public static String getNumber(String number) {
        if (TextUtils.isEmpty(number) || "null".equals(number)) {
            return "0";
        }
        try {
            // Rounds half up to two places before stripping zeros, so "2.345" gives 2.35;
            // toPlainString keeps "100.00" as 100 instead of exponent form, and any zero prints as
            // 0.
            BigDecimal value = new BigDecimal(number.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
            return value.compareTo(BigDecimal.ZERO) == 0 ? "0" : value.toPlainString();
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /**
     * 保留两位小数（"12.5" -> "12.50"）
     */
    public static String getNumberTwoPoint(String number) {
        try {
            // Null or unparsable input is caught and gives 0.00; "3.456" becomes 3.46.
            return new BigDecimal(number.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 两个金额相加
     */
    public static String BigDecimalAdd(String v1, String v2) {
        // Both inputs go through getNumber first, so bad values count as 0 and each is rounded to
        // two places before adding.
        BigDecimal b1 = new BigDecimal(getNumber(v1));
        BigDecimal b2 = new BigDecimal(getNumber(v2));
        return getNumber(b1.add(b2).toPlainString());
    }

    /**
     * 两个数相乘（单价 x 数量）
     */
    public static String BigDecimalSque(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(getNumber(v1));
        BigDecimal b2 = new BigDecimal(getNumber(v2));
        // Unlike BigDecimalAdd, keeps two decimals in the result: 9.9 x 3 gives 29.70.
        return b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 销量显示：过万显示为 "x.x万"
     */
    public static String getSaleCount(String count) {
        long num;
        try {
            // Parsing as a double accepts values like "12.0", and the cast drops any fraction.
            num = (long) Double.parseDouble(TextUtils.isEmpty(count) ? "0" : count.trim());
        } catch (NumberFormatException e) {
            // Unparsable text is shown unchanged after the label.
            return "已售" + count;
        }
        if (num >= 10000) {
            // Divides by 10000 to one decimal, half up, then drops a trailing .0: 12345 gives 1.2
            // and 20000 gives 2.
            return "已售" + new BigDecimal(num).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "万";
        }
        return "已售" + num;
    }

    public static String getSaleCount(int count) {
        return getSaleCount(String.valueOf(count));
    }

    public static boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    public static boolean isPhoneNubmer(String phone) {
        // Eleven digits, starting with 1 and followed by a second digit from 3 to 9.
        return !TextUtils.isEmpty(phone) && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    /**
     * 邮政编码：6 位数字，首位不为 0
     */
    public static boolean checkPostcode(String postcode) {
        return !TextUtils.isEmpty(postcode) && Pattern.matches("^[1-9]\\d{5}$", postcode);
    }

    /**
     * 身份证格式：15 位数字，或 17 位数字加数字/X
     */
    public static boolean isIdCard(String id) {
        return !TextUtils.isEmpty(id) && Pattern.matches("(^\\d{15}$)|(^\\d{17}[\\dXx]$)", id);
    }

    /**
     * 判断某个应用是否已安装
     */
    public static boolean isAppAvilible(Context context, String packageName) {
        // Scans the full installed package list; returns false when the list is null or has no
        // exact name match.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo info : packages) {
                if (info.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
