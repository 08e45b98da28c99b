/*
 * Four states of a group availability control: loading, unchecked or checked with a click handler,
 * and unchangeable with none.
 */
package com.garbeno.navigation.presentation.view

sealed class GroupAvailabilityControlState {
    object Loading : GroupAvailabilityControlState()
    data class Unchecked(
        val onClick: () -> Unit
    ) : GroupAvailabilityControlState()

    data class Checked(
        val onClick: () -> Unit
    ) : GroupAvailabilityControlState()
    object Unchangeable : GroupAvailabilityControlState()
}
