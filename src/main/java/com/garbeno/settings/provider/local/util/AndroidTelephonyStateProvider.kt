/*
 * Reads call, permission, power and phone number state from Android system services. Call state
 * and number reads are gated by runtime permission checks and return false or null when the
 * permission is missing. The number path reads the raw line number, normalizes it to E164 with the
 * SIM country's calling code through libphonenumber, and then rejects short, non-global or listed
 * test numbers. Any exception on that path is logged and becomes null.
 */
package com.garbeno.settings.provider.local.util

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.telephony.PhoneNumberUtils
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.garbeno.logging.AppLog
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil.PhoneNumberFormat
import java.util.Locale

class AndroidTelephonyStateProvider (
    application: Application,
    private val appLog: AppLog,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val powerManager: PowerManager,
    private val telephonyManager: TelephonyManager
) : TelephonyStateProvider {
    private val context = application.applicationContext

    override fun isInCall(): Boolean {
        // Without READ_PHONE_STATE the call state is never read, and the method reports that no
        // call is in progress.
        return if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyManager.callState.let {
                // Off-hook covers dialing, active and held calls, and ringing covers an incoming
                // call; only the idle state yields false.
                it == TelephonyManager.CALL_STATE_OFFHOOK || it == TelephonyManager.CALL_STATE_RINGING
            }
        } else {
            false
        }
    }

    /**
     * From Android R on, READ_PHONE_NUMBERS is checked; earlier versions check READ_PHONE_STATE
     * instead.
     */
    override fun hasPhoneNumberPermission() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android R
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        }

    override fun isIgnoringBatteryOptimizations() =
        powerManager.isIgnoringBatteryOptimizations(context.packageName)

    @Suppress("DEPRECATION")
    override fun getDevicePhoneNumber(): String? {
        // Reuses the version-specific permission check so the telephony reads below run only with
        // the matching permission granted.
        if (!hasPhoneNumberPermission()) return null

        return try {
            // The object constructed (deviceE164 in this example) is expected to fulfill PhoneNumberUtils.isGlobalPhoneNumber
            val phoneNumber = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13
                val subscriptionManager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE)
                        as SubscriptionManager
                subscriptionManager.getPhoneNumber(SubscriptionManager.DEFAULT_SUBSCRIPTION_ID)!!
            } else {
                telephonyManager.line1Number!!
            }

            // Normalize the number to E164 format.
            val deviceE164 = formatToE164(phoneNumber, countryCallingCode = getSimCountryCode())

            // For example, a six-character result such as "123456" fails the length check, and a
            // well-formed number listed in testPhoneNumbers is still rejected.
            if (isInvalidPhoneNumber(deviceE164)) {
                return null
            }

            return deviceE164
        } catch (exception: Exception) {
            // Every failure, including a null number hitting a !! assertion, is logged and
            // reported as no number, so callers only ever see a validated number or null.
            appLog.logError(logTag, "Exception getting device phone number.", exception)
            null
        }
    }

    override fun isVoiceCapable() = telephonyManager.isVoiceCapable

    private fun getSimCountryCode(): Int {
        // The SIM ISO code is uppercased for the region lookup, so "de" becomes "DE" and maps to
        // calling code 49. An unknown or empty region yields 0, which makes formatToE164 skip
        // normalization.
        return phoneNumberUtil.getCountryCodeForRegion(telephonyManager.simCountryIso.uppercase(Locale.ROOT))
    }

    /**
     * A null input to formatToE164 comes back as null and counts as invalid here.
     */
    private fun isInvalidPhoneNumber(number: String?): Boolean =
        number == null ||
                number.length < 7 ||
                !PhoneNumberUtils.isGlobalPhoneNumber(number) ||
                testPhoneNumbers.contains(number)

    /**
     * Formats the number to E164 using the given country calling code. Numbers that are empty,
     * already start with '+', or come without a country calling code are returned unchanged;
     * numbers that already start with the country calling code only get a '+' prefix.
     */
    private fun formatToE164(number: String?, countryCallingCode: Int): String? {
        var phoneNumber = number
        if (phoneNumber.isNullOrEmpty() || countryCallingCode == 0 || phoneNumber[0] == '+') {
            return phoneNumber
        } else if (phoneNumber.startsWith(countryCallingCode.toString())) {
            return "+$phoneNumber"
        }

        try {
            // The calling code is mapped back to a region, so "015112345678" with code 49 parses
            // as a German national number and formats to "+4915112345678".
            val pn = phoneNumberUtil.parse(
                phoneNumber,
                phoneNumberUtil.getRegionCodeForCountryCode(countryCallingCode)
            )
            phoneNumber = phoneNumberUtil.format(
                pn,
                PhoneNumberFormat.E164
            )
        } catch (ignored: NumberParseException) { }

        // If parsing threw, phoneNumber still holds the input, so the unnormalized number is
        // returned and left to the validity check.
        return phoneNumber
    }

    companion object {
        /**
         * The tag is taken from the interface's name rather than from this class.
         */
        private val logTag = TelephonyStateProvider::class.java.simpleName

        // Known test numbers that are treated as invalid device numbers.
        private val testPhoneNumbers = arrayListOf(
            "+4917600000000",
            "+15555215554",
            "+15555215556"
        )
    }
}
