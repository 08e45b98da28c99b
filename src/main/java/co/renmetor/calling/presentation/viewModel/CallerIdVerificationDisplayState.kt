/*
 * Three states for where a caller ID verification is shown, if anywhere.
 */
package co.renmetor.calling.presentation.viewModel

public enum class CallerIdVerificationDisplayState {
    IN_CONTACT_NAME,

    IN_CONTACT_METADATA,

    NONE,
}
