/*
 * Shows a searchable emoji grid in a bottom sheet, with a category icon bar kept at the sheet's
 * visible bottom edge, and publishes each tapped emoji as a fragment result on the parent fragment
 * manager. Arguments built by newInstance feed two places: the activity-scoped view model gets the
 * frequent emojis and their limit, and the adapter and sheet behavior get the choice mode and peek
 * height. onViewCreated wires the grid, scroll listener, search field and sheet callbacks, then
 * observes the view model's LiveData. Each emission is pushed into the views through the private
 * helpers, which all read the view binding and so must run between onCreateView and onDestroyView.
 */
package com.garbeno.emojipicker.presentation

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garbeno.common.ViewUtil
import com.garbeno.common.dpToPx
import com.garbeno.coreui.util.expand
import com.garbeno.emojipicker.R
import com.garbeno.emojipicker.databinding.FragmentEmojiPickerBinding
import com.garbeno.emojipicker.domain.model.EmojiCategoryViewItem
import com.garbeno.emojipicker.domain.model.EmojiPickerViewItem
import com.garbeno.emojipicker.presentation.adapter.EmojiPickerRecyclerViewAdapter
import com.garbeno.emojipicker.presentation.viewmodel.EmojiPickerViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Bottom sheet dialog for picking an emoji. The picked emoji is published
 * as a fragment result through the parent fragment manager.
 */
class EmojiPickerDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * a NullPointerException.
     */
    private var _binding: FragmentEmojiPickerBinding? = null
    private val binding: FragmentEmojiPickerBinding get() = _binding!!

    private var onDismissCallback: (() -> Unit)? = null

    @Inject
    internal lateinit var emojiPickerViewModelFactory: EmojiPickerViewModel.Factory
    /**
     * Shared with the host activity, so it outlives this dialog and keeps its state across
     * reopenings. A missing frequent list becomes an empty list, and a missing limit reads as 0.
     * The factory is injected in onAttach, so the view model must not be touched before then.
     */
    private val emojiPickerViewModel: EmojiPickerViewModel by activityViewModels(
        extrasProducer = {
            EmojiPickerViewModel.Factory.withProperties(
                defaultViewModelCreationExtras,
                requireArguments().getStringArray(FREQUENT_EMOJIS)?.toList() ?: listOf(),
                requireArguments().getInt(FREQUENT_EMOJIS_LIMIT)
            )
        },
        factoryProducer = { emojiPickerViewModelFactory },
    )

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory field is filled before any later
        // lifecycle step can create the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEmojiPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, not only the first.
        expand()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // the bottom sheet view that hosts the fragment layout
        val containerFrame = binding.container
        // The parent of binding.container is taken to be the bottom sheet view inside a
        // CoordinatorLayout with a BottomSheetBehavior; any other hierarchy makes these casts
        // throw.
        val bottomSheetView = containerFrame.parent as View
        val layoutParams = bottomSheetView.layoutParams as CoordinatorLayout.LayoutParams
        val bottomSheetBehavior: BottomSheetBehavior<*> = layoutParams.behavior as BottomSheetBehavior

        val categoryScrollView = binding.emojiCategoryContainer

        val emojiAdapter = EmojiPickerRecyclerViewAdapter(
            context = requireContext(),
            dismissListener = {
                dismiss()
            },
            isSingleChoice = requireArguments().getBoolean(SINGLE_CHOICE_PICKER, true),
            itemClickListener = { emoji ->
                publishEmojiSelection(emoji)
            },
            skinToneIndexSelected = { skinToneIndex ->
                emojiPickerViewModel.setSkinTone(skinToneIndex.toInt())
            }
        )
        val recyclerView = binding.emojiList
        val emojiRecyclerViewLayoutManager = GridLayoutManager(requireContext(), EMOJIS_PER_ROW)
        // Header rows take all 7 spans, so each header fills its own row, while emojis take 1 span
        // each, giving 7 per row. If the adapter is absent or of another type, every item falls
        // back to 1 span.
        emojiRecyclerViewLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return (recyclerView.adapter as? EmojiPickerRecyclerViewAdapter)?.let { adapter ->
                    if (adapter.isCategoryHeaderPosition(position)) {
                        EMOJIS_PER_ROW
                    } else {
                        1
                    }
                } ?: 1
            }
        }

        recyclerView.layoutManager = emojiRecyclerViewLayoutManager
        recyclerView.adapter = emojiAdapter

        // listen for scroll changes
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // findFirstVisibleItemPosition returns -1 when nothing is laid out; that value is
                // dropped so the view model only sees real positions.
                emojiRecyclerViewLayoutManager.findFirstVisibleItemPosition()
                    .takeIf { it >= 0 }
                    ?.let { firstVisibleItemPosition ->
                        emojiPickerViewModel.selectCategoryForPosition(firstVisibleItemPosition)
                    }
            }
        })

        // Clears any query the shared view model kept from an earlier showing, before the
        // observers below attach.
        emojiPickerViewModel.setFilterQuery("")
        // Bound to viewLifecycleOwner so the updates stop at onDestroyView, when the binding is
        // cleared.
        emojiPickerViewModel.viewItems.observe(viewLifecycleOwner) { emojiViewItems ->
            updateEmojiList(
                bottomSheetView,
                emojiAdapter,
                topFrameLayout = containerFrame,
                categoryScrollView,
                emojiViewItems
            )
        }
        emojiPickerViewModel.emptyResult.observe(viewLifecycleOwner) { hasEmptyResult ->
            updateResultsVisibility(hasEmptyResult)
        }
        emojiPickerViewModel.categories.observe(viewLifecycleOwner) { emojiCategories ->
            populateCategories(categoryScrollView, emojiCategories)
        }
        emojiPickerViewModel.selectedCategory.observe(viewLifecycleOwner) { selectedCategoryIndex ->
            onCategorySelected(selectedCategoryIndex)
        }
        emojiPickerViewModel.skinToneNumber.observe(viewLifecycleOwner) { skinToneIndex ->
            onSelectionChanged(emojiAdapter, skinToneIndex)
        }

        binding.emojiFilter.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the whole current text on each change, not only the edited range.
                emojiPickerViewModel.setFilterQuery(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.emojiFilter.editText?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onSearchFocusChanged(bottomSheetBehavior, view, hasFocus)
        }

        binding.emojiFilter.editText?.setOnEditorActionListener { view, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.emojiFilter.editText?.clearFocus()
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after focus is cleared.
            false
        }

        if (isLandscape()) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // With the default of -1, which is BottomSheetBehavior.PEEK_HEIGHT_AUTO, the behavior
        // picks the peek height itself.
        bottomSheetBehavior.peekHeight = requireArguments().getInt(PEEK_HEIGHT, -1)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // collapsed: hide the keyboard and drop the search focus
                    ViewUtil.hideKeyboard(requireActivity(), binding.emojiFilter.editText)
                    binding.emojiFilter.editText?.clearFocus()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Example: a sheet 1000 px high with top at 300 leaves 700 px on screen; with a
                // 100 px bar the translation is 1000 - 300 - 100 = 600, so the bar's bottom moves
                // to 700 px below its laid-out position.
                categoryScrollView.translationY =
                    (bottomSheet.height - bottomSheet.top - categoryScrollView.height).toFloat()
            }
        })
    }

    /**
     * Exactly one child is marked selected. An index outside the children, such as -1, leaves none
     * selected.
     */
    private fun selectCategory(index: Int) {
        val targetContainer = binding.emojiCategoryList
        for (childIndex in 0 until targetContainer.childCount) {
            val childView = targetContainer.getChildAt(childIndex)
            childView.isSelected = childIndex == index
        }
    }

    /**
     * The parent must listen on PICK_EMOJI_REQUEST_CODE and read the emoji from the bundle under
     * EMOJI_CODE_RESULT. Each call publishes again, under the same key.
     */
    private fun publishEmojiSelection(emoji: String) {
        parentFragmentManager.setFragmentResult(
            PICK_EMOJI_REQUEST_CODE,
            bundleOf(EMOJI_CODE_RESULT to emoji)
        )
    }

    private fun isLandscape(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    private fun updateEmojiList(
        sheetFrame: View,
        emojiAdapter: EmojiPickerRecyclerViewAdapter,
        topFrameLayout: FrameLayout,
        categoryScrollView: HorizontalScrollView,
        emojiList: List<EmojiPickerViewItem>
    ) {
        val recyclerView = binding.emojiList
        emojiAdapter.submitList(emojiList)
        // An empty list is treated as still loading: the spinner shows and the search field hides.
        // Empty search results are reported separately through emptyResult.
        binding.progressBar.visibility = if (emojiList.isEmpty()) View.VISIBLE else View.GONE
        binding.emojiFilter.visibility = if (emojiList.isEmpty()) View.GONE else View.VISIBLE
        if (emojiList.isNotEmpty()) {
            // The sheet is stretched to full height only once items exist.
            sheetFrame.updateLayoutParams {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        // Posted so that it runs after the next layout pass, once the new list has given the views
        // their final heights.
        topFrameLayout.post {
            adjustCategoryScroll(topFrameLayout, categoryScrollView)
        }
    }

    private fun adjustCategoryScroll(
        topFrameLayout: FrameLayout,
        categoryScrollView: HorizontalScrollView
    ) {
        // Uses the same formula as onSlide, with the sheet view as parentFrame, so the bar lands
        // at the visible bottom without waiting for a slide.
        val parentFrame = topFrameLayout.parent as View
        categoryScrollView.translationY = (parentFrame.height - parentFrame.top - categoryScrollView.height).toFloat()
    }

    private fun updateResultsVisibility(hasEmptyResult: Boolean) {
        binding.noResultsFound.visibility = if (hasEmptyResult) View.VISIBLE else View.GONE
        binding.emojiList.visibility = if (hasEmptyResult) View.GONE else View.VISIBLE
        // if the list is empty, we should hide the category items from bottom bar also
        binding.emojiCategoryContainer.visibility = if (hasEmptyResult) View.GONE else View.VISIBLE
    }

    private fun populateCategories(
        categoryScrollView: HorizontalScrollView,
        categories: List<EmojiCategoryViewItem>
    ) {
        // Old icons are removed first, so a repeated emission does not add duplicate icons.
        binding.emojiCategoryList.removeAllViews()
        for (category in categories) {
            val itemView = ImageView(binding.emojiCategoryList.context).apply {
                setImageResource(category.iconRes)
                setOnClickListener {
                    scrollToCategory(category, it)
                }
                setBackgroundResource(R.drawable.emoji_category_background)
            }
            binding.emojiCategoryList.addView(
                itemView,
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = requireContext().dpToPx(8f).toInt()
                }
            )
        }

        // After a rebuild, the highlight is reset to the first category.
        onCategorySelected(0)
        if (binding.emojiCategoryList.childCount != 0) {
            // The binding is captured now, so the posted runnable does not call the binding getter
            // later.
            val currentBinding = binding
            categoryScrollView.post {
                // Waits for the bar's layout so that its measured height is available for the
                // padding.
                applyListBottomPadding(currentBinding, categoryScrollView)
            }
        }
    }

    private fun scrollToCategory(category: EmojiCategoryViewItem, categoryView: View) {
        val glm: GridLayoutManager? = binding.emojiList.layoutManager as? GridLayoutManager
        // Puts the category's first item 20 px above the list's top edge.
        glm?.scrollToPositionWithOffset(category.firstItemPosition, -20)
    }

    private fun applyListBottomPadding(
        currentBinding: FragmentEmojiPickerBinding,
        categoryScrollView: HorizontalScrollView
    ) {
        val emojiList = currentBinding.emojiList
        // Setting the bottom padding to the bar's height lets the last rows scroll up from under
        // the overlaid bar.
        emojiList.setPadding(
            emojiList.paddingStart,
            emojiList.paddingTop,
            emojiList.paddingRight,
            categoryScrollView.height
        )
    }

    private fun onCategorySelected(selectedCategoryIndex: Int) {
        selectCategory(selectedCategoryIndex)
    }

    private fun onSelectionChanged(emojiAdapter: EmojiPickerRecyclerViewAdapter, skinToneIndex: Int) {
        // Only stores the tone on the adapter; this method does not trigger a redraw itself.
        emojiAdapter.skinToneIndex = skinToneIndex
    }

    private fun onSearchFocusChanged(behavior: BottomSheetBehavior<*>, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Losing focus leaves the sheet state as it is; only gaining focus expands the sheet.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {

        /**
         * This is both the grid span count and the span width of a header.
         */
        private const val EMOJIS_PER_ROW = 7

        /**
         * Private, so callers cannot reference it from outside and must match this exact string to
         * receive results.
         */
        private const val PICK_EMOJI_REQUEST_CODE = "PICK_EMOJI_REQUEST_CODE"

        const val EMOJI_CODE_RESULT = "EMOJI_CODE_RESULT"
        private const val SINGLE_CHOICE_PICKER = "SINGLE_CHOICE"
        private const val PEEK_HEIGHT = "PEEK_HEIGHT"
        private const val FREQUENT_EMOJIS = "FREQUENT_EMOJIS"
        private const val FREQUENT_EMOJIS_LIMIT = "FREQUENT_EMOJIS_LIMIT"

        /**
         * A null frequent list is stored as a null array and read back as an empty list. The
         * default limit of 14 fills exactly two rows of 7 columns.
         */
        fun newInstance(
            frequentEmojis: List<String>? = null,
            frequentEmojisLimit: Int = 14,
            singleChoicePicker: Boolean = true,
            peekHeight: Int = -1
        ): EmojiPickerDialogFragment {
            return EmojiPickerDialogFragment().apply {
                arguments = bundleOf(
                    FREQUENT_EMOJIS to frequentEmojis?.toTypedArray(),
                    FREQUENT_EMOJIS_LIMIT to frequentEmojisLimit,
                    SINGLE_CHOICE_PICKER to singleChoicePicker,
                    PEEK_HEIGHT to peekHeight,
                )
            }
        }
    }
}
