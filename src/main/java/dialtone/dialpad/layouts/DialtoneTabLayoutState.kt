/*
 * Holds the selected tab index for a tab layout and scrolls a pager to a chosen tab.
 * rememberDialtoneTabLayoutState builds one per composition with a saveable index, and the pager
 * must be attached through setPagerState before scrollToTab does anything.
 */
package dialtone.dialpad.layouts

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DialtoneTabLayoutState(
    private val coroutineScope: CoroutineScope,
    private val selectedIndexState: MutableState<Int>
) {
    private var pagerState: PagerState? = null

    /**
     * Negative indices and calls made before a pager is attached are ignored; the index updates
     * only after the scroll animation completes.
     */
    fun scrollToTab(index: Int) {
        if (index >= 0 && pagerState != null) {
            coroutineScope.launch {
                pagerState!!.animateScrollToPage(index)
                selectedIndexState.value = index
            }
        }
    }

    fun setPagerState(pagerState: PagerState) {
        this.pagerState = pagerState
    }

    fun setSelectedIndex(newIndex: Int) {
        selectedIndexState.value = newIndex
    }
}

@Composable
fun rememberDialtoneTabLayoutState(selectedIndex: Int = 0): DialtoneTabLayoutState {
    val coroutineScope = rememberCoroutineScope()

    // The index survives configuration changes, unlike the remembered holder.
    val selectedIndexState = rememberSaveable {
        mutableIntStateOf(selectedIndex)
    }

    return remember {
        DialtoneTabLayoutState(coroutineScope, selectedIndexState)
    }
}
