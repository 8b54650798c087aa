/*
 * Static helpers with no shared mutable state: JSON conversion through one Gson configuration,
 * number and price formatting, phone, email and password checks, card issuer lookups and
 * arrival-time text. Card lookups first find a code's position in the card_issuer_code resource
 * array and then use that position to index card_icon, card_bg or card_name_list_new, so those
 * arrays must line up entry by entry. Each call that needs Gson builds a fresh instance from
 * getInstantGson.
 */
package com.lorrilia.im.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.content.ContextCompat;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorrilia.im.R;
import com.lorrilia.im.base.BaseApplication;
import com.lorrilia.im.data.model.type.PaymentsType;
import com.lorrilia.im.support.gson.JsonDateDeserializer;
import com.lorrilia.im.util.DateUtil;
import com.lorrilia.im.util.ImTools;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class Common {
    /* Converts each element of a JSON array into an instance of the given class */
    public static <T> ArrayList<T> convertInstanceOfList(final String json, final Class<T> classType) {
        // Created before parsing, so whatever was converted before a failure is still returned.
        ArrayList<T> list = new ArrayList<>();

        // Any failure, such as a null or malformed string or an element that is not an object, is
        // printed and ends the loop; the list then holds only the elements converted before it.
        try {
            final JSONArray jsonArray = new JSONArray(json);

            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                // The argument is a String, so the Gson-parsing overload is chosen rather than the
                // casting one.
                final T instance = Common.convertInstanceOfObject(jsonObject.toString(), classType);

                list.add(instance);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /* Casts the object to the given class, or returns null */
    public static <T> T convertInstanceOfObject(Object json, Class<T> classType) {
        try {
            // Reached only when the static type of the argument is Object; a String argument
            // selects the Gson overload below.
            return classType.cast(json);

        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * Parses json with the shared Gson settings; only a ClassCastException becomes null, while a
     * Gson parse error, which is a runtime exception, reaches the caller.
     */
    public static <T> T convertInstanceOfObject(String json, Class<T> classType) {
        try {
            Gson gson = getInstantGson();

            return gson.fromJson(json, classType);
        } catch (ClassCastException e) {
            return null;
        }
    }


    /**
     * Builds a new Gson on every call: map keys that are complex objects are written as arrays,
     * null fields are written out, Timestamp values go through JsonDateDeserializer, field names
     * are used as declared, and output is indented.
     */
    public static Gson getInstantGson() {
        return new GsonBuilder().enableComplexMapKeySerialization()
                .serializeNulls()
                .registerTypeAdapter(java.sql.Timestamp.class,
                        new JsonDateDeserializer())
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .setPrettyPrinting()
                .create();
    }

    /**
     * Returns a newly built Gson each time, with the same settings as getInstantGson.
     */
    public static Gson getGson() {
        return getInstantGson();
    }

    /**
     * 금액 변환. ###,###,###.
     *
     * @param money 변환을 하고자하는 금액(long)
     * @return 금액을 일정한 단위로 끊어서 리턴한다.(###,###,###)
     */
    public static String getPriceNumber(long money) {
        // Minimum width 3 with the default locale's grouping separator: 1234567 gives "1,234,567",
        // while 5 is left-padded to "  5".
        return String.format("%,3d", money);
    }


    /**
     * Same format as getPriceNumber, for int values.
     */
    public static String getNumber(int number) {
        return String.format("%,3d", number);
    }


    public static boolean isValidCellPhoneNumber(String num) {
        boolean valid;
        try {
            // Accepts one of six prefixes, then any run of hyphens, closing parentheses or spaces,
            // a 3- or 4-digit block, optional hyphens or spaces, and a 4-digit block:
            // "010-123-4567" and "0101234567" both match.
            Pattern p = Pattern.compile("^\\s*(010|011|016|017|018|019)(-|\\)|\\s)*(\\d{3,4})(-|\\s)*(\\d{4})\\s*$");
            // A null num throws here, and the catch below turns it into false.
            valid = p.matcher(num).matches();

            if (valid) {
                if (num != null && num.length() > 0 && num.startsWith("010")) {
                    String _num = num.replace("-", "").replace(" ", "");


                    if (_num.length() < 10) {
                        valid = false;
                    }
                }
            }
        } catch (Exception e) {
            valid = false;
        }
        return valid;
    }

    public static boolean checkEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static int isExistEnglishInPassword(String value) {
        // Result codes: 0 passes, 1 null or empty, 2 longer than 16, 5 fewer than three character
        // classes, 4 shorter than 8; 99 is kept only if the checks throw.
        final int CHECK_FALSE = 0;
        final int NULL_POINT_EXCEPTION = 1;
        final int OUT_OF_LENGTH = 2;
        final int OUT_OF_ENGLISH_LENGTH = 4;
        final int OUT_OF_SEED_CATEGORY = 5;

        final int UNKNOWN_ERROR = 99;

        int MIN_LENGTH = 8;
        int MAX_LENGTH = 16;
        int CATEGORY = 3;

        int result = UNKNOWN_ERROR;

        if (value == null || value.equals("")) {
            result = NULL_POINT_EXCEPTION;
        } else if (value.length() > MAX_LENGTH) {
            result = OUT_OF_LENGTH;
        } else {
            try {
                Pattern lowerPattern = Pattern.compile("[a-z]");
                Pattern upperPattern = Pattern.compile("[A-Z]");
                Pattern digitPattern = Pattern.compile("[0-9]");
                // \p{Punct} covers ASCII punctuation only, so other symbols do not count toward
                // the classes.
                Pattern punctPattern = Pattern.compile("\\p{Punct}");

                boolean hasLower = lowerPattern.matcher(value).find();
                boolean hasUpper = upperPattern.matcher(value).find();
                boolean hasDigit = digitPattern.matcher(value).find();
                boolean hasPunct = punctPattern.matcher(value).find();

                int count = 0;
                if (hasLower) count++;
                if (hasUpper) count++;
                if (hasDigit) count++;
                if (hasPunct) count++;

                // Classes are checked before the minimum length: "Ab1!" has four classes but
                // length 4, so it returns 4, while "abc1" has two classes and returns 5 although
                // it is also short; "Abc12345" has three classes and length 8 and returns 0.
                if (count < CATEGORY) {
                    result = OUT_OF_SEED_CATEGORY;
                } else if (value.length() < MIN_LENGTH) {
                    result = OUT_OF_ENGLISH_LENGTH;
                } else {
                    result = CHECK_FALSE;
                }


            } catch (Exception e) {
            }
        }
        return result;
    }

    public static BaseApplication getGlobalApplication(Context c) {
        if (c == null)
            return null;
        // Throws ClassCastException if the application object is not a BaseApplication.
        return (BaseApplication) c.getApplicationContext();
    }

    public static Drawable getCardDrawable(Context c, String issuerCode) {
        int code = ImTools.getValue(issuerCode, 1);
        return getCardDrawable(c, code);
    }

    public static Drawable getCardDrawable(Context c, int issuerCode) {
        Drawable[] cardDrawable = AndroidUtil.getDrawableListFromResource(c, R.array.card_icon);

        // A non-positive code yields null; a positive code not found in card_issuer_code maps to
        // index 0 and so returns the first icon.
        if (issuerCode > 0) {
            return cardDrawable[getIssuerCodeIndexValue(c, issuerCode)];
        }
        return null;
    }

    public static Drawable getCardBg(Context c, String issuerCode) {
        int code = ImTools.getValue(issuerCode, 1);
        return getCardBg(c, code);
    }

    public static Drawable getCardBg(Context c, int issuerCode) {
        Drawable[] cardDrawable = AndroidUtil.getDrawableListFromResource(c, R.array.card_bg);

        if (issuerCode > 0) {
            // Same index lookup as getCardDrawable, but a non-positive code returns the default
            // card background instead of null.
            return cardDrawable[getIssuerCodeIndexValue(c, issuerCode)];
        }
        return ContextCompat.getDrawable(c, R.drawable.bg_card_defualt);
    }

    public static String getCardName(Context c, String issuerCode) {
        int code = ImTools.getValue(issuerCode, 0);
        return getCardName(c, code);
    }

    public static String getCardNameNew(Context c, String issuerCode) {
        String[] array = c.getResources().getStringArray(R.array.card_name_list_new);
        List<String> cardName = Arrays.asList(array);

        // Entry 0 is returned for any code not listed below, such as "01" or "06"; a null
        // issuerCode throws NullPointerException, because a switch on a String dereferences it.
        String name = cardName.get(0);

        switch (issuerCode) {
            case "02":
                name = cardName.get(1);
                break;
            case "03":
                name = cardName.get(2);
                break;
            case "04":
                name = cardName.get(3);
                break;
            case "05":
                name = cardName.get(4);
                break;
            // Codes are not consecutive, so positions follow the case order: "08" is the fifth
            // case and takes entry 5. Any listed code needs the array to hold at least 19 entries.
            case "08":
                name = cardName.get(5);
                break;
            case "09":
                name = cardName.get(6);
                break;
            case "10":
                name = cardName.get(7);
                break;
            case "11":
                name = cardName.get(8);
                break;
            case "12":
                name = cardName.get(9);
                break;
            case "14":
                name = cardName.get(10);
                break;
            case "15":
                name = cardName.get(11);
                break;
            case "16":
                name = cardName.get(12);
                break;
            case "17":
                name = cardName.get(13);
                break;
            case "18":
                name = cardName.get(14);
                break;
            case "19":
                name = cardName.get(15);
                break;
            case "23":
                name = cardName.get(16);
                break;
            case "24":
                name = cardName.get(17);
                break;
            case "25":
                name = cardName.get(18);
                break;
        }
        return name;
    }

    public static String getCardName(Context c, int issuerCode) {
        String[] array = c.getResources().getStringArray(R.array.card_name_list_new);
        List<String> cardName = Arrays.asList(array);

        if (issuerCode > 0) {
            // The index comes from the code's position in card_issuer_code, whereas getCardNameNew
            // uses the fixed switch mapping, so both agree only if the resource arrays are ordered
            // the same way.
            return cardName.get(getIssuerCodeIndexValue(c, issuerCode));
        }
        return cardName.get(0);
    }


    public static int getIssuerCodeIndexValue(Context c, int value) {
        int[] cardIcon = c.getResources().getIntArray(R.array.card_issuer_code);

        // Returns the first matching position; a code that is absent returns 0, which cannot be
        // told apart from a match at position 0.
        for (int i = 0, len = cardIcon.length; i < len; i++) {
            if (cardIcon[i] == value) {
                return i;
            }
        }
        return 0;
    }

    public static String getFormattedPrice(int price) {
        // Unlike getPriceNumber there is no padding: 5 gives "5" and 1234567 gives "1,234,567".
        DecimalFormat df = new DecimalFormat("###,###");
        return df.format(price);
    }

    public static String getDuration(int time) {
        return DateUtil.milliSecondsToMinuteString(time);
    }

    public static String getDurationHours(int time) {
        return DateUtil.milliSecondsToHourString(time);
    }

    public static String getDurationMinuteHours(int time) {
        return DateUtil.minuteToHourString(time);
    }

    public static int getDurationInt(int time) {
        return DateUtil.milliSecondsToMinute(time);
    }

    public static String getDuration(int time, float weight) {
        // The scaled value is truncated toward zero by the cast: time 1000 with weight 1.5 gives
        // 1500 before formatting.
        return getDuration((int) ((float) time * weight));
    }

    public static String getGoalTime(int time) {
        // time is added to the current epoch milliseconds, so it is read as a millisecond offset
        // from now.
        return DateUtil.getGoalTimeStr(Calendar.getInstance().getTimeInMillis() + time);
    }

    public static String getRemainTimeMinutes(Context context, int min) {
        // Only values above 1 get the "arrival after" text; 1, 0 and negative minutes all give the
        // "arrival soon" text.
        return (min > 1) ? context.getResources().getString(R.string.driving_arrival_after, DateUtil.minuteToHourString(min)) :
                context.getString(R.string.driving_arrival_soon);
    }

    public static String getRemainTimeSeconds(Context context, String sec) {
        // Any leading zero counts as soon: "05" and "0" give the soon text, "10" gives the after
        // text, and a null or empty value also gives the soon text.
        if (!TextUtils.isEmpty(sec) && !sec.startsWith("0")) {
            return context.getResources().getString(R.string.driving_arrival_after, sec);
        } else {
            return context.getString(R.string.driving_arrival_soon);
        }
    }

    public static String getRemainTimeSeconds(Context context, String sec, String nullValue) {
        // Differs from the two-argument version only here: an empty or null value returns the
        // caller's nullValue instead of the soon text.
        if (TextUtils.isEmpty(sec)) {
            return nullValue;
        } else if (sec.startsWith("0")) {
            return context.getString(R.string.driving_arrival_soon);
        } else {
            return context.getResources().getString(R.string.driving_arrival_after, sec);
        }
    }

    public static String getPaymentTypeName(Context context, int type) {
        // Only DIRECT gets the direct-payment text; every other value, including unknown ones,
        // gets the auto-payment text.
        if(type == PaymentsType.DIRECT.getValue())
            return context.getString(R.string.payment_after_arrival_direct_payment);
        else
            return context.getString(R.string.payment_after_arrival_auto_payment);
    }

    public static String getAppFilePath(Context context) {
        // Returns the absolute path of the app-specific "images" directory on external storage,
        // which getExternalFilesDir creates if it does not exist yet.
        return context.getExternalFilesDir("images").getAbsolutePath();
    }

    public static boolean recycleBitmap(Bitmap bitmap) {
        return false;
    }
    
}
