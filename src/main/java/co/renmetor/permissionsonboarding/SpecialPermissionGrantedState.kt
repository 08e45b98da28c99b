/*
 * The three states a special permission's grant can take.
 */
package co.renmetor.permissionsonboarding

enum class SpecialPermissionGrantedState {
    IDLE,
    LEGACY_GRANTED,
    USER_GRANTED,
}
