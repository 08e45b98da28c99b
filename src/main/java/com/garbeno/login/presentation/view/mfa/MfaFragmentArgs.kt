/*
 * Holds the eleven values the MFA fragment needs: email and phone number, both state tokens, the
 * preferred MFA option, and the OTP attempt, resend, expiry and lock figures. fromBundle is the
 * only way shown to build it from a Bundle, and it requires every key to be present. It checks the
 * keys in declaration order and throws IllegalArgumentException at the first one that is missing.
 * The string and MfaOption values must also be non-null. For example, if a bundle lacks both
 * "phone_number" and "otp_expiry", the exception names only "phone_number".
 */
package com.garbeno.login.presentation.view.mfa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garbeno.login.domain.model.MfaOption
import java.io.Serializable

/**
 * Args Class for MfaFragment
 */
data class MfaFragmentArgs(
    val email: String,
    val emailStateToken: String,
    val smsStateToken: String,
    val preferableMfaOption: MfaOption,
    val phoneNumber: String,
    val isSmsMethodRegistered: Boolean,
    val otpAttemptsRemaining: Int,
    val isOtpResendUtilized: Boolean,
    val otpExpiry: Long,
    val otpResendAvailableFrom: Long,
    val accountLockedUntil: Long
) : NavArgs {

    companion object {
                /**
                 * JvmStatic lets Java callers use MfaFragmentArgs.fromBundle directly instead of
                 * going through the Companion instance.
                 */
                @JvmStatic
        fun fromBundle(bundle: Bundle): MfaFragmentArgs {
            // Set first so that unparcelling the MfaOption value can find the app's classes
            // instead of the framework's default loader.
            bundle.setClassLoader(MfaFragmentArgs::class.java.classLoader)
            // A key that exists but holds null is rejected just like a missing key, only with a
            // different message.
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __emailStateToken : String?
            if (bundle.containsKey("email_state_token")) {
                __emailStateToken = bundle.getString("email_state_token")
                if (__emailStateToken == null) {
                    throw IllegalArgumentException("Argument \"email_state_token\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email_state_token\" is missing and does not have an android:defaultValue")
            }
            val __smsStateToken : String?
            if (bundle.containsKey("sms_state_token")) {
                __smsStateToken = bundle.getString("sms_state_token")
                if (__smsStateToken == null) {
                    throw IllegalArgumentException("Argument \"sms_state_token\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sms_state_token\" is missing and does not have an android:defaultValue")
            }
            val __preferableMfaOption : MfaOption?
            if (bundle.containsKey("preferable_mfa_option")) {
                // This checks the MfaOption type, not the stored value, so the result is the same
                // for every call; a Kotlin enum passes because Java enums are Serializable.
                if (Parcelable::class.java.isAssignableFrom(MfaOption::class.java) ||
                        Serializable::class.java.isAssignableFrom(MfaOption::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of some other
                    // type, before the null check below runs.
                    __preferableMfaOption = bundle.get("preferable_mfa_option") as MfaOption?
                } else {
                    throw UnsupportedOperationException(MfaOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__preferableMfaOption == null) {
                    throw IllegalArgumentException("Argument \"preferable_mfa_option\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"preferable_mfa_option\" is missing and does not have an android:defaultValue")
            }
            val __phoneNumber : String?
            if (bundle.containsKey("phone_number")) {
                __phoneNumber = bundle.getString("phone_number")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue")
            }
            // Primitive arguments need only the key check, because a present key always yields a
            // value and no null is possible.
            val __isSmsMethodRegistered : Boolean
            if (bundle.containsKey("is_sms_method_registered")) {
                // If the key holds a non-boolean value, Bundle returns false instead of throwing,
                // so a wrongly typed entry is read silently.
                __isSmsMethodRegistered = bundle.getBoolean("is_sms_method_registered")
            } else {
                throw IllegalArgumentException("Required argument \"is_sms_method_registered\" is missing and does not have an android:defaultValue")
            }
            val __otpAttemptsRemaining : Int
            if (bundle.containsKey("otp_attempts_remaining")) {
                // Likewise, a wrongly typed entry here comes back as 0, not an error.
                __otpAttemptsRemaining = bundle.getInt("otp_attempts_remaining")
            } else {
                throw IllegalArgumentException("Required argument \"otp_attempts_remaining\" is missing and does not have an android:defaultValue")
            }
            val __isOtpResendUtilized : Boolean
            if (bundle.containsKey("is_otp_resend_utilized")) {
                __isOtpResendUtilized = bundle.getBoolean("is_otp_resend_utilized")
            } else {
                throw IllegalArgumentException("Required argument \"is_otp_resend_utilized\" is missing and does not have an android:defaultValue")
            }
            val __otpExpiry : Long
            if (bundle.containsKey("otp_expiry")) {
                // The three Long arguments follow the same rule, with 0L returned for a wrongly
                // typed entry.
                __otpExpiry = bundle.getLong("otp_expiry")
            } else {
                throw IllegalArgumentException("Required argument \"otp_expiry\" is missing and does not have an android:defaultValue")
            }
            val __otpResendAvailableFrom : Long
            if (bundle.containsKey("otp_resend_available_from")) {
                __otpResendAvailableFrom = bundle.getLong("otp_resend_available_from")
            } else {
                throw IllegalArgumentException("Required argument \"otp_resend_available_from\" is missing and does not have an android:defaultValue")
            }
            val __accountLockedUntil : Long
            if (bundle.containsKey("account_locked_until")) {
                __accountLockedUntil = bundle.getLong("account_locked_until")
            } else {
                throw IllegalArgumentException("Required argument \"account_locked_until\" is missing and does not have an android:defaultValue")
            }
            // Positional arguments must stay in the same order as the constructor's parameters.
            // Several neighbours share a type (three Strings, three Longs), so swapping two of
            // them would still compile.
            return MfaFragmentArgs(__email, __emailStateToken, __smsStateToken,
                    __preferableMfaOption, __phoneNumber, __isSmsMethodRegistered,
                    __otpAttemptsRemaining, __isOtpResendUtilized, __otpExpiry,
                    __otpResendAvailableFrom, __accountLockedUntil)
        }
    }
}
