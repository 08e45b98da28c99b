/*
 * Shows a sheet with two pages, switched by a navigation host that exists only inside the sheet.
 * MoreSheet creates the navigation controller, wraps the host in a column that animates its size,
 * and passes the controller and both view models to MoreSheetNavigation. The main page moves to
 * the connection status page through a click callback. The status page is wrapped in a top bar
 * whose back icon pops it off the stack. The route strings used in navigate calls must match the
 * routes registered in the host.
 */
package co.renmetor.calling.components.callControls.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import co.renmetor.calling.R
import co.renmetor.calling.components.callControls.view.viewModel.MoreSheetMainViewModel
import co.renmetor.calling.components.callControls.view.viewModel.NetworkConnectionViewModel
import com.garbeno.common.theme.DialpadTheme

@Composable
fun MoreSheet(
    moreSheetViewModel: MoreSheetMainViewModel,
    networkViewModel: NetworkConnectionViewModel,
    modifier: Modifier = Modifier
) {
    // rememberNavController keeps the same controller across recompositions, so the current page
    // survives redraws; the sheet starts at main_content each time it enters composition.
    val navController = rememberNavController()

    // isTraversalGroup lets accessibility services read the sheet's contents as one group, and
    // animateContentSize smooths the height change when pages of different sizes swap.
    Column(
        modifier = modifier
            .semantics { isTraversalGroup = true }
            .animateContentSize()
            .padding(top = 12.dp)
    ) {
        MoreSheetNavigation(
            navController = navController,
            moreSheetViewModel = moreSheetViewModel,
            networkViewModel = networkViewModel
        )
    }
}

@Composable
private fun MoreSheetNavigation(
    navController: NavHostController,
    moreSheetViewModel: MoreSheetMainViewModel,
    networkViewModel: NetworkConnectionViewModel
) {
    // startDestination must equal one of the routes registered in this builder, here main_content.
    NavHost(
        navController = navController,
        startDestination = "main_content"
    ) {
        // Main content page
        composable("main_content") {
            moreSheetMainContent(
                moreSheetViewModel = moreSheetViewModel,
                onNetworkConnectionClick = {
                    navController.navigate("connection_status")
                }
            )
        }

        // Connection status page with back button
        composable("connection_status") {
            ScreenWithTopBackNavigation(
                title = stringResource(R.string.connection_status_title),
                onBack = {
                    navController.navigateUp()
                }
            ) {
                networkConnectionStatusScreen(networkViewModel)
            }
        }
    }
}


/**
 * Generic layout helper for top bar screen.
 */
@Composable
private fun ScreenWithTopBackNavigation(
    title: String?,
    onBack: () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.semantics { isTraversalGroup = true }
    ) {
        // The top bar comes before the content in the column, so it is drawn above it and is
        // reached first in reading order.
        TopBar(title, onBack)
        content()
    }
}

@Composable
private fun TopBar(title: String? = null, onBack: () -> Unit) {
    Row(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is the click target, and its content description gives it a spoken label.
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.back_content_description),
            modifier = Modifier.clickable { onBack() },
            tint = DialpadTheme.colors.onSurface
        )
        // With a null title only the back icon is shown; the status page always passes a title
        // from string resources.
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.padding(start = 12.dp),
                color = DialpadTheme.colors.onSurface,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        }
    }
}
