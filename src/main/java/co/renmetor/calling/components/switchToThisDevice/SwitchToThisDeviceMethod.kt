/*
 * Enumerates the two switch methods, VOIP and CARRIER, and carries no behaviour.
 */
package co.renmetor.calling.components.switchToThisDevice

enum class SwitchToThisDeviceMethod {
    VOIP,
    CARRIER
}
