/*
 * Builds the dialer's search header in code: a row with the text field, a spinner and a close
 * button, over a row with the "call from" label and phone spinner. Every edit goes straight into
 * textState. Both public streams wait 200 ms after the last edit before they emit. The outbound
 * phones are kept twice, as items in phoneItems and as titles in the spinner's adapter, and both
 * share the same index. A selection, whether tapped or set in code, updates the two selected
 * fields and tells the listener.
 */
package co.renmetor.searchv2

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import co.renmetor.R
import co.renmetor.layout.PhoneSelector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce

/**
 * The dialer's search header: the search field (the host's SearchFieldHost), its close action and
 * the outbound phone selector ("call from"). The typed text is published as ComposeSearchViewHost
 * publishes it: every keystroke at once to the field, the streams debounced by 200 ms.
 */
class SearchHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), SearchFieldHost {

    interface CloseActionListener {
        fun onCloseAction()
    }

    /**
     * Holds the raw text after every edit. As a StateFlow it keeps only the latest value and drops
     * one equal to the value it holds.
     */
    private val textState = MutableStateFlow("")
    /**
     * Waits for 200 ms without an edit. Typing "1", "12" and "123" quickly gives only "123". The
     * LiveData collects the flow only while it has active observers.
     */
    override val textAsLiveData: LiveData<String> = textState.debounce(200L).asLiveData()
    /**
     * Each collector runs its own debounce on textState. The first value, "", comes 200 ms after
     * collection starts.
     */
    override val text: Flow<String> = textState.debounce(200L)

    private val input = EditText(context).apply {
        hint = context.getString(R.string.search_hint)
        isSingleLine = true
    }
    /**
     * Hidden until setLoading(true) is called.
     */
    private val progress = ProgressBar(context).apply { visibility = View.GONE }
    private val closeButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        // Clears the button's background drawable, leaving only the close icon.
        setBackgroundResource(0)
    }
    private val phoneSelectorPrefix = TextView(context)
    private val phoneSelector = Spinner(context)
    /**
     * Holds the targetKey and number for each spinner position; phoneAdapter holds only the
     * titles, at the same index.
     */
    private val phoneItems = mutableListOf<PhoneSelector.PhoneSelectorItem>()
    private val phoneAdapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_item).apply {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
    /**
     * Null until setPhoneSelectedListener is called; until then a selection only updates the two
     * fields.
     */
    private var phoneSelectedListener: ((View, String, String) -> Unit)? = null

    /** The target key of the chosen outbound phone; empty until items are set. */
    var selectedOutboundTargetKey: String = ""
        private set

    /** The number of the chosen outbound phone; empty until items are set. */
    var selectedOutboundNumber: String = ""
        private set

    init {
        // The search row goes first and the phone selector row below it.
        orientation = VERTICAL
        val searchRow = LinearLayout(context).apply {
            orientation = HORIZONTAL
            // A width of 0 with weight 1 gives the field the row's width, after the spinner and
            // the button take theirs.
            addView(input, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(progress, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(closeButton, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val selectorRow = LinearLayout(context).apply {
            orientation = HORIZONTAL
            addView(phoneSelectorPrefix)
            addView(phoneSelector)
        }
        addView(searchRow, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(selectorRow, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes "", so textState never holds null.
                textState.value = s?.toString().orEmpty()
            }
        })
        phoneSelector.adapter = phoneAdapter
        phoneSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Positions with no matching item in phoneItems are ignored, leaving the fields
                // and listener untouched.
                val item = phoneItems.getOrNull(position) ?: return
                selectedOutboundTargetKey = item.targetKey
                selectedOutboundNumber = item.number
                // The listener gets this view, then the target key, then the number.
                phoneSelectedListener?.invoke(this@SearchHeaderView, item.targetKey, item.number)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    override fun setText(text: String) {
        // setText fires the TextWatcher, so textState and both streams follow text set from code
        // too.
        input.setText(text)
        // Moves the caret to the end, so keys typed next are appended.
        input.setSelection(text.length)
    }

    override fun setLoading(isLoading: Boolean) {
        progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /** A key of the dialer's keypad typed into the field. */
    override fun onKeyPressed(keyCode: Int) {
        // A down event and then an up event make one full key press, which the EditText handles as
        // typed. For example, a digit key inserts its digit at the caret.
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }

    fun setCloseActionListener(listener: CloseActionListener) {
        // Each call replaces the previous click listener.
        closeButton.setOnClickListener { listener.onCloseAction() }
    }

    fun setInputOnFocusChangeListener(listener: View.OnFocusChangeListener) {
        // Replaces any focus listener the field had before.
        input.onFocusChangeListener = listener
    }

    fun setOutboundPhoneSelectorPrefixText(prefix: String) {
        phoneSelectorPrefix.text = prefix
    }

    fun setPhoneSelectedListener(listener: (View, String, String) -> Unit) {
        // Replaces any earlier listener; only one is kept.
        phoneSelectedListener = listener
    }

    fun setOutboundPhoneSelectorItems(items: List<PhoneSelector.PhoneSelectorItem>) {
        // Both lists are cleared and refilled in the same order, so a spinner position still
        // points to the item at that index in phoneItems.
        phoneItems.clear()
        phoneItems.addAll(items)
        phoneAdapter.clear()
        // The spinner shows only the titles; the keys and numbers stay in phoneItems.
        phoneAdapter.addAll(items.map { it.title })
    }

    /** Selects the item of [targetKey] and [number]; an unknown pair leaves the selection as it is. */
    fun selectOutboundPhone(targetKey: String, number: String) {
        // An item needs both its target key and its number to match, and the first such item wins.
        val position = phoneItems.indexOfFirst { it.targetKey == targetKey && it.number == number }
        if (position >= 0) {
            // The fields are set here directly, so they hold the new phone at once, before the
            // spinner reports the selection to its listener.
            selectedOutboundTargetKey = targetKey
            selectedOutboundNumber = number
            phoneSelector.setSelection(position)
        }
    }
}
