/*
 * Drives a multi-factor login screen in which the user enters a phone number, receives a one-time
 * code by SMS or email, types it in, or waits out an account lock. Each user action enters through
 * onAction, runs a repository call in viewModelScope, and maps the MfaResult onto a new UiState or
 * a one-shot Effect through the Mvi delegate. Three countdown jobs, for code expiry, resend
 * cooldown and account lock, run in a separate timerScope and are replaced or cancelled whenever a
 * response brings new times. Error responses pass first through handleAuthError, which takes over
 * lock and fatal cases before the screen-specific handling runs. The Factory builds the view model
 * from values packed into CreationExtras by its createExtras.
 */
package com.garbeno.login.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.garbeno.logging.AppLog
import com.garbeno.login.analytics.LoginAnalytics
import com.garbeno.login.analytics.MfaErrorType
import com.garbeno.login.domain.MfaRepository
import com.garbeno.login.domain.model.AttemptsMaxedOutError
import com.garbeno.login.domain.model.DialpadNumberError
import com.garbeno.login.domain.model.ExpiredOtpError
import com.garbeno.login.domain.model.GenerationExhaustedError
import com.garbeno.login.domain.model.InvalidInputError
import com.garbeno.login.domain.model.InvalidOtpError
import com.garbeno.login.domain.model.InvalidPhoneNumberError
import com.garbeno.login.domain.model.InvalidStateTokenError
import com.garbeno.login.domain.model.MfaFailedError
import com.garbeno.login.domain.model.MfaOption
import com.garbeno.login.domain.model.MfaResult
import com.garbeno.login.domain.model.OtpInputError
import com.garbeno.login.domain.model.PhoneInputError
import com.garbeno.login.domain.model.ResendAlreadyUsedError
import com.garbeno.login.domain.model.ResendUnavailableError
import com.garbeno.login.domain.model.UnknownMfaError
import com.garbeno.login.domain.model.UnsupportedCountryError
import com.garbeno.login.domain.model.UserAccountLockedError
import com.garbeno.login.domain.model.VoipNumberError
import com.garbeno.login.presentation.view.mfa.Effect
import com.garbeno.login.presentation.view.mfa.UiAction
import com.garbeno.login.presentation.view.mfa.UiState
import com.garbeno.mvi.Mvi
import com.garbeno.mvi.createMviDelegate
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.time.Clock
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Holds the screen state for one MFA attempt. The constructor times are Instants already converted
 * from epoch seconds by the Factory. The initial UiState is chosen once from these values, and
 * later states come only from repository responses, user input and the timers.
 */
internal class MfaViewModel(
    private val appLog: AppLog,
    private val loginAnalytics: LoginAnalytics,
    private val mfaRepository: MfaRepository,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val clock: Clock,
    private val timerScope: CoroutineScope,
    private val defaultDispatcher: CoroutineDispatcher,
    emailStateToken: String,
    smsStateToken: String,
    preferableMfaOption: MfaOption,
    email: String,
    phoneNumber: String,
    isSmsMethodRegistered: Boolean,
    otpAttemptsRemaining: Int,
    isOtpResendUtilized: Boolean,
    otpExpiry: Instant,
    otpResendAvailableFrom: Instant,
    accountLockedUntil: Instant,
) : ViewModel(),
    Mvi<UiState, UiAction, Effect> by createMviDelegate(
        initialUiState = when {
            /**
             * Cases are tried top to bottom, so their order matters. This one catches an SMS
             * preference with a usable SMS token but no phone number or no registered SMS method,
             * so the user must enter a number first. An SMS preference with a registered number
             * falls through to the next case.
             */
            preferableMfaOption == MfaOption.SMS && smsStateToken.isNotEmpty() && (phoneNumber.isEmpty() || !isSmsMethodRegistered) ->
                UiState.SmsSetup(
                    phoneNumber = phoneNumber,
                    maskedEmail = maskEmailAddress(email),
                    isEmailOptionAvailable = email.isNotEmpty() && emailStateToken.isNotEmpty(),
                )

            /**
             * Resend starts enabled when it has not been used and either the cooldown instant has
             * been reached or no attempts remain, so a user out of attempts can still ask for a
             * new code. remainingSeconds is whole seconds until expiry, truncated, so an expiry
             * 90.7 s ahead gives 90.
             */
            preferableMfaOption == MfaOption.SMS && smsStateToken.isNotEmpty() ->
                UiState.SmsVerification(
                    attemptsRemaining = otpAttemptsRemaining,
                    remainingSeconds = clock.instant().until(
                        otpExpiry,
                        ChronoUnit.SECONDS,
                    ),
                    maskedPhoneNumber = maskPhoneDigits(phoneNumber),
                    isResendAvailable = !isOtpResendUtilized && (clock.instant() >= otpResendAvailableFrom || otpAttemptsRemaining == 0),
                    isEmailOptionAvailable = email.isNotEmpty() && emailStateToken.isNotEmpty(),
                )

            /**
             * Email verification needs only a non-empty email token. The SMS switch is offered
             * whenever an SMS token exists, without checking for a phone number, because switching
             * to SMS can land on SmsSetup. Any other combination, including an empty token for the
             * preferred option, shows the blocked state counting down to accountLockedUntil.
             */
            preferableMfaOption == MfaOption.EMAIL && emailStateToken.isNotEmpty() ->
                UiState.EmailVerification(
                    attemptsRemaining = otpAttemptsRemaining,
                    remainingSeconds = clock.instant().until(
                        otpExpiry,
                        ChronoUnit.SECONDS,
                    ),
                    maskedEmail = maskEmailAddress(email),
                    isResendAvailable = !isOtpResendUtilized && (clock.instant() >= otpResendAvailableFrom || otpAttemptsRemaining == 0),
                    isSmsOptionAvailable = smsStateToken.isNotEmpty(),
                )

            else ->
                UiState.AccountBlocked(
                    remainingSeconds = clock.instant().until(
                        accountLockedUntil,
                        ChronoUnit.SECONDS,
                    ),
                )
        },
    ) {

    /**
     * Whether an SMS method was registered when the flow started; decides whether an SMS OTP
     * is verified or validated.
     */
    private val smsMethodRegistered = isSmsMethodRegistered
    // Countdown for the current code's expiry, null when none is running. All three jobs live in
    // timerScope rather than viewModelScope, so they must be cancelled by hand.
    private var otpTimerJob: Job? = null
    // One-shot job that sets isResendAvailable to true when the cooldown ends. Each
    // startResendTimer call replaces it.
    private var resendTimerJob: Job? = null
    // Lock countdown that ends by sending the user back to login. Starting it cancels the other
    // two timers.
    private var accountBlockedTimerJob: Job? = null

    init {
        // Passes both tokens, empty ones included, to the repository keyed by option. The later
        // repository calls in this class take only an option, a code or a phone number, never a
        // token.
        viewModelScope.launch {
            mfaRepository.updateStateTokens(
                stateTokens = mapOf(
                    MfaOption.EMAIL to emailStateToken,
                    MfaOption.SMS to smsStateToken,
                ),
            )
        }

        // Starts the timers that match the chosen initial state. SmsSetup needs none because no
        // code has been sent yet.
        when (getUiState().value) {
            is UiState.SmsVerification,
            is UiState.EmailVerification,
            -> {
                startOtpCountDownTimer(otpExpiry)

                // No resend timer is started once resend is used up, since it can never become
                // available, or when no attempts remain, since the initial state already enables
                // resend in that case.
                if (!isOtpResendUtilized && otpAttemptsRemaining != 0) {
                    startResendTimer(otpResendAvailableFrom)
                }
            }

            is UiState.AccountBlocked -> startAccountBlockedCountDownTimer(accountLockedUntil)

            else -> Unit
        }
    }

    // The Factory fills timerScope with its appScope, which outlives this view model. The timers
    // are therefore cancelled here, or they would keep ticking and writing state after the screen
    // is gone.
    override fun onCleared() {
        super.onCleared()
        cancelResendTimer()
        cancelOtpTimer()
        cancelAccountBlockedTimer()
    }

    // Single entry point from the UI, with one handler per action. The two navigation actions only
    // emit effects and leave the state untouched.
    fun onAction(uiAction: UiAction) {
        when (uiAction) {
            is UiAction.PhoneNumberChange -> onPhoneNumberChanged(uiAction.phoneNumber)
            UiAction.SendCodeClick -> handlePhoneNumberSubmission()
            UiAction.ResendClick -> handleOtpResendRequest()
            is UiAction.OtpValueChange -> onOtpValueChanged(uiAction.otp)
            UiAction.OtpSubmitClick -> handleOtpSubmission()
            UiAction.UseEmailClick -> handleSwitchToEmailOption()
            UiAction.UseSmsClick -> handleSwitchToSmsOption()
            UiAction.BackToLoginClick -> viewModelScope.emitSideEffect(Effect.NavigateToLogin)
            is UiAction.GotItClick -> viewModelScope.emitSideEffect(Effect.NavigateToHome(uiAction.accessToken))
        }
    }

    // Public, so code outside the view model can stop the lock countdown. Setting the field to
    // null marks that no lock timer is running, and the same pattern is used for the other two
    // timers.
    fun cancelAccountBlockedTimer() {
        accountBlockedTimerJob?.cancel()
        accountBlockedTimerJob = null
    }

    fun cancelOtpTimer() {
        otpTimerJob?.cancel()
        otpTimerJob = null
    }

    fun cancelResendTimer() {
        resendTimerJob?.cancel()
        resendTimerJob = null
    }

    // Resend rule for success responses: resend must be unused, and either no attempts are left or
    // the cooldown instant has strictly passed. otpResendAvailableFrom arrives as epoch seconds.
    // With the cooldown at T and the clock at exactly T, isAfter is false, so resend stays off and
    // handleResendSuccess schedules the timer, whose zero wait enables it at once.
    private fun isResendAvailable(response: MfaResult.Success): Boolean {
        val resendUtilized = response.isOtpResendUtilized
        val noAttemptsLeft = response.otpAttemptsRemaining == 0
        val cooldownPassed = clock.instant().isAfter(Instant.ofEpochSecond(response.otpResendAvailableFrom))
        return !resendUtilized && (noAttemptsLeft || cooldownPassed)
    }

    // Resend rule for error responses, with three outcomes. It returns false when the server
    // reports resend unavailable or already used, and true when resend is unused and attempts are
    // exhausted. It returns null when the response decides nothing, and callers then keep the
    // state's current isResendAvailable through the elvis operator.
    private fun resolveResendEnabled(response: MfaResult.Error): Boolean? {
        return when {
            response.exception == ResendUnavailableError || response.exception == ResendAlreadyUsedError -> false
            response.isOtpResendUtilized -> false
            !response.isOtpResendUtilized && response.otpAttemptsRemaining == 0 -> true
            else -> null
        }
    }

    // Handles errors that end the current step whatever action caused them, and returns true when
    // it did, so callers stop. A lock replaces the whole state with AccountBlocked and starts its
    // countdown, which also cancels the code timers. Fatal errors emit the unexpected-error toast
    // and navigation on the given scope. Any other error returns false and is left to the caller.
    private fun handleAuthError(scope: CoroutineScope, response: MfaResult.Error): Boolean {
        return when {
            response.exception == UserAccountLockedError -> {
                // accountLockedUntil arrives as epoch seconds. A lock ending 300 s from now shows
                // 300 in the first frame, before the timer's first tick refreshes it.
                val endOfBlock = Instant.ofEpochSecond(response.accountLockedUntil)
                val remaining = clock.instant().until(endOfBlock, ChronoUnit.SECONDS)
                setUiState(
                    UiState.AccountBlocked(
                        remainingSeconds = remaining,
                    ),
                )
                startAccountBlockedCountDownTimer(endOfBlock)
                loginAnalytics.trackMfaFailure(MfaErrorType.MFA_ACCOUNT_LOCKED)
                true
            }

            response.exception == MfaFailedError ||
                response.exception == InvalidStateTokenError ||
                response.exception == UnknownMfaError -> {
                handleUnexpectedError(scope)
                true
            }

            else -> false
        }
    }

    // Ignored while any request is in flight. The button is marked busy and disabled before the
    // call, and both flags are reset from the response.
    private fun handleOtpResendRequest() {
        if (getUiState().value.isInProgress) {
            return
        }

        viewModelScope.launch {
            val state = getUiState().value
            // The channel to resend on comes from the current screen. Any other state is logged
            // and nothing is sent.
            val option = when (state) {
                is UiState.SmsVerification -> {
                    setUiState(
                        state.copy(
                            isResendInProgress = true,
                            isResendAvailable = false,
                        ),
                    )
                    MfaOption.SMS
                }

                is UiState.EmailVerification -> {
                    setUiState(
                        state.copy(
                            isResendInProgress = true,
                            isResendAvailable = false,
                        ),
                    )
                    MfaOption.EMAIL
                }

                else -> {
                    appLog.logError(TAG, "Invalid state: $state")
                    return@launch
                }
            }

            when (val response = mfaRepository.resendOtp(option)) {
                is MfaResult.Success -> {
                    // The update works on the latest state rather than the one captured before the
                    // call, because the expiry timer may have changed remainingSeconds during the
                    // network wait. The typed code and its error are cleared because a new code
                    // was sent.
                    updateUiState { oldState ->
                        when (oldState) {
                            is UiState.SmsVerification -> {
                                oldState.copy(
                                    attemptsRemaining = response.otpAttemptsRemaining,
                                    otp = "",
                                    otpError = UiState.OtpError.NoError,
                                    isResendInProgress = false,
                                    isResendAvailable = isResendAvailable(response),
                                )
                            }

                            is UiState.EmailVerification -> {
                                oldState.copy(
                                    attemptsRemaining = response.otpAttemptsRemaining,
                                    otp = "",
                                    otpError = UiState.OtpError.NoError,
                                    isResendInProgress = false,
                                    isResendAvailable = isResendAvailable(response),
                                )
                            }

                            else -> {
                                appLog.logError(TAG, "Invalid state: $oldState")
                                oldState
                            }
                        }
                    }
                    // Restarts the expiry countdown and, when needed, the cooldown timer from the
                    // times in the response.
                    handleResendSuccess(response)
                }

                is MfaResult.Error -> {
                    appLog.logError(TAG, "Failed to resend OTP: ${response.exception}")
                    // Passes this coroutine's scope so any effects are emitted from it. When the
                    // error is handled there, the busy flag is not reset, because the screen is
                    // either replaced by AccountBlocked or navigated away from.
                    val isHandledByParentFlow = handleAuthError(scope = this, response)
                    if (isHandledByParentFlow) {
                        return@launch
                    }

                    // For the remaining errors the busy flag is cleared and resend follows
                    // resolveResendEnabled. ResendAlreadyUsedError forces it off, while an
                    // unrelated error with attempts left keeps the previous value.
                    updateUiState { oldState ->
                        when (oldState) {
                            is UiState.SmsVerification -> {
                                oldState.copy(
                                    attemptsRemaining = response.otpAttemptsRemaining,
                                    isResendInProgress = false,
                                    isResendAvailable = resolveResendEnabled(response) ?: oldState.isResendAvailable,
                                )
                            }

                            is UiState.EmailVerification -> {
                                oldState.copy(
                                    attemptsRemaining = response.otpAttemptsRemaining,
                                    isResendInProgress = false,
                                    isResendAvailable = resolveResendEnabled(response) ?: oldState.isResendAvailable,
                                )
                            }

                            else -> {
                                appLog.logError(TAG, "Invalid state: $oldState")
                                oldState
                            }
                        }
                    }
                    // Restarts the expiry countdown from the error's otpExpiryTime, and drops the
                    // cooldown timer once attempts run out or resend is used.
                    handleSendError(response)
                }
            }
        }
    }

    // Submits the code held in state. The busy flag and a cleared error are written first, and the
    // state is then read back to get the option and the code.
    private fun handleOtpSubmission() {
        if (getUiState().value.isInProgress) {
            return
        }

        viewModelScope.launch {
            updateUiState { oldState ->
                when (oldState) {
                    is UiState.SmsVerification -> {
                        oldState.copy(
                            otpError = UiState.OtpError.NoError,
                            isOtpInProgress = true,
                        )
                    }

                    is UiState.EmailVerification -> {
                        oldState.copy(
                            otpError = UiState.OtpError.NoError,
                            isOtpInProgress = true,
                        )
                    }

                    else -> {
                        appLog.logError(TAG, "Invalid state: $oldState")
                        oldState
                    }
                }
            }
            val state = getUiState().value
            val (option, otp) = when (state) {
                is UiState.SmsVerification -> {
                    MfaOption.SMS to state.otp
                }

                is UiState.EmailVerification -> {
                    MfaOption.EMAIL to state.otp
                }

                else -> {
                    appLog.logError(TAG, "Invalid state: $state")
                    return@launch
                }
            }

            // When no SMS method was registered at the start, an SMS code goes to verifyOtp and no
            // attempt is tracked. Every other case is tracked as an MFA attempt and sent to
            // validateOtp with its option.
            when (val response = if (!smsMethodRegistered && option == MfaOption.SMS) {
                mfaRepository.verifyOtp(otp)
            } else {
                loginAnalytics.trackMfaAttempt()
                mfaRepository.validateOtp(otp, option)
            }) {
                is MfaResult.Success -> {
                    appLog.logDebug(TAG, "OTP validated successfully")
                    loginAnalytics.trackMfaSuccess()
                    // GoodToGo keeps the access token, which the GotItClick action later carries
                    // into home navigation. The code and resend timers may keep running, but they
                    // only change verification states and leave GoodToGo as it is.
                    setUiState(UiState.GoodToGo(response.accessToken))
                }

                is MfaResult.Error -> {
                    appLog.logError(TAG, "Failed to validate OTP: ${response.exception}")
                    val isHandledByParentFlow = handleAuthError(scope = this, response)
                    if (isHandledByParentFlow) {
                        return@launch
                    }

                    // Only code-entry errors are shown inline. Anything else ends the flow through
                    // the unexpected-error path.
                    if (response.exception !is OtpInputError) {
                        appLog.logError(TAG, "Aborting MFA flow on unexpected error!")
                        handleUnexpectedError(scope = this)
                        return@launch
                    }

                    // This when has no else, so the compiler requires it to cover every
                    // OtpInputError. InvalidInputError clears the message instead of showing one.
                    // Attempt exhaustion and generation exhaustion both show TooManyAttempts. For
                    // example, InvalidOtpError with 2 attempts left shows IncorrectCode(2).
                    val otpError = when (response.exception as OtpInputError) {
                        InvalidOtpError -> {
                            UiState.OtpError.IncorrectCode(attemptsRemaining = response.otpAttemptsRemaining)
                        }

                        AttemptsMaxedOutError,
                        GenerationExhaustedError,
                            -> UiState.OtpError.TooManyAttempts

                        InvalidInputError -> UiState.OtpError.NoError
                        ExpiredOtpError -> UiState.OtpError.ExpiredCode
                    }

                    // Attempts and resend availability are updated the same way as for a failed
                    // resend, and the busy flag is cleared so the user can retry.
                    updateUiState { oldState ->
                        when (oldState) {
                            is UiState.SmsVerification -> {
                                oldState.copy(
                                    attemptsRemaining = response.otpAttemptsRemaining,
                                    otpError = otpError,
                                    isOtpInProgress = false,
                                    isResendAvailable = resolveResendEnabled(response) ?: oldState.isResendAvailable,
                                )
                            }

                            is UiState.EmailVerification -> {
                                oldState.copy(
                                    attemptsRemaining = response.otpAttemptsRemaining,
                                    otpError = otpError,
                                    isOtpInProgress = false,
                                    isResendAvailable = resolveResendEnabled(response) ?: oldState.isResendAvailable,
                                )
                            }

                            else -> {
                                appLog.logError(TAG, "Invalid state: $oldState")
                                oldState
                            }
                        }
                    }
                    handleSendError(response)
                }
            }
        }
    }

    // Keeps only digits, so pasted text such as "123-456" becomes "123456".
    private fun onOtpValueChanged(otp: String) {
        val filteredOtp = otp.filter { it.isDigit() }

        val state = getUiState().value
        val newState = when (state) {
            is UiState.EmailVerification -> {
                // Returning early on an unchanged value means a repeated event carrying the same
                // six digits does not submit a second time.
                if (filteredOtp == state.otp) return // Skip if no change
                state.copy(
                    otp = filteredOtp,
                    otpError = UiState.OtpError.NoError,
                )
            }

            is UiState.SmsVerification -> {
                if (filteredOtp == state.otp) return // Skip if no change
                state.copy(
                    otp = filteredOtp,
                    otpError = UiState.OtpError.NoError,
                )
            }

            else -> {
                appLog.logError(TAG, "Invalid state: $state")
                return
            }
        }
        setUiState(newState)

        // Auto-submits at exactly six digits. Longer input is stored but not submitted, and the
        // submission still passes handleOtpSubmission's busy guard.
        if (filteredOtp.length == 6) {
            handleOtpSubmission()
        }
    }

    // Trims the input, then keeps digits plus a '+' only when it is the first character after
    // trimming, so " +1 (555) 01" becomes "+155501". Each edit clears the previous phone error,
    // and input arriving outside SmsSetup is logged and ignored.
    private fun onPhoneNumberChanged(phoneNumber: String) {
        val filteredInput = phoneNumber.trim().filterIndexed { index, it ->
            it.isDigit() || (index == 0 && it == '+')
        }

        updateUiState { oldState ->
            when (oldState) {
                is UiState.SmsSetup -> oldState.copy(
                    phoneNumber = filteredInput,
                    phoneNumberError = UiState.PhoneNumberError.NoError,
                )

                else -> {
                    appLog.logError(TAG, "Invalid state: $oldState")
                    oldState
                }
            }
        }
    }

    // Checks run locally in order, and each failure sets one error and stops: blank input, a
    // missing leading '+', then a parse failure. Only a number that parses reaches the network.
    private fun handlePhoneNumberSubmission() {
        val state = getUiState().value
        if (state.isInProgress || state !is UiState.SmsSetup) {
            return
        }

        if (state.phoneNumber.isBlank()) {
            setUiState(
                state.copy(
                    phoneNumberError = UiState.PhoneNumberError.InvalidNumber,
                ),
            )
            return
        }

        if (state.phoneNumber.startsWith('+') == false) {
            setUiState(
                state.copy(
                    phoneNumberError = UiState.PhoneNumberError.CountryCodeRequired,
                ),
            )
            return
        }

        val phoneNumber = try {
            // The input must start with '+', so the country code comes from the number itself. The
            // region argument is the device locale's country, or "US" when the locale has none.
            phoneNumberUtil.parse(
                state.phoneNumber,
                Locale.getDefault()
                    .country
                    .ifEmpty { null }
                    ?: "US",
            )
        } catch (e: NumberParseException) {
            appLog.logError(TAG, "Failed to parse phone number: ${state.phoneNumber}", e)
            setUiState(
                state.copy(
                    phoneNumberError = UiState.PhoneNumberError.InvalidNumber,
                ),
            )
            return
        }

        // The state captured before the launch is copied with the busy flag on. The number is then
        // sent in the E.164 form produced by libphonenumber, not as typed.
        viewModelScope.launch {
            setUiState(
                state.copy(
                    phoneNumberError = UiState.PhoneNumberError.NoError,
                    isSmsInProgress = true,
                ),
            )
            val e164Phone = phoneNumberUtil.format(
                phoneNumber,
                PhoneNumberUtil.PhoneNumberFormat.E164,
            )

            // On success the screen moves to code verification, built from the number, email and
            // times in the response, and handleResendSuccess then starts the timers.
            when (val response = mfaRepository.requestOtp(e164Phone)) {
                is MfaResult.Success -> {
                    setUiState(
                        UiState.SmsVerification(
                            attemptsRemaining = response.otpAttemptsRemaining,
                            remainingSeconds = clock.instant().until(
                                Instant.ofEpochSecond(response.otpExpiry),
                                ChronoUnit.SECONDS,
                            ),
                            maskedPhoneNumber = maskPhoneDigits(response.phoneNumber),
                            isResendAvailable = isResendAvailable(response),
                            isEmailOptionAvailable = response.email.isNotEmpty() && response.emailStateToken.isNotEmpty(),
                        ),
                    )
                    handleResendSuccess(response)
                }

                is MfaResult.Error -> {
                    appLog.logError(TAG, "Failed to register phone number: ${response.exception}")
                    // The state is read before handleAuthError, which may replace it. If the
                    // screen has already left SmsSetup, the error is dropped.
                    val currentState = getUiState().value
                    val isHandledByParentFlow = handleAuthError(scope = this, response)
                    if (isHandledByParentFlow || currentState !is UiState.SmsSetup) {
                        return@launch
                    }

                    // Phone-entry errors map one to one onto inline messages and clear the busy
                    // flag. Any other error type aborts the flow.
                    if (response.exception !is PhoneInputError) {
                        appLog.logError(TAG, "Aborting MFA flow on unexpected error!")
                        handleUnexpectedError(scope = this)
                        return@launch
                    }

                    // This when has no else, so it must cover every PhoneInputError.
                    // InvalidInputError also appears in the code-entry mapping, so it belongs to
                    // both error families.
                    when (response.exception as PhoneInputError) {
                        InvalidPhoneNumberError -> {
                            setUiState(
                                currentState.copy(
                                    phoneNumberError = UiState.PhoneNumberError.InvalidNumber,
                                    isSmsInProgress = false,
                                ),
                            )
                        }

                        InvalidInputError -> {
                            setUiState(
                                currentState.copy(
                                    phoneNumberError = UiState.PhoneNumberError.InvalidInput,
                                    isSmsInProgress = false,
                                ),
                            )
                        }

                        DialpadNumberError -> {
                            setUiState(
                                currentState.copy(
                                    phoneNumberError = UiState.PhoneNumberError.DialpadNumber,
                                    isSmsInProgress = false,
                                ),
                            )
                        }

                        UnsupportedCountryError -> {
                            setUiState(
                                currentState.copy(
                                    phoneNumberError = UiState.PhoneNumberError.NotSupportedCountryNumber,
                                    isSmsInProgress = false,
                                ),
                            )
                        }

                        VoipNumberError -> {
                            setUiState(
                                currentState.copy(
                                    phoneNumberError = UiState.PhoneNumberError.VoipNumber,
                                    isSmsInProgress = false,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    // Switching to email is allowed from phone entry or from SMS code entry, and the busy flag is
    // set on the current state before the request. resendOtp with EMAIL is the call that sends the
    // email code.
    private fun handleSwitchToEmailOption() {
        if (getUiState().value.isInProgress) {
            return
        }

        updateUiState { oldState ->
            when (oldState) {
                is UiState.SmsSetup -> {
                    oldState.copy(
                        isEmailInProgress = true,
                    )
                }

                is UiState.SmsVerification -> {
                    oldState.copy(
                        isEmailInProgress = true,
                    )
                }

                else -> {
                    appLog.logError(TAG, "Invalid state: $oldState")
                    oldState
                }
            }
        }

        viewModelScope.launch {
            when (val response = mfaRepository.resendOtp(MfaOption.EMAIL)) {
                is MfaResult.Success -> {
                    // The new state is built from the response alone, so any typed code and error
                    // are dropped. Switching back to SMS is offered only when the response has
                    // both a phone number and an SMS token.
                    updateUiState {
                        UiState.EmailVerification(
                            attemptsRemaining = response.otpAttemptsRemaining,
                            remainingSeconds = clock.instant().until(
                                Instant.ofEpochSecond(response.otpExpiry),
                                ChronoUnit.SECONDS,
                            ),
                            maskedEmail = maskEmailAddress(response.email),
                            isResendAvailable = isResendAvailable(response),
                            isSmsOptionAvailable = response.phoneNumber.isNotEmpty() && response.smsStateToken.isNotEmpty(),
                        )
                    }
                    handleResendSuccess(response)
                }

                is MfaResult.Error -> {
                    // On failure the busy flag is reset on whichever SMS screen is showing, and a
                    // toast reports the failed switch, unless handleAuthError has already taken
                    // over.
                    appLog.logError(TAG, "Failed to switch to email option: ${response.exception}")
                    val isHandledByParentFlow = handleAuthError(scope = this, response)
                    if (isHandledByParentFlow) {
                        return@launch
                    }
                    updateUiState { oldState ->
                        when (oldState) {
                            is UiState.SmsSetup -> {
                                oldState.copy(
                                    isEmailInProgress = false,
                                )
                            }

                            is UiState.SmsVerification -> {
                                oldState.copy(
                                    isEmailInProgress = false,
                                )
                            }

                            else -> {
                                appLog.logError(TAG, "Invalid state: $oldState")
                                oldState
                            }
                        }
                    }
                    emitSideEffect(Effect.ShowFailedToSwitchToEmailToast)
                }
            }
        }
    }

    // Switching to SMS is allowed only from email verification. Any other state is logged and left
    // unchanged, but the request below is still sent.
    private fun handleSwitchToSmsOption() {
        if (getUiState().value.isInProgress) {
            return
        }

        updateUiState { oldState ->
            when (oldState) {
                is UiState.EmailVerification -> {
                    oldState.copy(
                        isSmsInProgress = true,
                    )
                }

                else -> {
                    appLog.logError(TAG, "Invalid state: $oldState")
                    oldState
                }
            }
        }

        viewModelScope.launch {
            when (val response = mfaRepository.resendOtp(MfaOption.SMS)) {
                is MfaResult.Success -> {
                    updateUiState {
                        when {
                            // An empty phone number in the response means SMS is not set up, so
                            // the user lands on phone entry and no timers start because no code
                            // was sent. Otherwise the SMS code screen is shown, and
                            // handleResendSuccess runs inside the update lambda to start the
                            // timers.
                            response.phoneNumber.isEmpty() -> UiState.SmsSetup(
                                maskedEmail = maskEmailAddress(response.email),
                                isEmailOptionAvailable = response.email.isNotEmpty() && response.emailStateToken.isNotEmpty(),
                            )

                            else ->
                                UiState.SmsVerification(
                                    attemptsRemaining = response.otpAttemptsRemaining,
                                    remainingSeconds = clock.instant().until(
                                        Instant.ofEpochSecond(response.otpExpiry),
                                        ChronoUnit.SECONDS,
                                    ),
                                    maskedPhoneNumber = maskPhoneDigits(response.phoneNumber),
                                    isResendAvailable = isResendAvailable(response),
                                    isEmailOptionAvailable = response.email.isNotEmpty() && response.emailStateToken.isNotEmpty(),
                                ).also {
                                    handleResendSuccess(response)
                                }
                        }
                    }
                }

                is MfaResult.Error -> {
                    // On failure only the busy flag on the email screen is reset, and a toast
                    // reports the failed switch.
                    appLog.logError(TAG, "Failed to switch to SMS option: ${response.exception}")
                    val isHandledByParentFlow = handleAuthError(scope = this, response)
                    if (isHandledByParentFlow) {
                        return@launch
                    }

                    updateUiState { oldState ->
                        when (oldState) {
                            is UiState.EmailVerification -> {
                                oldState.copy(
                                    isSmsInProgress = false,
                                )
                            }

                            else -> {
                                appLog.logError(TAG, "Invalid state: $oldState")
                                oldState
                            }
                        }
                    }
                    emitSideEffect(Effect.ShowFailedToSwitchToSmsToast)
                }
            }
        }
    }

    // Cancels the code and resend timers first because the lock state does not use them, then
    // replaces any earlier lock countdown.
    private fun startAccountBlockedCountDownTimer(endOfBlock: Instant) {
        cancelOtpTimer()
        cancelResendTimer()
        accountBlockedTimerJob?.cancel()
        accountBlockedTimerJob = null
        accountBlockedTimerJob = timerScope.launch(context = defaultDispatcher) {
            // Emits the seconds left until the block ends, once per second, down to zero
            flow {
                while (isActive) {
                    // ChronoUnit.SECONDS truncates, so a lock ending 2.5 s ahead emits 2, 1, then
                    // 0 and stops. distinctUntilChanged drops a repeated value when delay drift
                    // lands two ticks in the same second.
                    val remainingSeconds = clock.instant().until(endOfBlock, ChronoUnit.SECONDS)
                    emit(remainingSeconds.coerceAtLeast(0L))
                    if (remainingSeconds <= 0L) break
                    delay(1_000L)
                }
            }.distinctUntilChanged().collectAndUpdateUiState(scope = this) { state, it ->
                when (state) {
                    is UiState.AccountBlocked -> state.copy(remainingSeconds = it)

                    else -> state
                }
            }
            // Runs once the countdown collection returns, and sends the user back to login when
            // the lock has run out.
            emitSideEffect(Effect.NavigateToLogin)
        }
    }

    // Replaces any running expiry countdown. It only changes the two verification states, and
    // reaching zero changes nothing beyond showing 0.
    private fun startOtpCountDownTimer(otpExpiry: Instant) {
        cancelOtpTimer()
        otpTimerJob = timerScope.launch(context = defaultDispatcher) {
            // Emits the seconds left until the OTP expires, once per second, down to zero
            flow {
                while (isActive) {
                    val remainingSeconds = clock.instant().until(otpExpiry, ChronoUnit.SECONDS)
                    emit(remainingSeconds.coerceAtLeast(0L))
                    if (remainingSeconds <= 0L) break
                    delay(1_000L)
                }
            }.distinctUntilChanged().collectAndUpdateUiState(scope = this) { state, it ->
                when (state) {
                    is UiState.SmsVerification -> {
                        state.copy(remainingSeconds = it)
                    }

                    is UiState.EmailVerification -> {
                        state.copy(remainingSeconds = it)
                    }

                    else -> state
                }
            }
        }
    }

    // Waits once instead of ticking. The wait is the whole seconds until resendAvailableFrom. A
    // time already reached gives zero or a negative duration, and delay then returns at once, so
    // resend is enabled immediately.
    private fun startResendTimer(resendAvailableFrom: Instant) {
        cancelResendTimer()
        resendTimerJob = timerScope.launch(context = defaultDispatcher) {
            val waitingDuration = clock.instant()
                .until(resendAvailableFrom, ChronoUnit.SECONDS)
                .toDuration(DurationUnit.SECONDS)
            delay(waitingDuration)
            updateUiState { state ->
                when (state) {
                    is UiState.SmsVerification -> state.copy(isResendAvailable = true)
                    is UiState.EmailVerification -> state.copy(isResendAvailable = true)
                    else -> state
                }
            }
        }
    }

    // Shared tail of every error path that stays on a code screen. The expiry countdown always
    // restarts from the error's time. The cooldown timer is kept only while attempts remain and
    // resend is unused; otherwise resend can no longer be unlocked by time.
    private fun handleSendError(response: MfaResult.Error) {
        val otpExpiry = Instant.ofEpochSecond(response.otpExpiryTime)
        startOtpCountDownTimer(otpExpiry)
        if (response.otpAttemptsRemaining != 0 && !response.isOtpResendUtilized) {
            return
        }
        cancelResendTimer()
    }

    // Starts the expiry countdown from the success's otpExpiry. A cooldown timer is scheduled only
    // when resend is neither available yet nor used; otherwise any old timer is cancelled. For
    // example, with resend unused, attempts left and the cooldown 30 s ahead, the timer enables
    // resend in 30 s.
    private fun handleResendSuccess(response: MfaResult.Success) {
        val otpExpiry = Instant.ofEpochSecond(response.otpExpiry)
        startOtpCountDownTimer(otpExpiry)
        if (!isResendAvailable(response) && !response.isOtpResendUtilized) {
            val resendAvailableFrom = Instant.ofEpochSecond(response.otpResendAvailableFrom)
            startResendTimer(resendAvailableFrom)
            return
        }
        cancelResendTimer()
    }

    // Records the failure, then emits the toast before the navigation, both on the caller's scope.
    private fun handleUnexpectedError(scope: CoroutineScope) {
        loginAnalytics.trackMfaFailure(MfaErrorType.MFA_UNEXPECTED_ERROR)
        scope.emitSideEffect(Effect.ShowUnexpectedErrorToast)
        scope.emitSideEffect(Effect.NavigateToLogin)
    }

    companion object {
        /**
         * Masks only the part before the first '@'. A local part of up to three characters is
         * fully starred. A longer one keeps its first and last characters, so eight characters
         * become the first, six stars and the last. Null gives "", and text without '@' is
         * returned unchanged.
         */
        private fun maskEmailAddress(email: String?): String {
            val email = email ?: return ""

            val atIndex = email.indexOf('@')
            if (atIndex == -1) return email

            val maskedEmail = if (atIndex <= 3) {
                email.replaceRange(0, atIndex, "*".repeat(atIndex))
            } else {
                email.replaceRange(1, atIndex - 1, "*".repeat(atIndex - 2))
            }

            return maskedEmail
        }

        /**
         * Replaces everything but the last four characters with one fixed mask, whatever the
         * length. A twelve-character "+1" number becomes "(***) ***-" followed by its last four
         * digits. Null or blank input gives "", and four characters or fewer are returned as they
         * are.
         */
        private fun maskPhoneDigits(phoneNumber: String?): String {
            val phoneNumber = phoneNumber
                ?.takeIf { it.isNotBlank() }
                ?: return ""

            if (phoneNumber.length <= 4) return phoneNumber

            return phoneNumber.replaceRange(
                startIndex = 0,
                endIndex = phoneNumber.length - 4,
                replacement = "(***) ***-",
            )
        }

        /**
         * Log tag used by every error and debug line in this class.
         */
        private const val TAG = "MfaViewModel"
    }

    // Creates the view model from fixed dependencies plus per-screen values that must be placed in
    // the CreationExtras by createExtras. Its appScope becomes timerScope, which is why onCleared
    // cancels the timers.
    class Factory(
        private val appLog: AppLog,
        private val loginAnalytics: LoginAnalytics,
        private val mfaRepository: MfaRepository,
        private val phoneNumberUtil: PhoneNumberUtil,
        private val clock: Clock,
        private val appScope: CoroutineScope,
        private val defaultDispatcher: CoroutineDispatcher,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras,
        ): T {
            // The key is private, so only createExtras can supply these values. Without them,
            // error throws an IllegalStateException and creation fails.
            val extras = extras[PropertiesKey]
                ?: error("Required value was null.")

            // modelClass is not checked, so the result is cast to T unchecked.
            return MfaViewModel(
                appLog = appLog,
                loginAnalytics = loginAnalytics,
                mfaRepository = mfaRepository,
                phoneNumberUtil = phoneNumberUtil,
                clock = clock,
                timerScope = appScope,
                defaultDispatcher = defaultDispatcher,
                emailStateToken = extras.emailStateToken,
                smsStateToken = extras.smsStateToken,
                preferableMfaOption = extras.preferableMfaOption,
                email = extras.email,
                phoneNumber = extras.phoneNumber,
                isSmsMethodRegistered = extras.isSmsMethodRegistered,
                otpAttemptsRemaining = extras.otpAttemptsRemaining,
                isOtpResendUtilized = extras.isOtpResendUtilized,
                otpExpiry = Instant.ofEpochSecond(extras.otpExpiry),
                otpResendAvailableFrom = Instant.ofEpochSecond(extras.otpResendAvailableFrom),
                accountLockedUntil = Instant.ofEpochSecond(extras.accountLockedUntil),
            ) as T
        }

        /**
         * Carries the per-screen values through CreationExtras. Times stay in epoch seconds here
         * and become Instants in create.
         */
        private data class Properties(
            val emailStateToken: String,
            val smsStateToken: String,
            val preferableMfaOption: MfaOption,
            val email: String,
            val phoneNumber: String,
            val isSmsMethodRegistered: Boolean,
            val otpAttemptsRemaining: Int,
            val isOtpResendUtilized: Boolean,
            val otpExpiry: Long,
            val otpResendAvailableFrom: Long,
            val accountLockedUntil: Long,
        )

        companion object {
            private object PropertiesKey : CreationExtras.Key<Properties>

            /**
             * Copies the given extras into a mutable set and adds the properties under the private
             * key, so entries already present stay available to the factory.
             */
            fun createExtras(
                creationExtras: CreationExtras,
                emailStateToken: String,
                smsStateToken: String,
                preferableMfaOption: MfaOption,
                email: String,
                phoneNumber: String,
                isSmsMethodRegistered: Boolean,
                otpAttemptsRemaining: Int,
                isOtpResendUtilized: Boolean,
                otpExpiry: Long,
                otpResendAvailableFrom: Long,
                accountLockedUntil: Long,
            ): CreationExtras = MutableCreationExtras(creationExtras).apply {
                set(
                    PropertiesKey,
                    Properties(
                        emailStateToken = emailStateToken,
                        smsStateToken = smsStateToken,
                        preferableMfaOption = preferableMfaOption,
                        email = email,
                        phoneNumber = phoneNumber,
                        isSmsMethodRegistered = isSmsMethodRegistered,
                        otpAttemptsRemaining = otpAttemptsRemaining,
                        isOtpResendUtilized = isOtpResendUtilized,
                        otpExpiry = otpExpiry,
                        otpResendAvailableFrom = otpResendAvailableFrom,
                        accountLockedUntil = accountLockedUntil,
                    ),
                )
            }
        }
    }
}
