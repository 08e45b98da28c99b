/*
 * Keeps the chosen style resource in one state flow shared by the theme getter and the composable
 * wrapper. updateTheme writes it, and Themed observes it and recomposes on change.
 */
package co.renmetor.core.domain.model

import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import co.renmetor.core.di.AppScope
import co.renmetor.core.ui.R
import co.renmetor.core.ui.composable.theme.TmobileTheme
import com.garbeno.common.theme.DialpadTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.collectAsState

@AppScope
class DialpadThemeProviderImpl @Inject constructor(
) : DialpadThemeProvider {

    /**
     * Starts at 0, which matches neither style, so Themed uses DialpadTheme until updateTheme
     * runs.
     */
    private val dialpadTheme = MutableStateFlow(0)

    @get:StyleRes
    override val theme: Int
        get() = dialpadTheme.value

    override fun updateTheme(theme: String) {
        // Only the exact string "tmobile" selects the Tmobile style; anything else selects the
        // standard light style.
        dialpadTheme.value = if (theme == "tmobile") {
            R.style.Theme_Dialpad_Light_Tmobile
        } else {
            R.style.Theme_Dialpad_Light
        }
    }

    @Composable
    override fun Themed(content: @Composable () -> Unit) {
        // Collecting as state makes any later updateTheme call recompose this wrapper with the new
        // theme.
        val currentTheme by remember { dialpadTheme }.collectAsState()
        if (currentTheme == R.style.Theme_Dialpad_Light_Tmobile) {
            TmobileTheme(content)
        } else {
            DialpadTheme(content)
        }
    }
}
