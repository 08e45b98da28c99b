/*
 * Keeps the search query and a loading flag in two state flows and draws them as a search bar
 * inside a given ComposeView. Typing in the bar, its backspace and clear actions, and outside
 * setText calls all write the same query flow, so the field and its observers stay in step.
 * Observers get the query as a Flow or LiveData, each debounced by 200 ms. setLoading drives the
 * bar's progress indicator. The state exists before initiate puts content in the view.
 */
package co.renmetor.searchv2

import android.text.TextWatcher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.renmetor.R
import com.garbeno.common.search.SearchBar
import com.garbeno.common.search.SearchBarDefaults
import com.garbeno.common.search.inputbar.button.BackspaceClearCloseButton
import com.garbeno.common.search.inputbar.button.SearchIcon
import com.garbeno.theme.DialpadThemeProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce

internal class ComposeSearchViewHost(
    private val dialpadThemeProvider: DialpadThemeProvider
) : SearchFieldHost {

    /**
     * The one source of the query: the bar reads it directly, so each keystroke shows at once,
     * while observers only see the debounced chains below.
     */
    private val textState = MutableStateFlow("")
    /**
     * Debounce emits only after 200 ms without a change, so typing "a", "ab", "abc" in quick
     * succession yields just "abc".
     */
    override val textAsLiveData: LiveData<String> = textState
        .debounce(200L)
        .asLiveData()
    /**
     * A separate chain from the LiveData, so each collector runs its own 200 ms debounce timer.
     */
    override val text: Flow<String> = textState
        .debounce(200L)

    private val loadingState = MutableStateFlow(false)

    /**
     * A StateFlow drops a value equal to the current one, so setting the same text twice emits
     * nothing.
     */
    override fun setText(text: String) {
        textState.value = text
    }

    override fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    override fun onKeyPressed(keyCode: Int) {
        // Not handled by the Compose search field.
    }

    fun initiate(
        composeView: ComposeView,
        close: () -> Unit,
        requestFocus: Boolean
    ) {
        composeView.setContent {
            dialpadThemeProvider.Themed {
                // remember keeps the same flow object across recompositions, so collection is not
                // restarted on each redraw.
                val currentText by remember { textState }.collectAsStateWithLifecycle()
                val isLoading by remember { loadingState }.collectAsStateWithLifecycle()

                // The background comes before the padding, so the bar colour fills the inset area
                // while the bar itself stays clear of the top and side insets.
                Box(
                    modifier = Modifier
                        .background(color = SearchBarDefaults.searchBarColors().backgroundColor)
                        .padding(
                            WindowInsets.safeDrawing
                                .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
                                .asPaddingValues()
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Backspace drops the last character, e.g. "abc" becomes "ab"; on an empty
                    // query dropLast leaves it empty.
                    SearchBar(
                        query = currentText,
                        onQueryChanged = { setText(text = it) },
                        placeholder = stringResource(R.string.search_hint),
                        onDone = { },
                        leadingIcon = { SearchIcon() },
                        trailingIcon = {
                            BackspaceClearCloseButton(
                                enabled = currentText.isEmpty(),
                                backspace = {
                                    setText(text = currentText.dropLast(n = 1))
                                },
                                clear = {
                                    setText(text = "")
                                },
                                close = close,
                            )
                        },
                        showProgress = isLoading,
                        focused = requestFocus,
                    )
                }
            }
        }
    }

    companion object
}
