/*
 * Reports true only when the device runs below API 33 (TIRAMISU).
 */
package com.garbeno.util.clipboard

import android.os.Build

internal fun shouldShowClipboardFeedback(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
