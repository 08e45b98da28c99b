package com.garbeno.navigation.presentation.view

/**
 * Runs two click callbacks in order.
 */
class PairClick(
    private val first: () -> Unit,
    private val second: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // second runs only after first returns; if first throws, second is skipped.
        first()
        second()
    }
}
