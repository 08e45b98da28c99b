package com.garbeno.permissions

import android.content.res.Resources
import com.garbeno.permissions.R

/**
 * A factory class for creating confirmation configurations.
 * @property resources The resources object used for string resources.
 * @property permissionConfigs A map containing predefined confirmation configurations for different permissions.
 */
internal class ConfirmationConfigFactory(private val resources: Resources) : ConfirmationConfig.Factory {

    // The title of each predefined config is formatted with the permission's name.
    private val permissionConfigs = mapOf(
        PermissionType.PHONE to ConfirmationConfig(
            resources.getString(R.string.permission_deny_title_core, resources.getString(R.string.permission_name_phone)),
            resources.getString(R.string.permission_deny_message_phone),
            resources.getString(R.string.permission_deny_confirm),
            resources.getString(R.string.permission_deny_cancel)
        ),
        PermissionType.NOTIFICATIONS to ConfirmationConfig(
            resources.getString(R.string.permission_deny_title_core, resources.getString(R.string.permission_name_notifications)),
            resources.getString(R.string.permission_deny_message_notifications),
            resources.getString(R.string.permission_deny_confirm),
            resources.getString(R.string.permission_deny_cancel)
        ),
        PermissionType.MICROPHONE to ConfirmationConfig(
            resources.getString(R.string.permission_deny_title, resources.getString(R.string.permission_name_microphone)),
            resources.getString(R.string.permission_deny_message_microphone),
            resources.getString(R.string.permission_deny_confirm),
            resources.getString(R.string.permission_deny_cancel)
        ),
        PermissionType.LOCATION to ConfirmationConfig(
            resources.getString(R.string.permission_deny_title, resources.getString(R.string.permission_name_location)),
            resources.getString(R.string.permission_deny_message_location),
            resources.getString(R.string.permission_deny_confirm),
            resources.getString(R.string.permission_deny_cancel)
        ),
        PermissionType.CONTACT to ConfirmationConfig(
            resources.getString(R.string.permission_deny_title, resources.getString(R.string.permission_name_contacts)),
            resources.getString(R.string.permission_deny_message_contacts),
            resources.getString(R.string.permission_deny_confirm),
            resources.getString(R.string.permission_deny_cancel)
        ),
        PermissionType.EXTERNAL_STORAGE to ConfirmationConfig(
            resources.getString(R.string.permission_deny_title, resources.getString(R.string.permission_name_storage)),
            resources.getString(R.string.permission_deny_message_storage),
            resources.getString(R.string.permission_deny_confirm),
            resources.getString(R.string.permission_deny_cancel)
        ),
        PermissionType.BLUETOOTH to ConfirmationConfig(
            resources.getString(R.string.permission_deny_title, resources.getString(R.string.permission_name_bluetooth)),
            resources.getString(R.string.permission_deny_message_bluetooth),
            resources.getString(R.string.permission_deny_confirm),
            resources.getString(R.string.permission_deny_cancel)
        ),
    )

    /**
     * Creates a confirmation configuration with the provided parameters.
     * @param title The title resource ID for the confirmation dialog.
     * @param message The message resource ID for the confirmation dialog.
     * @param positiveText The resource ID for the positive button text in the confirmation dialog.
     * @param negativeText The resource ID for the negative button text in the confirmation dialog.
     * @return A ConfirmationConfig object with the provided parameters.
     */
    private fun createConfig(
        title: Int,
        message: Int,
        positiveText: Int,
        negativeText: Int
    ) = ConfirmationConfig(
        title = resources.getString(title),
        message = resources.getString(message),
        positiveText = resources.getString(positiveText),
        negativeText = resources.getString(negativeText)
    )

    /**
     * Retrieves the string resource ID associated with the given [PermissionType].
     *
     * This function maps each [PermissionType] to its corresponding string resource ID,
     * which represents the name of the permission. It is used to fetch localized strings
     * for displaying in dialogs or UI elements related to permissions.
     *
     * @param type The type of permission for which the resource ID is required.
     *             Each enum value maps to a distinct string resource representing the permission name.
     *
     * @return The string resource ID for the provided [PermissionType].
     */
    private fun getPermissionNameRes(type: PermissionType): Int = when (type) {
        // CAMERA has no entry in permissionConfigs, so its deny dialog always uses the default
        // title, message and button texts. This when has no else branch, so a new PermissionType
        // will not compile until it is mapped here.
        PermissionType.CAMERA -> R.string.permission_name_camera
        PermissionType.PHONE -> R.string.permission_name_phone
        PermissionType.MICROPHONE -> R.string.permission_name_microphone
        PermissionType.LOCATION -> R.string.permission_name_location
        PermissionType.CONTACT -> R.string.permission_name_contacts
        PermissionType.EXTERNAL_STORAGE -> R.string.permission_name_storage
        PermissionType.NOTIFICATIONS -> R.string.permission_name_notifications
        PermissionType.BLUETOOTH -> R.string.permission_name_bluetooth
        PermissionType.CALL_LOG -> R.string.permission_name_call_log
    }

    /**
     * Creates a navigation configuration for a confirmation dialog based on the provided parameters.
     *
     * This function constructs a [ConfirmationConfig] object that defines the confirmation dialog for navigating
     * to the app's settings screen when a permission has been permanently denied. It includes
     * the dialog title, message, and button text, and allows handling user actions via callbacks.
     *
     * @param type The [PermissionType] that defines which permission the dialog is related to. This determines the
     * text shown in the dialog (e.g., titles, messages).
     * @param onCancel Callback to be executed when the user cancels the dialog or chooses not to proceed with
     * navigating to the app's settings.
     * @param onNavigateToSettings Callback to be executed when the user clicks the button to open the app's settings
     * page.
     *
     * @return A [ConfirmationConfig] object containing the dialog's configuration.
     */
    override fun createNavigateConfig(
        type: PermissionType,
        onCancel: () -> Unit,
        onNavigateToSettings: () -> Unit
    ): ConfirmationConfig {
        // Unlike permissionConfigs, these strings are resolved on every call, so each navigate
        // config is a new instance.
        val permissionName = resources.getString(getPermissionNameRes(type))
        // For example, for LOCATION the settings message is formatted with the
        // permission_name_location string. The positive button opens settings and the negative
        // button cancels.
        return ConfirmationConfig(
            title = resources.getString(R.string.permission_settings_title),
            message = resources.getString(R.string.permission_settings_message, permissionName),
            positiveText = resources.getString(R.string.permission_settings_open),
            negativeText = resources.getString(com.garbeno.coreui.R.string.action_cancel),
            positiveAction = onNavigateToSettings,
            negativeAction = onCancel
        )
    }

    /**
     * Retrieves or creates a confirmation configuration for denying the specified permission.
     *
     * This function checks for a pre-defined configuration based on the provided permission type. If none exists, it creates
     * a new confirmation configuration with default text. It allows customizing the behavior for the positive (confirm deny)
     * and negative (cancel) actions in the confirmation dialog.
     *
     * @param type The [PermissionType] for which the deny configuration is needed. This indicates the specific permission
     * related to the dialog.
     *
     * @param onCancel A callback function that will be invoked when the user cancels the action. In this case, it's executed
     * when the user clicks the negative button of the confirmation dialog.
     *
     * @param onConfirmDeny A callback function that will be invoked when the user confirms the denial of the permission. This
     * action is triggered when the user clicks the positive button of the confirmation dialog.
     *
     * @return A [ConfirmationConfig] containing the appropriate configuration for the denial action.
     */
    override fun getDenyConfig(
        type: PermissionType,
        onCancel: (() -> Unit)?,
        onConfirmDeny: (() -> Unit)?
    ): ConfirmationConfig {
        // permissionConfigs is built when the factory is constructed, so its strings are resolved
        // once, at that point. PHONE and NOTIFICATIONS format their titles with
        // permission_deny_title_core, and the other mapped types use permission_deny_title. Only
        // types missing from the map, which today means CAMERA, get a default config. That default
        // is built anew on each call and uses the action_confirm and action_cancel texts from
        // com.garbeno.coreui.
        val confirmationConfig = permissionConfigs[type] ?: createConfig(
            R.string.permission_deny_default_title,
            R.string.permission_deny_default_message,
            com.garbeno.coreui.R.string.action_confirm,
            com.garbeno.coreui.R.string.action_cancel
        )
        //Add actions to config
        confirmationConfig.negativeAction = onCancel
        // For mapped types the returned object is the map's own instance. Every call for the same
        // type therefore reuses it and replaces both actions with this call's callbacks, and a
        // null argument clears the previous action.
        confirmationConfig.positiveAction = onConfirmDeny
        return confirmationConfig
    }
}
