/*
 * Drives a search field inside a flexbox-laid list row. Each edit reports the trimmed query to the
 * lambda given at construction. The constructor wires nothing, so setupTextWatcher must be called
 * to make the field grow, take focus and report text.
 */
package co.renmetor.conversation.presentation.view

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.databinding.MultiContactSearchInputBinding
import com.google.android.flexbox.FlexboxLayoutManager

class SearchInputViewHolder(
    private val binding: MultiContactSearchInputBinding,
    private val onQueryChangeListener: ((String) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {

    fun setupTextWatcher() {
        with(binding.searchInput) {
            (layoutParams as? FlexboxLayoutManager.LayoutParams)
                ?.apply { flexGrow = 1f }

            requestFocus()
            // The field is emptied before the watcher below is attached, so this reset is not
            // reported to the new listener.
            setText("")
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

                override fun afterTextChanged(s: Editable?) {
                    // Reports the query after each edit with surrounding spaces removed, so "  ann
                    // " is reported as "ann".
                    onQueryChangeListener.invoke(s.toString().trim())
                }
            })
        }
    }
}
