/*
 * Static helpers for an Android app's text handling: GBK byte-length limits, URL encoding and
 * query-string parsing, number parsing and format checks, MD5 hex digests, Chinese-character
 * detection, display formatting of counts, durations and file sizes, colour spans and clipboard
 * copy and paste. The class holds no per-instance state; its only shared state is a few static
 * format strings and one compiled pattern. Most methods stand alone, and a few build on others:
 * parseEncodedQueryThenDecode runs parseEncodedQuery then decodeParams, formatCount goes through
 * formatPlayNum, the setColorSpan overloads use getColorSpan, and isIDCard uses isEmpty. No call
 * order is needed.
 */
package com.baidu.kc.tools.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.baidu.kc.log.KLogger;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtil {
    /**
     * Used by formatNum, and it holds the same pattern as the public NUM_FORMAT.
     */
    private static final String NUMBER_FORMAT = "%1$d";
    public static final String NUM_FORMAT = "%1$d";
    /**
     * This field is not final, so assigning a new pattern to it changes what isInteger accepts.
     */
    public static Pattern NUMBER_PATTERN = Pattern.compile("^[0-9]+$");

    public static boolean lengthBlow(String text, int count) {
        if (text == null) {
            return false;
        }
        try {
            // Measures the trimmed text in GBK bytes, where ASCII takes 1 byte and a Chinese
            // character takes 2, so "ab中" is 4 bytes and lengthBlow("ab中", 4) is true. Null gives
            // false, and an unsupported charset gives true.
            return text.trim().getBytes("GBK").length >= count;
        } catch (UnsupportedEncodingException e) {
            return true;
        }
    }

    public static boolean lengthBeyond(String str, int len) {
        if (str == null) {
            return false;
        }
        try {
            // Uses the same GBK byte measure as lengthBlow but with the opposite bound: true when
            // the trimmed byte count is at most len.
            return str.trim().getBytes("GBK").length <= len;
        } catch (UnsupportedEncodingException e) {
            return true;
        }
    }

    public static final String decode(String s) {
        try {
            // A null input returns "" rather than null, unlike encode. URLDecoder turns "+" into a
            // space, so "a+b%20c" becomes "a b c".
            return s == null ? "" : URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static int textLength(String text) {
        int valueLength = 0;
        if (text == null) {
            return 0;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char temp = chars[i];
            // Chars from 913 to 65509 count 2, and chars from 0 to 255 count 1; chars from 256 to
            // 912 and above 65509 add nothing. For example, "a1" followed by one CJK character
            // gives 1 + 1 + 2 = 4.
            if (temp >= 913 && temp <= 65509) {
                valueLength += 2;
            } else if (temp >= 0 && temp <= 255) {
                valueLength++;
            }
        }
        return valueLength;
    }

    public static String replaceBlank(String s) {
        String dest = "";
        if (s != null) {
            // The "\\s*" alternative also matches empty runs, so replaceAll ends up removing every
            // whitespace character in the string.
            Matcher m = Pattern.compile("\\s*|\t|\r|\n").matcher(s);
            return m.replaceAll("");
        }
        return dest;
    }

    public static final String encode(String s) {
        try {
            // A null input stays null. URLEncoder writes a space as "+", not "%20".
            return s == null ? null : URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static final String trimAndEncode(String s) {
        try {
            return s == null ? null : URLEncoder.encode(s.trim(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static Map<String, String> parseEncodedQuery(String encodedQuery) {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(encodedQuery)) {
            return params;
        }
        String[] parts = encodedQuery.split("&");
        for (String part : parts) {
            if (part.contains("=")) {
                // split drops trailing empty strings, so "a=" gives one piece and is skipped,
                // while "a=b=c" gives three pieces and is also skipped. "=b" is kept under an
                // empty key. A repeated key keeps its last value, and keys and values are stored
                // still encoded.
                String[] par = part.split("=");
                if (par.length == 2) {
                    params.put(par[0], par[1]);
                }
            }
        }
        return params;
    }

    public static Map<String, String> decodeParams(Map<String, String> params) {
        if (params == null) {
            return null;
        }
        Map<String, String> resultParams = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Only the values are decoded; keys pass through unchanged. The result is a new map,
            // and the input map is not changed.
            resultParams.put(entry.getKey(), Uri.decode(entry.getValue()));
        }
        return resultParams;
    }

    public static Map<String, String> parseEncodedQueryThenDecode(String encodedQuery) {
        // parseEncodedQuery never returns null, so this chain always returns a map, and that map
        // is empty for null or "" input.
        return decodeParams(parseEncodedQuery(encodedQuery));
    }

    public static int parseInteger(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            // A failed parse returns 0L, the same result as the input "0".
            e.printStackTrace();
            return 0L;
        }
    }

    public static boolean isInteger(String value) {
        if (value == null) {
            return false;
        }
        // Accepts one or more ASCII digits only, so "-5", "" and "1.0" are all false.
        return NUMBER_PATTERN.matcher(value).matches();
    }

    public static String getCurrentTime() {
        Date date = new Date();
        // A new formatter is built on each call, using the default locale and time zone, and the
        // result has month, day, hour and minute but no year.
        SimpleDateFormat dataFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        return dataFormat.format(date);
    }

    public static String md5(String plainText) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(plainText.getBytes("UTF-8"));
            byte[] b = md.digest();
            StringBuilder buf = new StringBuilder();
            for (int i = 0; i < b.length; i++) {
                // Masking with 255 gives 0..255, and OR-ing with 256 forces a three-digit hex
                // value whose first digit is 1. Dropping that digit keeps a zero-padded pair, so
                // byte 0x0a becomes "10a" and then "0a", and the whole digest is 32 lowercase hex
                // characters.
                String hex = Integer.toHexString(b[i] & 255 | 256);
                buf.append(hex.substring(1));
            }
            return buf.toString();
        } catch (Exception e) {
            // Any failure, including a null plainText, is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    public static boolean isEmpty(String str, boolean trim) {
        // Trims only when asked to and when str is not null, so isEmpty("  ", true) is true and
        // isEmpty("  ", false) is false.
        String emptyStr = (!trim || str == null) ? str : str.trim();
        return TextUtils.isEmpty(emptyStr);
    }

    // Returns true when the text contains neither an e-mail address nor a QQ number.
    public static boolean hasPersonalInformation(String sValue) {
        // Newlines are turned into spaces so that matches can run across line breaks in the same
        // way as across spaces. A null sValue throws.
        String tempStr = sValue.replaceAll("\n", " ");
        // The address pattern accepts either the ASCII or the full-width at sign between the user
        // part and a dotted domain.
        Pattern pattern = Pattern.compile("([\\d\\w])+(?:[\\.-]{0,1})([@＠]){1}([\\d\\w])+((?:[\\.]){1}([\\d\\w])+){1,}");
        Matcher matcher = pattern.matcher(tempStr);
        // The class [qqQQ] matches only 'q' or 'Q', so this finds a two-letter q prefix, an
        // optional ASCII or full-width colon, and then digits, for example "QQ：12345".
        Pattern patternQQ = Pattern.compile("[qqQQ]{2}[:：]?[\\d]+");
        Matcher matcherQQ = patternQQ.matcher(tempStr);
        boolean returnMark = true;
        if (matcher.find()) {
            returnMark = false;
        }
        if (matcherQQ.find()) {
            return false;
        }
        return returnMark;
    }

    public static boolean hasChinese(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        // Finds at least one character in the range written in the pattern. isChinese instead
        // needs every character to lie in its own range.
        Pattern p = Pattern.compile("[一-龥]");
        Matcher m = p.matcher(source);
        if (m.find()) {
            return true;
        }
        return false;
    }

    public static String getSqlliteEscapeString(String str) {
        // "/" is doubled first, so the slashes added by the later replacements are not doubled
        // again. The single quote is doubled, and the other characters get "/" in front, so
        // "50%_a" becomes "50/%/_a". A null str throws.
        return str.replace("/", "//").replace("'", "''").replace("[", "/[").replace("]", "/]").replace("%", "/%").replace("&", "/&").replace("_", "/_").replace("(", "/(").replace(")", "/)");
    }

    public static SpannableString setTextStyle(String text, int start, int end, Object span) {
        SpannableString str = new SpannableString(text);
        // Text inserted at either edge is not styled.
        str.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    public static SpannableString setTextStyle(SpannableString str, int start, int end, Object span) {
        // Changes the given instance in place and returns that same instance. start and end must
        // lie within the text, with start not after end, or setSpan throws.
        str.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    public static ForegroundColorSpan getColorSpan(Context mContext, int colorId) {
        // The colour resource is resolved to a fixed ARGB value when the span is created, and
        // later theme changes are not seen.
        return new ForegroundColorSpan(ContextCompat.getColor(mContext, colorId));
    }

    public static SpannableString setColorSpan(Context mContext, String text, int start, int end, int colorId) {
        SpannableString str = new SpannableString(text);
        // Text inserted at either edge takes the colour.
        str.setSpan(getColorSpan(mContext, colorId), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return str;
    }

    public static SpannableString setColorSpan(Context mContext, SpannableString str, int start, int end, int colorId) {
        // Changes the given SpannableString in place and returns the same object.
        str.setSpan(getColorSpan(mContext, colorId), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return str;
    }

    public static void copy(Context mContext, String content) {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE. The new plain-text clip, labelled
        // "copy", replaces the current primary clip.
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService("clipboard");
        ClipData clip = ClipData.newPlainText("copy", content);
        cmb.setPrimaryClip(clip);
    }

    public static boolean isChinese(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String regex = "[\\u4E00-\\u9FBF]+";
        return str.matches(regex);
    }

    public static boolean isChineseChar(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        if (ub == null) {
            return false;
        }
        // Besides ideographs, the accepted blocks include CJK punctuation, general punctuation and
        // halfwidth/fullwidth forms, so a full-width comma or a curly quote also returns true.
        return ub.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) || ub.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) || ub.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) || ub.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) || ub.equals(Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION) || ub.equals(Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) || ub.equals(Character.UnicodeBlock.GENERAL_PUNCTUATION);
    }

    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Only ASCII '0' to '9' count, so full-width digits and signs make the result false.
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    public static boolean isNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // TextUtils.isEmpty already rejects "", so the "*" never lets an empty string through, and
        // the result matches isNumeric.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    public static boolean isMobileNum(String s) {
        // Needs exactly 11 digits, starting with 1 and then 3, 5, 8 or 7, for example
        // "13812345678".
        return !TextUtils.isEmpty(s) && s.matches("[1][3587]\\d{9}");
    }

    public static boolean isEmail(String s) {
        // Each user segment may end with '-', '|' or '.', the last user character must be
        // alphanumeric, domain labels may contain inner hyphens, and the top-level part needs at
        // least two letters. For example, "a.b@x-y.com" matches.
        return !TextUtils.isEmpty(s) && s.matches("^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
    }

    public static boolean isIDCard(String str) {
        if (isEmpty(str, true)) {
            return false;
        }
        // The string is not trimmed here, so surrounding spaces make the match fail. Accepted
        // forms are 15 digits, 18 digits, or 17 digits followed by X, x, Y or y.
        return str.matches("(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x|Y|y)$)");
    }

    public static String formatVideoTime(long totleSecond) {
        if (totleSecond <= 0) {
            return "0'00\"";
        }
        long minute = totleSecond / 60;
        long second = totleSecond % 60;
        // Seconds are not zero-padded, so 125 gives 2'5" while zero and negative inputs give
        // 0'00".
        return minute + "'" + second + "\"";
    }

    public static long getLongFromQuery(String key, String url) {
        Uri u = Uri.parse(url);
        long value = 0;
        try {
            // A missing key makes getQueryParameter return null, and Long.valueOf then throws.
            // That failure, like any other in this block, is logged and the method returns 0.
            value = Long.valueOf(u.getQueryParameter(key)).longValue();
        } catch (Exception e) {
            KLogger.w("get video id from query catch exception," + e.getMessage());
        }
        return value;
    }

    public static String formatCount(long count) {
        return formatPlayNum(count, true);
    }

    public static String formatPlayNum(long num) {
        return formatPlayNum(num, true);
    }

    public static String formatPlayNum(long num, boolean needAppendYi) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        // The bound is strict, so exactly 100000000 gives "10000万". Above it, 150000000 gives
        // "1.5亿".
        if (needAppendYi && num > 100000000) {
            DecimalFormat fnum = new DecimalFormat("#.#");
            return fnum.format(((double) num) / 1.0E8d) + "亿";
        }
        DecimalFormat fnum = new DecimalFormat("#.#");
        // "#.#" keeps at most one decimal and drops a trailing zero, using DecimalFormat's default
        // half-even rounding, so 12345 gives "1.2万" and 20000 gives "2万". Values below 10000,
        // including negative ones, are returned unformatted at the top.
        return fnum.format(((double) num) / 10000.0d) + "万";
    }

    public static String formatNum(long num) {
        // String.format uses the default locale, so its digit characters follow that locale.
        return String.format(NUMBER_FORMAT, Long.valueOf(num));
    }

    public static String formatFileSize(double size) {
        double kbsize = size / 1024.0d;
        if (kbsize < 1.0d) {
            return "0K";
        }
        double mbsize = kbsize / 1024.0d;
        if (mbsize < 1.0d) {
            // Double.toString feeds the printed decimal into BigDecimal, rounded half up to two
            // places: 1536 bytes gives "1.50K". Anything under 1024 bytes is
            // "0K".
            return new BigDecimal(Double.toString(kbsize)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double gbsize = mbsize / 1024.0d;
        if (gbsize < 1.0d) {
            // 1.5 MB (1572864 bytes) gives "1.50M". G is the largest unit, so 2 TB gives
            // "2048.00G".
            return new BigDecimal(Double.toString(mbsize)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        return new BigDecimal(Double.toString(gbsize)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
    }

    public static SpannableStringBuilder replaceEmphasis(Context context, String replaceString, String source, int primaryColor, int secondaryColor) {
        // replaceString is a regex and the delimiters are dropped. Pieces alternate in colour,
        // even pieces primary and odd pieces secondary, so "a#b#c" split on "#" colours b
        // secondary. A leading delimiter creates an empty first piece, which moves the first real
        // text to the secondary colour.
        String[] temp = source.split(replaceString);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        for (int i = 0; i < temp.length; i++) {
            int start = spannableString.length();
            int end = start + temp[i].length();
            spannableString.append((CharSequence) temp[i]);
            if (i % 2 != 0) {
                // Text appended at the end takes the colour.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, secondaryColor)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, primaryColor)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return spannableString;
    }

    public static String formatLikeNum(long likeNum) {
        if (likeNum <= 0) {
            return "";
        }
        // The grouping separator follows the default locale, so 1234567 gives "1,234,567". Zero
        // and negative counts give "".
        return new DecimalFormat("#,###").format(likeNum);
    }

    public static String paste(Context mContext) {
        CharSequence tomPaste = "";
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService("clipboard");
        if (clipboardManager == null) {
            return "";
        }
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData != null && clipData.getItemAt(0) != null) {
            // getText is null for a clip item that carries no text, such as a URI, and in that
            // case "" is returned.
            tomPaste = clipData.getItemAt(0).getText();
        }
        return tomPaste != null ? tomPaste.toString() : "";
    }
}
