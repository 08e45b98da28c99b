/*
 * Shows the given ID as a row and copies it to the clipboard when tapped. Nothing is drawn when
 * the ID is null.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.PlainSetting

@Composable
fun FirebaseId(
    firebaseId: String?,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    val clipboardManager = LocalClipboardManager.current
    // The let binds a non-null id, so the click copies exactly the value that is displayed.
    firebaseId?.let { id ->
        PlainSetting(
            title = stringResource(id = R.string.firebase_id_title),
            description = id,
            innerPadding = innerPadding,
            modifier = modifier.testTag("firebaseId"),
            onClick = { clipboardManager.setText(AnnotatedString(id)) }
        )
    }
}
