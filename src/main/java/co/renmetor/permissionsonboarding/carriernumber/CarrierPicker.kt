/*
 * Defines the carrier picker navigation route, which carries a nullable verified phone number as a
 * path segment. routePattern and navArguments serve to register the destination, and navigate
 * builds the concrete route. When the number is non-empty, navigating pops the whole back stack,
 * root included, and launches single-top without restoring state.
 */
package co.renmetor.permissionsonboarding.carriernumber

import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument

object CarrierPicker {
    const val routeName: String = "carrier_picker"
    private const val verifiedPhoneNumberArg: String = "verifiedPhoneNumberArg"
    val routePattern: String = buildString {
        append(routeName)
        append("/{$verifiedPhoneNumberArg}")
    }

    val navArguments = listOf(
        navArgument(verifiedPhoneNumberArg) {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }
    )

    fun navigate(navController: NavController, verifiedPhoneNumber: String) = navController.navigate(
        route = buildString {
            append(routeName)
            append("/$verifiedPhoneNumber")
        },
        builder = {
            if (verifiedPhoneNumber.isNotEmpty()) {
                popUpTo(0) {
                    inclusive = true
                }
                launchSingleTop = true
                restoreState = false
            }
        }
    )
}
