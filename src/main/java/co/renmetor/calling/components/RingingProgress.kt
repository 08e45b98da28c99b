package co.renmetor.calling.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import co.renmetor.calling.databinding.RingingDotsProgressBinding

@Composable
internal fun RingingProgress(modifier: Modifier = Modifier) {
    AndroidViewBinding(modifier = modifier, factory = RingingDotsProgressBinding::inflate) {
        // The update block runs again on each recomposition, so start() can be called more than
        // once.
        root.start()
    }
}
