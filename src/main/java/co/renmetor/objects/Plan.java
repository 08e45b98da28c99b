/*
 * Holds a plan's transfer and international flags, a calling-credit amount kept as text, and a
 * state string. Nothing shown here sets the fields.
 */
package co.renmetor.objects;

import android.text.TextUtils;

public class Plan {

    private boolean internationTransferEnabled;
    private boolean externalTransferEnabled;
    private boolean canTransferInternational;
    private boolean internationalEnabled;
    private String callingCredits;
    private String state;

    public boolean isInternationTransferEnabled() {
        return internationTransferEnabled;
    }

    public boolean isExternalTransferEnabled() {
        return externalTransferEnabled;
    }

    public boolean canTransferInternational() {
        return canTransferInternational;
    }

    public boolean isInternationalEnabled() {
        return internationalEnabled;
    }

    /**
     * Parses the credit text as a float. Null, empty, unparsable or non-positive text gives false,
     * so "0.00" and "-5" are false while "2.5" is true.
     */
    public boolean hasCallingCredits() {
        if (TextUtils.isEmpty(callingCredits)) {
            return false;
        }
        try {
            return Float.valueOf(callingCredits) > 0;
        }
        catch (Exception e) {
            return false;
        }
    }

    public String getState() {
        return state;
    }
}
