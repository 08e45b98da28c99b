/*
 * Shows a searchable grid of reactions inside a bottom sheet and sends the picked reaction code to
 * the parent fragment manager as a fragment result. Arguments stored by newInstance configure an
 * activity-scoped view model. Its LiveData streams drive the adapter, the loading and empty
 * states, a row of category icons, the highlighted category and the skin tone. Filter text, scroll
 * position and skin tone changes go back into the view model. A category bar stays at the visible
 * bottom edge of the sheet because its translation is recomputed after each list update and while
 * the sheet slides.
 */
package com.garbeno.common.reactionpicker.presentation

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garbeno.common.R
import com.garbeno.common.ViewUtil
import com.garbeno.common.databinding.AcReactionPickerBinding
import com.garbeno.common.dpToPx
import com.garbeno.common.reactionpicker.presentation.adapter.ReactionPickerRecyclerViewAdapter
import com.garbeno.common.reactionpicker.presentation.viewmodel.ReactionPickerViewModel
import com.garbeno.common.reactionpicker.presentation.viewmodel.ReactionPickerViewModelFactory
import com.garbeno.common.setUpBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A dialog fragment that allows users to select a reaction (e.g. emoji) from a predefined list of options.
 *
 * The fragment is shown as a bottom sheet dialog, and uses [ReactionPickerRecyclerViewAdapter] to display the list of reactions.
 *
 * The selected reaction code is returned to the caller as a fragment result.
 */
class ReactionPickerDialogFragment : BottomSheetDialogFragment() {

    /**
     * The view model is scoped to the activity, so this factory runs only when that activity has
     * no such view model yet. A later picker in the same activity reuses the existing one, and its
     * own arguments never reach it. The same REACTION_CODE_RESULT key carries the incoming used
     * codes here and the outgoing pick in the result bundle. A missing array becomes empty.
     */
    private val viewModel: ReactionPickerViewModel by activityViewModels {
        ReactionPickerViewModelFactory(
            application = requireActivity().application,
            listResourceId = requireArguments().getInt(ALL_REACTIONS_RES_ID),
            frequentReactionsMaxItems = requireArguments().getInt(FREQUENT_REACTIONS_LIMIT),
            recentReactions = arguments?.getStringArray(REACTION_CODE_RESULT) ?: emptyArray()
        )
    }

    private var _binding: AcReactionPickerBinding? = null

    /**
     * This is valid only between onCreateView and onDestroyView. Reading it outside that window
     * throws a NullPointerException.
     */
    private val binding: AcReactionPickerBinding
        get() = _binding!!

    private var dismissListener: (() -> Unit)? = null

    private val isLandscape: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Marks the selected category tab.
     * @param position The index of the selected category tab.
     */
    private fun highlightCategory(position: Int) {
        // Child index i is assumed to match category index i. That holds because the categories
        // observer adds one icon per category in list order. Exactly one icon is marked selected,
        // or none if position is out of range.
        val view = binding.reactionCategoryList
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            child.isSelected = i == position
        }
    }

    // Expands the bottom sheet when the search field gets focus
    private fun expandOnFocus(
        bottomSheetBehavior: BottomSheetBehavior<*>,
        @Suppress("UNUSED_PARAMETER") view: View?,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    // Clears the search field focus when the done action is pressed
    private fun onSearchEditorAction(
        binding: AcReactionPickerBinding,
        @Suppress("UNUSED_PARAMETER") view: TextView?,
        i: Int,
        @Suppress("UNUSED_PARAMETER") keyEvent: KeyEvent?
    ): Boolean {
        // Returning false lets the system's default handling of the action still run after focus
        // is cleared.
        if (i == EditorInfo.IME_ACTION_DONE) {
            binding.reactionFilter.editText?.clearFocus()
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AcReactionPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clear binding reference to avoid leak
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()
        setUpBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resolves the BottomSheetBehavior from the layout params of the container's parent
        val bottomSheetContainer = binding.container
        val bottomSheet = bottomSheetContainer.parent as View
        val bottomSheetBehavior = (bottomSheet.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as BottomSheetBehavior<View>
        val categoryScrollView = binding.reactionCategoryContainer

        // Each pick is posted to parentFragmentManager under PICK_REACTION_REQUEST_CODE, so the
        // caller must listen there. A skin tone change goes to the view model, and the view model
        // sends it back to the adapter through the skinToneNumberLiveData observer below.
        val reactionsAdapter = ReactionPickerRecyclerViewAdapter(
            context = requireContext(),
            dismissAction = ::dismiss,
            isSingleChoice = requireArguments().getBoolean(SINGLE_CHOICE, true),
            onReactionSelected = { reactionCode ->
                parentFragmentManager.setFragmentResult(
                    PICK_REACTION_REQUEST_CODE,
                    bundleOf(REACTION_CODE_RESULT to reactionCode)
                )
            },
            onChangeDefaultSkinToneItem = { skinToneNumber ->
                viewModel.setReactionSkinToneNumber(skinToneNumber)
            })

        binding.reactionList.apply {
            val gridLayoutManager =
                GridLayoutManager(requireContext(), COLUMN_COUNT_DEFAULT).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // A category header spans all 7 columns and so takes a full row. Every
                            // other item takes one column, which gives 7 reactions per row.
                            return if ((adapter as? ReactionPickerRecyclerViewAdapter)?.isCategoryHeader(
                                    position
                                ) == true
                            ) {
                                COLUMN_COUNT_DEFAULT
                            } else {
                                1
                            }
                        }
                    }
                }

            layoutManager = gridLayoutManager
            adapter = reactionsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The scroll listener reports -1 (no visible position) while the list is
                    // empty, and takeIf filters that value out. Otherwise the first visible
                    // adapter position is sent to the view model, which maps it to the category
                    // that gets highlighted.
                    gridLayoutManager.findFirstVisibleItemPosition().takeIf { it >= 0 }
                        ?.let(viewModel::updateSelectedCategory)
                }
            })
        }

        // The shared view model can outlive this view, so the filter is reset to an empty query
        // each time the view is created.
        viewModel.setFilterQuery("")

        // Subscribes to livedata to observe the items emitted by the viewmodel and updates the adapter
        viewModel.pickerItemsLiveData.observe(viewLifecycleOwner, Observer { items ->
            reactionsAdapter.submitList(items)

            // While the list is empty, the progress bar shows and the search field is hidden.
            binding.progressBar.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            binding.reactionFilter.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE

            if (items.isNotEmpty()) {
                // Once items exist, the sheet is stretched to the parent's full height.
                val layoutParams = bottomSheet.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
            }

            // The sheet's position is read after the next layout pass, when the new items are
            // measured. The visible height is height minus top, and subtracting the bar's height
            // gives the offset. For example, 2000 − 800 − 150 = 1050 pushes the bar down by 1050
            // px.
            bottomSheetContainer.post {
                val viewParent = bottomSheetContainer.parent as View
                categoryScrollView.translationY =
                    (viewParent.height - viewParent.top - categoryScrollView.height).toFloat()
            }
        })

        // When nothing matches the filter, the no-results message replaces both the list and the
        // category bar.
        viewModel.emptyLiveData.observe(viewLifecycleOwner, Observer { isEmpty ->
            binding.noResultsFound.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding.reactionList.visibility = if (isEmpty) View.GONE else View.VISIBLE
            binding.reactionCategoryContainer.visibility = if (isEmpty) View.GONE else View.VISIBLE
        })

        // Creates category accessor buttons when they change
        viewModel.categoriesLiveData.observe(viewLifecycleOwner, Observer { categories ->
            binding.reactionCategoryList.apply {
                // The icons are rebuilt from scratch on every emission, so click handlers never
                // point at stale positions.
                removeAllViews()

                for (category in categories) {
                    ImageView(binding.reactionCategoryList.context).apply {
                        setImageResource(category.iconResId)
                        // Tapping an icon jumps the grid to the category's first adapter position,
                        // with a fixed offset. The scroll listener then updates the highlight.
                        setOnClickListener { onCategoryClick ->
                            (binding.reactionList.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(
                                category.position,
                                -20
                            )
                        }
                        setBackgroundResource(R.drawable.ac_reaction_category_icon_bg_selector)
                    }.also { imageView ->
                        addView(imageView, LinearLayoutCompat.LayoutParams(-2, -2).apply {
                            marginEnd = requireContext().dpToPx(8f).toInt()
                        })
                    }
                }
            }

            // Freshly added icons carry no selection, so the first one is marked until the scroll
            // position reports another.
            highlightCategory(0)
            binding.reactionCategoryList.takeIf { it.childCount != 0 }?.apply {
                val reactionList = binding.reactionList
                // The grid gets bottom padding equal to the category bar's height, so its last
                // rows can scroll out from under the bar. The runnable is posted so the bar has
                // been measured first. The padding is skipped when there are no categories.
                categoryScrollView.post {
                    reactionList.setPadding(
                        reactionList.paddingStart,
                        reactionList.paddingTop,
                        reactionList.paddingRight,
                        categoryScrollView.height
                    )
                }
            }
        })

        viewModel.selectedCategoryIndexLiveData.observe(
            viewLifecycleOwner,
            Observer(::highlightCategory)
        )

        viewModel.skinToneNumberLiveData.observe(viewLifecycleOwner, Observer { skinTone ->
            reactionsAdapter.updateSkinToneNumber(skinTone)
        })

        // Provides the current filter query to viewModel
        binding.reactionFilter.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke sends the whole current text as the new query.
                viewModel.setFilterQuery(s.toString())
            }
        })

        binding.reactionFilter.editText?.onFocusChangeListener = View.OnFocusChangeListener {
            // Focusing the search field expands the sheet, so the keyboard does not cover the
            // results.
            v, hasFocus -> expandOnFocus(bottomSheetBehavior, v, hasFocus)
        }

        binding.reactionFilter.editText?.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(binding, v, actionId, event)
        }

        // Expands the dialog by default in landscape
        if (isLandscape) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        // The newInstance default and the fallback here are both -1. That equals MATCH_PARENT and
        // BottomSheetBehavior's automatic peek height.
        bottomSheetBehavior.setPeekHeight(requireArguments().getInt(PEEK_HEIGHT, ViewGroup.LayoutParams.MATCH_PARENT))

        // Moves the categories along with the sheet as it slides
        // Hides the keyboard and clears focus when the dialog is collapsed
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(sheet: View, slideOffset: Float) {
                // This uses the same offset formula as the posted runnable above, applied on every
                // slide frame so the bar tracks the sheet's edge.
                categoryScrollView.translationY =
                    (sheet.height - sheet.top - categoryScrollView.height).toFloat()
            }

            override fun onStateChanged(sheet: View, newState: Int) {
                // Collapsing the sheet drops the keyboard and search focus. Because focus is then
                // lost, the focus listener does not expand the sheet again.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    ViewUtil.hideKeyboard(requireActivity(), binding.reactionFilter.editText)
                    binding.reactionFilter.editText?.clearFocus()
                }
            }
        })
    }

    companion object {
        /**
         * This is the grid width. The span lookup also uses it so headers fill a whole row.
         */
        private const val COLUMN_COUNT_DEFAULT = 7

        private const val ALL_REACTIONS_RES_ID = "ALL_REACTIONS_RES_ID"
        private const val FREQUENT_REACTIONS_LIMIT = "FREQUENT_REACTIONS_LIMIT"
        private const val SINGLE_CHOICE = "SINGLE_CHOICE"
        private const val PEEK_HEIGHT = "PEEK_HEIGHT"
        private const val PICK_REACTION_REQUEST_CODE = "PICK_REACTION_REQUEST_CODE"
        /**
         * This key serves both for the incoming used codes and for the picked code in the result
         * bundle.
         */
        private const val REACTION_CODE_RESULT = "REACTION_CODE_RESULT"

        /**
         * Creates a new instance of [ReactionPickerDialogFragment] initialized with the provided parameters.
         *
         * @param allReactionR Resource ID for all available reactions. Required.
         * @param reactionCodeResult codes for already used reactions. Optional.
         * @param frequentReactionsLimit The maximum number of frequent reactions to display. Optional.
         * @param singleChoice Whether the dialog is a single choice dialog. Optional.
         * @param peekHeight Defines the dialog peek height. Optional.
         */
        fun newInstance(
            allReactionR: Int,
            reactionCodeResult: List<String>? = null,
            frequentReactionsLimit: Int = 14,
            singleChoice: Boolean = true,
            peekHeight: Int = -1
        ): ReactionPickerDialogFragment {
            // A null reactionCodeResult is stored as null, and the view model factory turns it
            // into an empty array. peekHeight -1 leaves the peek height automatic.
            return ReactionPickerDialogFragment().apply {
                arguments = bundleOf(
                    ALL_REACTIONS_RES_ID to allReactionR,
                    REACTION_CODE_RESULT to reactionCodeResult?.toTypedArray(),
                    FREQUENT_REACTIONS_LIMIT to frequentReactionsLimit,
                    SINGLE_CHOICE to singleChoice,
                    PEEK_HEIGHT to peekHeight
                )
            }
        }
    }
}
