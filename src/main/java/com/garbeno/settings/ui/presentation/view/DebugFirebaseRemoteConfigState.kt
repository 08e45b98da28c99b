/*
 * Shows a debug settings row that, when PlainSetting invokes its lambda, loads the current remote
 * config values into local Compose state and opens a details screen listing them. The details
 * screen exists only while that list is non-empty: filling it registers a back handler, details
 * content and a show request, and clearing it from the back handler stops them being registered.
 * Override labels come from a flow on the same state object and are matched to entries by name.
 * The private helpers below are the only code that reads or writes the value list.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.remoteconfig.DebugRemoteConfigState
import com.garbeno.remoteconfig.DebugRemoteConfigValue
import com.garbeno.settings.R
import com.garbeno.settings.ui.RemoteConfigOverrideActivity
import com.garbeno.settings.ui.presentation.view.base.PlainSetting

/**
 * Gets the config state through a function rather than an object, so each call site reads it
 * fresh. Only the override flow is captured once.
 */
@Composable
fun DebugFirebaseRemoteConfigState(
    getDebugRemoteConfigState: () -> DebugRemoteConfigState,
    setDetails: (String, @Composable (PaddingValues) -> Unit) -> Unit,
    showDetails: () -> Unit,
    setOnBackPressed: (() -> Unit) -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    layoutDirection: LayoutDirection = LocalLayoutDirection.current
) {
    // Remembered snapshot state, so it survives recomposition and any write recomposes this
    // function. The empty default keeps the details branch below closed until values are loaded.
    val remoteConfigValues = remember { mutableStateOf<List<DebugRemoteConfigValue>>(emptyList()) }
    val context = LocalContext.current

    // The flow is obtained once per composition by the key-less remember. Collection stops while
    // the lifecycle is below started, and the map is empty until its first emission.
    val labels = remember { getDebugRemoteConfigState().overrideValues }.collectAsStateWithLifecycle(
        initialValue = emptyMap()
    )
    val title = stringResource(R.string.debug_remote_config_title)

    // The trailing lambda only copies values into local state; the details screen opens on the
    // recomposition that this write causes.
    PlainSetting(title, null, innerPadding, modifier) {
        refreshRemoteConfigValues(remoteConfigValues, getDebugRemoteConfigState)
    }

    // If the loaded list is empty, the details screen is never registered or shown, even after a
    // refresh. These calls run during composition, so they repeat on every recomposition while the
    // list is non-empty.
    if (getRemoteConfigValues(remoteConfigValues).isNotEmpty()) {
        // Going back clears the loaded values, which closes the details screen
        setOnBackPressed {
            clearRemoteConfigValues(remoteConfigValues)
        }

        // Content padding adds fixed margins to the host's insets. For example, with an inner top
        // of 24dp and start and end of 0, content starts 32dp from the top with 16dp on each side,
        // and the bottom uses only the inner inset.
        setDetails(title) { innerPadding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    start = 16.dp + innerPadding.calculateStartPadding(layoutDirection),
                    top = 8.dp + innerPadding.calculateTopPadding(),
                    end = 16.dp + innerPadding.calculateEndPadding(layoutDirection),
                    bottom = innerPadding.calculateBottomPadding()
                )
            ) {
                // A header item placed before the value entries. It reads the fetch status and
                // last successful fetch time from a fresh state call each time it composes, not
                // from the loaded list.
                item {
                    Column {
                        Row {
                            Text(
                                text = stringResource(id = R.string.debug_remote_config_last_fetch_status),
                                color = DialpadTheme.colors.onSurfaceSecondary,
                                style = MaterialTheme.typography.titleSmall
                            )

                            Text(
                                text = getDebugRemoteConfigState().lastFetchStatus,
                                modifier = Modifier.padding(start = 4.dp),
                                color = DialpadTheme.colors.onSurfaceSecondary,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }

                        Text(
                            text = stringResource(id = R.string.debug_remote_config_last_successful_fetch_time),
                            color = DialpadTheme.colors.onSurfaceSecondary,
                            style = MaterialTheme.typography.titleSmall
                        )

                        Text(
                            text = getDebugRemoteConfigState().lastSuccessfulFetchTime,
                            color = DialpadTheme.colors.onSurfaceSecondary,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }

                // One bordered, clickable entry per loaded value, in the order the state returned
                // them.
                items(getRemoteConfigValues(remoteConfigValues)) { value ->
                    val label = getLabels(labels)[value.name]
                    // Tapping an entry starts the override activity for that value's name. The
                    // interaction source is remembered per item, and the inner padding is applied
                    // after the border so the ripple and border enclose it.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 4.dp)
                            .border(
                                BorderStroke(1.dp, DialpadTheme.colors.decoration),
                                RoundedCornerShape(8.dp)
                            )
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(bounded = true, color = DialpadTheme.colors.controlHighlight),
                                onClick = {
                                    context.startActivity(
                                        RemoteConfigOverrideActivity.createIntent(
                                            context,
                                            value.name
                                        )
                                    )
                                }
                            )
                            .padding(4.dp)
                    ) {
                        Text(
                            text = value.name,
                            color = DialpadTheme.colors.onSurfaceSecondary,
                            style = MaterialTheme.typography.titleSmall
                        )

                        // The override row appears only when the value has a label. The value and
                        // source rows below are always shown.
                        if (label != null) {
                            Row {
                                Text(
                                    text = stringResource(id = R.string.debug_remote_config_override),
                                    color = DialpadTheme.colors.onSurface,
                                    style = MaterialTheme.typography.labelLarge
                                )

                                Text(
                                    text = label,
                                    modifier = Modifier.padding(start = 4.dp),
                                    color = DialpadTheme.colors.accent,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                        }

                        Row {
                            Text(
                                text = stringResource(id = R.string.debug_remote_config_value),
                                color = DialpadTheme.colors.onSurface,
                                style = MaterialTheme.typography.labelLarge
                            )

                            Text(
                                text = value.value,
                                modifier = Modifier.padding(start = 4.dp),
                                color = DialpadTheme.colors.onSurfaceSecondary,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }

                        Row {
                            Text(
                                text = stringResource(id = R.string.debug_remote_config_source),
                                color = DialpadTheme.colors.onSurface,
                                style = MaterialTheme.typography.labelLarge
                            )

                            Text(
                                text = value.source,
                                modifier = Modifier.padding(start = 4.dp),
                                color = DialpadTheme.colors.onSurfaceSecondary,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }
        }

        // Called after the back handler and content are registered, so the details screen opens
        // with both already in place.
        showDetails()
    }
}

/**
 * Reads the state's value, so a call from composition subscribes that scope to later writes.
 */
private fun getRemoteConfigValues(state: MutableState<List<DebugRemoteConfigValue>>): List<DebugRemoteConfigValue>{
    return state.value
}

/**
 * The only writer of the list. Both refresh and clear go through it, and each write replaces the
 * whole list.
 */
private fun setRemoteConfigValues(state: MutableState<List<DebugRemoteConfigValue>>, values: List<DebugRemoteConfigValue>){
    state.value = values
}

/**
 * Unwraps the collected override map, which is keyed by config value name.
 */
private fun getLabels(state: State<Map<String, String>>): Map<String, String>{
    return state.value
}
/**
 * Calls the state function again on each refresh, so a later tap picks up values that changed
 * since the last load.
 */
private fun refreshRemoteConfigValues(state: MutableState<List<DebugRemoteConfigValue>>, getState: () -> DebugRemoteConfigState ) {
    setRemoteConfigValues(state, getState().values)
}

/**
 * Writing an empty list makes the details branch false on the next recomposition, so none of its
 * three calls run.
 */
private fun clearRemoteConfigValues(state: MutableState<List<DebugRemoteConfigValue>>) {
    setRemoteConfigValues(state, emptyList())
}
