/*
 * Stacks the home content, the pills content, a progress bar, an update toast and a
 * pull-to-refresh indicator in one full-size Box that responds to pull gestures. The caller owns
 * the PullRefreshState and passes it to both the pullRefresh modifier and the indicator, so the
 * gesture and the indicator share one state. Box children are drawn in order, so each later child
 * paints over the earlier ones.
 */
package com.garbeno.navigation.presentation.view.layout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import com.garbeno.coreui.R
import com.garbeno.navigation.presentation.viewmodel.UpdateState
import dialtone.dialpad.components.DialtoneToast
import dialtone.dialpad.components.DialtoneToastType

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeLayout(
    homeScreen: @Composable () -> Unit,
    pillsScreen: @Composable () -> Unit,
    updateState: UpdateState,
    isVisible: Boolean,
    pullRefreshState: PullRefreshState,
    isRefreshing: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize()
            .pullRefresh(pullRefreshState)
            .semantics {
                // Accessibility services treat the Box's children as one group when ordering
                // traversal.
                isTraversalGroup = true
            }
    ) {
        homeScreen()
        // Drawn after homeScreen, so the pills sit on top of the home content.
        pillsScreen()

        // The bar slides in when isVisible becomes true and slides out when it becomes false. It
        // has no alignment, so it takes the Box's default top-start position. It does not depend
        // on isRefreshing.
        AnimatedVisibility(
            visible = isVisible,
            enter = expandVertically(),
            exit = shrinkVertically(),
            content = { LinearProgressIndicator(modifier = Modifier.fillMaxWidth()) },
        )

        // The toast appears only for UpdateAvailable. Every other UpdateState shows nothing here.
        if (updateState == UpdateState.UpdateAvailable) {
            DialtoneToast(
                title = stringResource(R.string.update_toast_available),
                description = stringResource(R.string.update_toast_install_desc),
                actionLabel = null,
                onAction = null,
                onDismiss = null,
                modifier = Modifier.align(Alignment.BottomCenter),
                style = DialtoneToastType.Informational,
            )
        }

        // The indicator is drawn last, so it stays above all other content while pulling or
        // refreshing.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
