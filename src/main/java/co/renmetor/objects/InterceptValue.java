package co.renmetor.objects;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import co.renmetor.db.entity.PhoneNumber;

import java.util.Locale;

/**
 * This object contains the intercept call info
 */

public class InterceptValue {

    public String name;
    public final String number;

    public InterceptValue(String number) {
        this.number = number;
    }

    public String getDisplay() {
        // With a name, the display is "name(last four digits)", e.g. "Ann" with "5551234" gives
        // "Ann(1234)". Numbers shorter than four digits are shown whole.
        if (!TextUtils.isEmpty(name)) {
            if (PhoneNumber.Companion.isPhoneNumber(name)) {
                return name;
            } else {
                // Shows the name followed by the last four digits of the number
                return name + "(" + number.substring(Math.max(0, number.length() - 4)) + ")";
            }
        } else {
            String formated = PhoneNumberUtils.formatNumber(number,
                    Locale.getDefault().getCountry());
            // formatNumber returns null when it cannot format the number, so the raw number is
            // used instead.
            if (formated == null) {
                formated = number;
            }
            return formated;
        }
    }
}
