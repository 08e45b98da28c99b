package com.garbeno.permissions

import android.content.Context

/**
 * Creating a dialog shows nothing. The caller supplies the Context when it calls show, and the
 * same dialog can be shown more than once.
 */
interface ConfirmationDialog {

    /**
     * This API displays a confirmation dialog with basic configuration
     */
    fun show(context: Context)

    /**
     * Unlike ConfirmationConfig.Factory.getDenyConfig, both callbacks here are non-null. Dialogs
     * from this factory therefore always have an action on each button.
     */
    interface Factory {
        /**
         * Creates a dialog to navigate the user to the app's settings page when a permission has been permanently denied.
         *
         * This function generates a confirmation dialog that informs the user about a permanently denied permission and
         * provides an option to navigate to the app's settings page where the permission can be manually enabled. It also
         * allows for customization through callback functions for both cancel action and settings navigation.
         *
         * @param type The [PermissionType] related to the denied permission. It determines which permission is being discussed
         * in the dialog (e.g., location, camera, etc.).
         *
         * @param onCancel A callback function that is invoked when the user cancels the dialog or chooses not to
         * navigate to the settings page.
         *
         * @param onNavigateToSettings A callback function that is invoked when the user clicks the button to navigate to
         * the app's settings page.
         *
         * @return A [ConfirmationDialog] that prompts the user to navigate to the settings page to enable the permission.
         */
        fun createNavigateDialog(type: PermissionType, onCancel: () -> Unit, onNavigateToSettings: () -> Unit): ConfirmationDialog

        /**
         * Creates a dialog to request user confirmation for denying a permission.
         *
         * This function generates a confirmation dialog that asks the user whether they are sure about denying a specific
         * permission. It allows for customization through callback functions for both cancellation and confirmation actions,
         * which can be executed when the user makes their selection.
         *
         * @param type The [PermissionType] that specifies which permission the dialog is addressing. This helps tailor the
         * dialog's content to the specific permission being discussed (e.g., location, camera, etc.).
         *
         * @param onCancel A callback function that is invoked when the user cancels the action or opts not to deny
         * the permission.
         *
         * @param onConfirmDeny A callback function that is invoked when the user confirms that they want to deny the
         * permission.
         *
         * @return A [ConfirmationDialog] that asks the user to confirm if they want to deny the specified permission.
         */
        fun createDenyDialog(type: PermissionType, onCancel: () -> Unit, onConfirmDeny: () -> Unit): ConfirmationDialog
    }
}
