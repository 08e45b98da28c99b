/*
 * Defines the enter-carrier-phone route with an optional phone number path argument, whose name
 * matches the key EnterCarrierPhoneViewModel reads from saved state. Unlike
 * CarrierPicker.navigate, navigating here leaves the back stack unchanged.
 */
package co.renmetor.permissionsonboarding.carriernumber

import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument

object EnterCarrierPhone {
    const val routeName = "enter_carrier_phone"
    private const val phoneNumberArg = "phoneNumberArg"
    val routePattern: String = buildString {
        append(routeName)
        append("/{$phoneNumberArg}")
    }

    val navArguments = listOf(
        navArgument(phoneNumberArg) {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }
    )

    fun navigate(navController: NavController, phoneNumber: String) = navController.navigate(
        route = buildString {
            append(routeName)
            append("/$phoneNumber")
        }
    )
}
