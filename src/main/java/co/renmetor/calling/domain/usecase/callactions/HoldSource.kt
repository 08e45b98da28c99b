/*
 * Marks a hold request's origin; only TELECOM requests can be skipped.
 */
package co.renmetor.calling.domain.usecase.callactions

enum class HoldSource {
    TELECOM,
    UI
}
