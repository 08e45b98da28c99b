/*
 * Holds the title, message and button texts of a two-button confirmation dialog, plus optional
 * callbacks for each button; the callbacks are mutable, so they can be set after the text is
 * built.
 */
package com.garbeno.permissions

data class ConfirmationConfig(
    val title: String,
    val message: String,
    val positiveText: String,
    val negativeText: String,
    var positiveAction: (() -> Unit)? = null,
    var negativeAction: (() -> Unit)? = null,
) {
    interface Factory {
        fun createNavigateConfig(
            type: PermissionType,
            onCancel: () -> Unit,
            onNavigateToSettings: () -> Unit,
        ): ConfirmationConfig

        /**
         * Unlike createNavigateConfig, both callbacks here are nullable, so a returned config may
         * carry no button action.
         */
        fun getDenyConfig(
            type: PermissionType,
            onCancel: (() -> Unit)?,
            onConfirmDeny: (() -> Unit)?
        ): ConfirmationConfig
    }
}
