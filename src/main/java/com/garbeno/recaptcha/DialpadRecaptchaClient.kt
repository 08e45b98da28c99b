package com.garbeno.recaptcha

/**
 * Interface for a client that can execute reCAPTCHA actions.
 */
interface DialpadRecaptchaClient {
    /**
     * Executes a specific reCAPTCHA action.
     *
     * @param action The [DialpadRecaptchaAction] to execute.
     * @return The reCAPTCHA result of the execution.
     */
    suspend fun execute(action: DialpadRecaptchaAction): DialpadRecaptchaResult
}
