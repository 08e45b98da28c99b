package com.garbeno.settings.provider.local.util

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Inject

internal class TelephonyStateProviderImpl @Inject constructor(
    private val application: Application,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val powerManager: PowerManager,
    private val telephonyManager: TelephonyManager
) : TelephonyStateProvider {

    private val context: Context = application.applicationContext

    override fun getDevicePhoneNumber(): String? = if (!hasReadPhonePermissions()) {
        null
    } else {
        // A missing permission gives null, and so does any exception thrown by the system service
        // or the number library.
        try {
            val phoneNumber = makePhoneNumberFromCountry(
                phoneNumber = telephonyManager.line1Number,
                countryCode = getCountryCode()
            )

            phoneNumber.takeIf { !isPhoneNumberMalformed(it) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A number that fails any of these checks is treated as unusable, and the caller returns null
     * for it.
     */
    private fun isPhoneNumberMalformed(phoneNumber: String?): Boolean = phoneNumber == null ||
        phoneNumber.length < 7 ||
        !PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber) ||
        phoneNumber in SHARED_NUMBERS

    /**
     * For example, SIM ISO "de" becomes "DE" and maps to 49. An unknown or empty ISO gives 0,
     * which leaves the number unchanged later.
     */
    private fun getCountryCode(): Int = with(telephonyManager.simCountryIso) {
        phoneNumberUtil.getCountryCodeForRegion(uppercase())
    }

    /**
     * Returns true unless checkSelfPermission reports READ_PHONE_STATE as denied.
     */
    private fun hasReadPhonePermissions(): Boolean {
        val hasReadPhoneState = Manifest.permission.READ_PHONE_STATE
            .any {
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_DENIED
            }
            .not()

        return hasReadPhoneState
    }

    /**
     * Null, empty or already-international input, or a country code of 0, is returned untouched.
     */
    private fun makePhoneNumberFromCountry(
        phoneNumber: String?,
        countryCode: Int
    ): String? = if (phoneNumber.isNullOrEmpty() || countryCode == 0 || phoneNumber[0] == '+') {
        phoneNumber
    } else {
        val countryCodeString = countryCode.toString()
        when {
            // For example, "4915112345678" with code 49 becomes "+4915112345678".
            phoneNumber.startsWith(countryCodeString) -> "+$phoneNumber"
            else -> {
                // Parses the number as national for the code's region and formats it as E.164. For
                // example, "015112345678" with 49 gives "+4915112345678". Input that cannot be
                // parsed is returned raw and left to the malformed check.
                try {
                    phoneNumberUtil.format(
                        phoneNumberUtil.parse(
                            phoneNumber,
                            phoneNumberUtil.getRegionCodeForCountryCode(countryCode)
                        ),
                        PhoneNumberUtil.PhoneNumberFormat.E164
                    )
                } catch (e: NumberParseException) {
                    phoneNumber
                }
            }
        }
    }

    /**
     * An absent or locked SIM, or a device without a phone radio, counts as no SIM. Other states,
     * such as ready or unknown, count as present.
     */
    override fun hasSimCard(): Boolean = telephonyManager.simState.let {
        it != TelephonyManager.SIM_STATE_ABSENT &&
            it != TelephonyManager.SIM_STATE_PIN_REQUIRED &&
            it != TelephonyManager.SIM_STATE_PUK_REQUIRED &&
            it != TelephonyManager.SIM_STATE_NETWORK_LOCKED &&
            telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_NONE
    }

    override fun isIgnoreBatteryOptimizations(): Boolean = powerManager.isIgnoringBatteryOptimizations(context.packageName)

    /**
     * Off-hook or ringing counts as a call in progress; idle does not.
     */
    override fun isNativeCallInProgress(): Boolean = telephonyManager.callState.let {
        it == TelephonyManager.CALL_STATE_OFFHOOK ||
            it == TelephonyManager.CALL_STATE_RINGING
    }

    override fun isVoiceCapable(): Boolean = telephonyManager.isVoiceCapable

    companion object {
        /**
         * isPhoneNumberMalformed rejects the numbers in this list, so getDevicePhoneNumber returns
         * null for them.
         */
        private val SHARED_NUMBERS = arrayListOf(
            "+4917600000000",
            "+15555215554",
            "+15555215556",
        )
    }
}
