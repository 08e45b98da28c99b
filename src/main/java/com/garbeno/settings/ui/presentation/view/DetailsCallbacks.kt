package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

// The settings listing's callbacks into SettingsScreen's details side, as NoAudioWarning names
// them (the other rows spell the same function types out): set the details' title and content,
// show them, and set what back does while they are shown.
typealias SetDetails = (String, @Composable (PaddingValues) -> Unit) -> Unit
typealias ShowDetails = () -> Unit
typealias SetOnBackPressed = (() -> Unit) -> Unit
