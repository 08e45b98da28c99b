/*
 * Holds one option: its title, whether it shows, and its click handler.
 */
package co.renmetor.calling.components.switchToThisDevice

data class SwitchToThisDeviceMethodChoice(val title: String, val isVisible: Boolean, val onClick: () -> Unit)
