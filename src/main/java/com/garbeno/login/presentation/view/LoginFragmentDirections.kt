/*
 * Builds the navigation action that moves from the login screen to the MFA screen, carrying the
 * email, the two state tokens, the preferred MFA option, the phone number and the OTP and lock
 * timing values. The companion factory wraps the eleven values in a private data class. Its
 * `arguments` getter packs them into a new Bundle under snake_case keys on every read, and the
 * receiving screen has to read back those exact keys.
 */
package com.garbeno.login.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.garbeno.login.R
import com.garbeno.login.domain.model.MfaOption
import java.io.Serializable

/**
 * The private constructor means callers can only obtain actions through the companion factory, and
 * they see only the NavDirections interface.
 */
class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToMfaFragment(
    public val email: String,
    public val emailStateToken: String,
    public val smsStateToken: String,
    public val preferableMfaOption: MfaOption,
    public val phoneNumber: String,
    public val isSmsMethodRegistered: Boolean,
    public val otpAttemptsRemaining: Int,
    public val isOtpResendUtilized: Boolean,
    public val otpExpiry: Long,
    public val otpResendAvailableFrom: Long,
    public val accountLockedUntil: Long,
  ) : NavDirections {
    /**
     * This ID must match an action declared in the navigation graph, or navigating with this
     * object fails at runtime.
     */
    public override val actionId: Int = R.id.action_loginFragment_to_mfaFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        // A fresh Bundle is built on each read, so changing the returned Bundle does not affect
        // later reads.
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("email_state_token", this.emailStateToken)
        result.putString("sms_state_token", this.smsStateToken)
        // The type check runs at runtime against the MfaOption class and does not depend on the
        // value. An enum class would fall through to the Serializable branch, because
        // java.lang.Enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(MfaOption::class.java)) {
          result.putParcelable("preferable_mfa_option", this.preferableMfaOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MfaOption::class.java)) {
          result.putSerializable("preferable_mfa_option", this.preferableMfaOption as Serializable)
        } else {
          // When MfaOption implements neither interface, this throws on every read of `arguments`,
          // and the action object itself is still created without error.
          throw UnsupportedOperationException(MfaOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("phone_number", this.phoneNumber)
        result.putBoolean("is_sms_method_registered", this.isSmsMethodRegistered)
        result.putInt("otp_attempts_remaining", this.otpAttemptsRemaining)
        result.putBoolean("is_otp_resend_utilized", this.isOtpResendUtilized)
        // The three Long values are stored exactly as they arrive and are not converted, so the
        // receiver must read them in the same units the caller used.
        result.putLong("otp_expiry", this.otpExpiry)
        result.putLong("otp_resend_available_from", this.otpResendAvailableFrom)
        result.putLong("account_locked_until", this.accountLockedUntil)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionLoginFragmentToMfaFragment(
      email: String,
      emailStateToken: String,
      smsStateToken: String,
      preferableMfaOption: MfaOption,
      phoneNumber: String,
      isSmsMethodRegistered: Boolean,
      otpAttemptsRemaining: Int,
      isOtpResendUtilized: Boolean,
      otpExpiry: Long,
      otpResendAvailableFrom: Long,
      accountLockedUntil: Long,
    ):
        NavDirections = ActionLoginFragmentToMfaFragment(email, emailStateToken, smsStateToken,
        preferableMfaOption, phoneNumber, isSmsMethodRegistered, otpAttemptsRemaining,
        isOtpResendUtilized, otpExpiry, otpResendAvailableFrom, accountLockedUntil)
  }
}
