package com.garbeno.permissions

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Implementation of the Dialog interface by creating and managing a confirmation dialog.
 *
 * A confirmation dialog showing a title, a message and 2 buttons (positive and negative)
 * that displays custom text, and it accepts callbacks for when they are pressed.
 *
 * @property confirmationConfigFactory The factory providing the configuration of each dialog.
 */
internal class ConfirmationDialogFactoryImpl(
    private val confirmationConfigFactory: ConfirmationConfig.Factory
) : ConfirmationDialog.Factory {

    /**
     * Constructs and displays a confirmation dialog with the provided configuration.
     *
     * @param context The context used to create the dialog.
     * @param config The configuration object containing the title, message, button texts, and actions to be performed
     * when the positive or negative buttons are clicked.
     *
     * The dialog is configured with the following elements:
     * - A title and message as provided in the `config`.
     * - Negative and positive buttons with their respective text and click actions.
     * - The dialog is set to be non-cancelable.
     *
     * The dialog is displayed once all the configurations are set.
     */
    private fun buildAndShow(context: Context, config: ConfirmationConfig) {
        // The button listeners ignore the dialog and index arguments. Each one only invokes its
        // config's action when pressed and skips it when that action is null.
        MaterialAlertDialogBuilder(context)
            .setCancelable(false)
            .setTitle(config.title)
            .setMessage(config.message)
            .setNegativeButton(config.negativeText) { _, _ -> config.negativeAction?.invoke() }
            .setPositiveButton(config.positiveText) { _, _ -> config.positiveAction?.invoke() }
            .show()
    }

    /**
     * Creates a navigation dialog to prompt the user to navigate to the app's settings page
     * when the specified permission has been permanently denied.
     *
     * This dialog informs the user that the permission has been denied permanently and that they
     * need to visit the app's settings page to enable it. The dialog provides two options:
     * - **Navigate to settings**: The positive button, which leads the user to the app's settings.
     * - **Cancel**: The negative button, which cancels the action and dismisses the dialog.
     *
     * @param type The [PermissionType] associated with the permission being denied (e.g., camera, location, etc.).
     * This helps customize the message and actions for the specific permission type.
     *
     * @param onCancel A callback function that will be invoked when the user clicks the negative button.
     *
     * @param onNavigateToSettings A callback function that will be invoked when the user clicks the positive button.
     *
     * @return A [ConfirmationDialog] that prompts the user to navigate to the settings page.
     */
    override fun createNavigateDialog(type: PermissionType, onCancel: () -> Unit, onNavigateToSettings: () -> Unit): ConfirmationDialog {
        // The config is built inside show, not here. Resource strings are read and the callbacks
        // attached each time show is called, so a second show builds a new config.
        return object : ConfirmationDialog {
            override fun show(context: Context) = buildAndShow(
                context = context,
                config = confirmationConfigFactory.createNavigateConfig(
                    type = type,
                    onCancel = onCancel,
                    onNavigateToSettings = onNavigateToSettings
                )
            )
        }
    }

    /**
     * Creates a dialog to confirm whether the user wants to deny a specific permission.
     *
     * This dialog asks the user if they are sure they want to deny a permission. It provides:
     * - **Cancel**: The negative button, which cancels the action and closes the dialog.
     * - **Deny**: The positive button, which confirms the denial of the permission.
     *
     * @param type The [PermissionType] associated with the permission being denied (e.g., location, camera, etc.).
     * This helps customize the dialog's messaging based on the permission type.
     *
     * @param onCancel A callback function that is invoked when the user clicks the negative button.
     *
     * @param onConfirmDeny A callback function that is invoked when the user confirms the denial of the permission
     * (clicks the positive button).
     *
     * @return A [ConfirmationDialog] that prompts the user to confirm whether they want to deny the permission.
     */
    override fun createDenyDialog(type: PermissionType, onCancel: () -> Unit, onConfirmDeny: () -> Unit): ConfirmationDialog {
        // Each show asks the config factory again. For types with a predefined deny config, that
        // call returns one shared instance, and its actions are set to this dialog's callbacks
        // right before it is displayed.
        return object : ConfirmationDialog {
            override fun show(context: Context) = buildAndShow(
                context = context,
                config = confirmationConfigFactory.getDenyConfig(
                    type = type,
                    onCancel = onCancel,
                    onConfirmDeny = onConfirmDeny
                )
            )
        }
    }
}
