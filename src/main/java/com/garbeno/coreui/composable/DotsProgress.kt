/*
 * Shows a dots progress indicator in Compose by hosting a view inflated from an XML binding,
 * tagged with a string resource for UI tests.
 */
package com.garbeno.coreui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import android.view.LayoutInflater
import androidx.compose.ui.viewinterop.AndroidView
import com.garbeno.coreui.R
import com.garbeno.coreui.databinding.DotsProgressBinding

@Composable
fun DotsProgress(modifier: Modifier = Modifier) {
    // The factory inflates with no parent; update runs at least once after inflation, calling
    // startPulse on the view.
    AndroidView(
        factory = { DotsProgressBinding.inflate(LayoutInflater.from(it), null, false).root },
        modifier = modifier.testTag(stringResource(R.string.dots_progress_test_tag)),
        update = { it.startPulse() }
    )
}
