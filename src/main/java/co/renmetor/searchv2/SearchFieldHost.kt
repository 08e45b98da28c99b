package co.renmetor.searchv2

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

/**
 * The search field a SearchHost gives its search screens: the typed text as a flow and as live
 * data, and the setters the screens call.
 */
interface SearchFieldHost {
    val textAsLiveData: LiveData<String>

    val text: Flow<String>

    fun setText(text: String)

    fun setLoading(isLoading: Boolean)

    fun onKeyPressed(keyCode: Int)
}
