package dialtone.dialpad.layouts

import androidx.compose.runtime.Composable

/**
 * Registry for managing tab items in a tab layout
 */
interface TabRegistry {
    /**
     * Adds a tab to the tab registry.
     *
     * @param viewId Identifier representing navigation for this tab
     * @param title Tab title text
     * @param indicator Optional Composable Indicator that will represent this tab
     * @param content Main content composable that will be displayed within this tab
     */
    fun tab(viewId: String, title: String, indicator: (@Composable () -> Unit)? = null, content: @Composable () -> Unit)
}
