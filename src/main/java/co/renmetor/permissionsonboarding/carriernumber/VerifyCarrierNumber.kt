/*
 * Navigation for the verify screen: navigateToVerify fills the phoneNumberArg path segment that
 * routePattern declares.
 */
package co.renmetor.permissionsonboarding.carriernumber

import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument

object VerifyCarrierNumber {
    val route: String
        get() = "verify_carrier_number"
    val routePattern: String
        get() = "$route/{phoneNumberArg}"

    val navArguments = listOf(
        navArgument("phoneNumberArg") {
            type = NavType.StringType
        }
    )

    fun navigateToVerify(navController: NavHostController, phoneNumber : String) {
        // "+15551234" becomes "verify_carrier_number/+15551234", which routePattern matches and
        // reads back as a string argument.
        navController.navigate("$route/$phoneNumber")
    }
}
