/*
 * Holds one keypad button's symbol, optional letters and optional alternate input.
 */
package com.garbeno.navigation.presentation.view.keypad

internal data class ButtonParams(
    val symbol: Char,
    val letters: String?,
    val altInput: Char?
)
