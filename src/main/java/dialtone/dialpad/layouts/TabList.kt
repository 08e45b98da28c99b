/*
 * Collects tabs in registration order via TabRegistry and exposes them as a read-only list.
 */
package dialtone.dialpad.layouts

import androidx.compose.runtime.Composable

internal class TabList : TabRegistry {
    private val tabs = mutableListOf<TabData>()
    /**
     * Same list as tabs, so later additions show here too.
     */
    private val visibleTabs: List<TabData> = tabs

    override fun tab(
        viewId: String,
        title: String,
        indicator: (@Composable (() -> Unit))?,
        content: @Composable (() -> Unit)
    ) {
        tabs.add(TabData(viewId, title, indicator, content))
    }

    fun getVisibleTabs(): List<TabData> {
        return visibleTabs
    }
}
