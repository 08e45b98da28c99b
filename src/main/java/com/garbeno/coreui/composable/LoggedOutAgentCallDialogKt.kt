/*
 * Holds fixed composable lambdas for a dialog's button label, title and message, each drawing a
 * Text from a string resource.
 */
package com.garbeno.coreui.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garbeno.coreui.R

object LoggedOutAgentCallDialogLambdas {
    /**
     * Runs in RowScope, so it fits row-based button slots; its label is Android's built-in OK
     * string.
     */
    val okButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(android.R.string.ok))
    }

    val firstTextLambda: @Composable () -> Unit = {
        Text(text = stringResource(R.string.coreui_dialog_logged_out_agent_call_title))
    }

    val secondTextLambda: @Composable () -> Unit = {
        Text(text = stringResource(R.string.coreui_dialog_logged_out_agent_call_message))
    }
}
