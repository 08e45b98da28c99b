package com.garbeno.login.presentation.view

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garbeno.login.R

/**
 * The SAML screen of [LoginSamlActivity]: the activity owns the domain and the error text, this
 * checks the request before handing it on. Without a connection or with an empty domain the
 * error comes back through [onErrorReturn] and shows as a snackbar until it is dismissed
 * ([onErrorCleared]); otherwise [onSso] opens the SAML page, and if it falls back to copying the
 * URL, [context] shows the copy confirmation.
 */
@Composable
internal fun LoginSamlContent(
    context: Context,
    windowSizeClass: WindowSizeClass,
    domain: String,
    errorCode: String?,
    hasConnectivity: Boolean,
    onDomainChange: (String) -> Unit,
    onSso: (onClipboardFeedback: () -> Unit) -> Unit,
    onErrorReturn: (String?) -> Unit,
    onErrorCleared: () -> Unit,
) {
    val noConnectionError = stringResource(R.string.saml_no_connection)
    val emptyDomainError = stringResource(R.string.saml_domain_required)
    val copiedText = stringResource(R.string.saml_url_copied)
    SamlScreen(
        domain = domain,
        // The status banner (no connection) shows while this is false.
        isLoading = hasConnectivity,
        errorMessage = errorCode,
        onDomainChanged = onDomainChange,
        onBack = onErrorCleared,
        onSubmit = {
            when {
                !hasConnectivity -> onErrorReturn(noConnectionError)
                domain.isBlank() -> onErrorReturn(emptyDomainError)
                else -> onSso { Toast.makeText(context, copiedText, Toast.LENGTH_SHORT).show() }
            }
        },
        windowSizeClass = windowSizeClass.heightSizeClass,
    )
}
