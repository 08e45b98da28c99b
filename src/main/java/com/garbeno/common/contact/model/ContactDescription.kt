/*
 * Holds description text plus an optional end icon, null by default.
 */
package com.garbeno.common.contact.model

import androidx.compose.runtime.Composable

data class ContactDescription(
    val displayString: String,
    val endIcon: (@Composable () -> Unit)? = null
)
