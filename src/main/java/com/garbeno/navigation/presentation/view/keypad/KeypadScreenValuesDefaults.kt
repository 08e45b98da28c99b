/*
 * Supplies KeypadScreenValues to composables, falling back to the regular-size set when no value
 * is provided.
 */
@file:JvmName("KeypadScreenValuesKt")

package com.garbeno.navigation.presentation.view.keypad

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

internal val LocalKeypadScreenValues: ProvidableCompositionLocal<KeypadScreenValues> =
    compositionLocalOf { KeypadScreenValues() }
