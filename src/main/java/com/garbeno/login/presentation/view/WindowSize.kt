package com.garbeno.login.presentation.view

import android.app.Activity
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable

/** The window's width and height classes, as StartScreen lays itself out by them. */
data class WindowSize(
    val width: WindowWidthSizeClass,
    val height: WindowHeightSizeClass,
)

/** Recomputed when the window's size changes (rotation, resizing). */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun rememberWindowSize(activity: Activity): WindowSize {
    val sizeClass = calculateWindowSizeClass(activity)
    return WindowSize(sizeClass.widthSizeClass, sizeClass.heightSizeClass)
}
