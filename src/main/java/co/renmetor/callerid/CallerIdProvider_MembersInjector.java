/*
 * Writes a CallerIdRepository and a PhoneNumberUtil into a CallerIdProvider's fields, one static
 * setter each, storing whatever is passed, null included.
 */
package co.renmetor.callerid;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class CallerIdProvider_MembersInjector {
    public static void injectRepository(CallerIdProvider instance, CallerIdRepository repository) {
        instance.repository = repository;
    }

    public static void injectPhoneNumberUtil(
            CallerIdProvider instance, PhoneNumberUtil phoneNumberUtil) {
        instance.phoneNumberUtil = phoneNumberUtil;
    }
}
