/*
 * Builds the reaction picker's flat list of category headers and reactions, plus the matching
 * category tabs, and rebuilds both whenever the search query changes. On creation, the view model
 * loads every reaction from the repository into allItems once. It then collects a debounced query
 * flow in viewModelScope, and each query runs populateItems. populateItems rebuilds the lists and
 * the categoryStartIndices that updateSelectedCategory reads to turn a list position into a tab.
 * The skin tone is stored separately as an integer in DataStore, read through
 * skinToneNumberLiveData and written by setReactionSkinToneNumber.
 */
package com.garbeno.common.reactionpicker.presentation.viewmodel

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.garbeno.common.R
import com.garbeno.common.getStringByName
import com.garbeno.common.reactionpicker.datastore.getReactionsDataStore
import com.garbeno.common.reactionpicker.domain.model.CategoryHeaderViewItem
import com.garbeno.common.reactionpicker.domain.model.ReactionCategoryViewItem
import com.garbeno.common.reactionpicker.domain.model.ReactionPickerItem
import com.garbeno.common.reactionpicker.domain.model.ReactionPickerViewItem
import com.garbeno.common.reactionpicker.domain.model.ReactionViewItem
import com.garbeno.common.reactionpicker.repository.ReactionsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * frequentReactions are matched against each item's formattedEmoji, and frequentLimit caps how
 * many of those matches are shown.
 */
internal class ReactionPickerViewModel(
    application: Application,
    frequentReactions: Array<String>,
    private val frequentLimit: Int,
    repository: ReactionsRepository
) : AndroidViewModel(application) {

    /**
     * Starts empty, so the first debounced emission builds the unfiltered list.
     */
    private val filterQueryFlow = MutableStateFlow("")

    private val allItems = mutableListOf<ReactionPickerItem>()
    /**
     * Maps a frequent-reaction string to its item so later queries skip the linear search of
     * allItems; entries are added lazily and never removed, and allItems is only filled once.
     */
    private val itemCache = mutableMapOf<String, ReactionPickerItem>()

    /**
     * True when the latest query matched nothing; the previously published lists stay in place in
     * that case.
     */
    private val emptyFlow = MutableStateFlow(false)
    val emptyLiveData = emptyFlow.asLiveData(viewModelScope.coroutineContext)

    private val pickerItemsFlow = MutableStateFlow<List<ReactionPickerViewItem>>(emptyList())
    val pickerItemsLiveData = pickerItemsFlow.asLiveData(viewModelScope.coroutineContext)

    private val categoriesFlow = MutableStateFlow<List<ReactionCategoryViewItem>>(emptyList())
    val categoriesLiveData = categoriesFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * Stays -1 until the first non-empty list is published.
     */
    private val selectedCategoryFlow = MutableStateFlow(-1)
    val selectedCategoryLiveData = selectedCategoryFlow.asLiveData(viewModelScope.coroutineContext)

    // Position in the picker list at which each category starts
    private val categoryStartIndices = mutableListOf<Int>()

    private val reactionsDataStore by lazy { getApplication<Application>().getReactionsDataStore() }
    private val skinToneKey = intPreferencesKey(PREFERENCE_REACTION_SKIN_TONE)
    /**
     * Emits the stored skin tone number, or 0 when none has been saved.
     */
    val skinToneNumberLiveData =
        reactionsDataStore.data.map { preferences ->
            preferences[skinToneKey] ?: 0
        }.asLiveData(viewModelScope.coroutineContext)

    init {
        viewModelScope.launch {
            allItems.addAll(repository.getReactions(application))

            val pickerList = mutableListOf<ReactionPickerViewItem>()
            val categoryList = mutableListOf<ReactionCategoryViewItem>()

            populateItems(pickerList, categoryList, frequentReactions)

            // debounce waits until the query has been unchanged for DEBOUNCE milliseconds, so a
            // burst of typing triggers one rebuild.
            filterQueryFlow.debounce { DEBOUNCE }
                .collectLatest { query ->
                    val updatedList = mutableListOf<ReactionPickerViewItem>()
                    val categoryList = mutableListOf<ReactionCategoryViewItem>()

                    populateItems(updatedList, categoryList, frequentReactions, query)

                    // An empty result only raises the empty flag and leaves the old lists and
                    // selection untouched.
                    emptyFlow.value = updatedList.isEmpty()
                    if (updatedList.isNotEmpty()) {
                        pickerItemsFlow.value = updatedList
                        categoriesFlow.value = categoryList
                        // Every non-empty result resets the selected tab to the first category.
                        selectedCategoryFlow.value = 0
                    }
                }

            pickerItemsFlow.value = pickerList
            categoriesFlow.value = categoryList
            selectedCategoryFlow.value = 0
        }
    }

    fun setFilterQuery(filterQuery: String) {
        filterQueryFlow.value = filterQuery
    }

    /**
     * Finds the first category that starts after index and selects the one before it. With starts
     * [0, 6, 17], index 10 stops at 17 and selects 1, and index 3 selects 0.
     */
    fun updateSelectedCategory(index: Int) {
        for (i in categoryStartIndices.indices) {
            if (categoryStartIndices[i] > index) {
                selectedCategoryFlow.value = (i - 1).coerceAtLeast(0)
                return
            }
        }
        // Reached when no category starts after index, as for 20 with starts [0, 6, 17], so the
        // last tab is selected; with no categories this sets -1.
        selectedCategoryFlow.value = categoryStartIndices.size - 1
    }

    fun setReactionSkinToneNumber(skinTone: Int) {
        viewModelScope.launch {
            reactionsDataStore.edit { settings ->
                settings[skinToneKey] = skinTone
            }
        }
    }

    /**
     * Appends to the two passed-in lists and rebuilds categoryStartIndices as a side effect, so
     * the indices describe the most recently built list. A reaction matches when any keyword
     * contains the query as a case-sensitive substring, and an empty query matches everything.
     */
    private fun populateItems(
        pickerList: MutableList<ReactionPickerViewItem>,
        categoryList: MutableList<ReactionCategoryViewItem>,
        frequentReactions: Array<String>,
        query: String = ""
    ) {
        categoryStartIndices.clear()

        // Frequent strings without a matching item are dropped. Query filtering and duplicate
        // removal happen before take, so frequentLimit counts only distinct matches.
        val frequent = frequentReactions.mapNotNull { reaction ->
            itemCache[reaction] ?: allItems.firstOrNull { it.formattedEmoji == reaction }
                ?.also { itemCache[reaction] = it }
        }.filter { query.isEmpty() || it.keywords.any { keyword -> keyword.contains(query) } }
            .distinct()
            .take(frequentLimit)
            .toList()

        // Position in pickerList of the next category's header. Each category advances it by its
        // item count plus one for the header, so 5 frequent items put the next header at 6.
        var totalOffset = 0
        if (frequent.isNotEmpty()) {
            categoryStartIndices.add(0)
            categoryList.add(
                ReactionCategoryViewItem(
                    categoryIcon = categoryIcon(CATEGORY_FREQUENT),
                    offset = totalOffset
                )
            )
            totalOffset += frequent.size + 1
            pickerList.add(CategoryHeaderViewItem(getApplication<Application>().getString(R.string.ac_frequent)))
            pickerList.addAll(frequent.map { reactionPickerItem ->
                ReactionViewItem(reactionPickerItem)
            })
        }

        // Frequent matches are not removed here, so they also appear under their own category.
        val remaining = allItems.filter { query.isEmpty() || it.keywords.any { keyword -> keyword.contains(query) } }

        // groupBy keeps categories in the order of their first item in allItems, which fixes tab
        // and section order; modifier and regional groups get neither a tab nor a section.
        remaining
            .groupBy { it.category }
            .filterKeys { it != CATEGORY_MODIFIER && it != CATEGORY_REGIONAL }
            .forEach { (category, items) ->
                categoryList.add(
                    ReactionCategoryViewItem(
                        categoryIcon = categoryIcon(category),
                        offset = totalOffset
                    )
                )

                categoryStartIndices.add(totalOffset)
                totalOffset += items.size + 1

                val categoryItems = mutableListOf<ReactionPickerViewItem>()
                // The title comes from the string resource named ac_ plus the category when one
                // exists; otherwise it is the category name with its first letter capitalized.
                categoryItems.add(
                    CategoryHeaderViewItem(
                        categoryName = getStringByName(getApplication<Application>(), "ac_$category")
                            ?: category.capitalize(Locale.getDefault())
                    )
                )

                categoryItems.addAll(items.map { reactionPickerItem ->
                    ReactionViewItem(reactionPickerItem)
                })

                pickerList.addAll(categoryItems)
            }
    }

    /**
     * Categories not listed here fall back to the same icon as people.
     */
    @DrawableRes
    private fun categoryIcon(category: String): Int {
        return when (category) {
            CATEGORY_PEOPLE -> R.drawable.ac_ic_reaction
            CATEGORY_NATURE -> R.drawable.ac_ic_nature
            CATEGORY_FOOD -> R.drawable.ac_ic_food
            CATEGORY_ACTIVITY -> R.drawable.ac_ic_activity
            CATEGORY_TRAVEL -> R.drawable.ac_ic_travel
            CATEGORY_OBJECTS -> R.drawable.ac_ic_objects
            CATEGORY_SYMBOLS -> R.drawable.ac_ic_symbols
            CATEGORY_FLAGS -> R.drawable.ac_ic_flags
            CATEGORY_FREQUENT -> R.drawable.ac_ic_frequent
            else -> R.drawable.ac_ic_reaction
        }
    }

    companion object {
        private const val DEBOUNCE = 200L
        private const val PREFERENCE_REACTION_SKIN_TONE = "preference_reaction_skin_tone"

        private const val CATEGORY_FREQUENT = "frequent"
        private const val CATEGORY_PEOPLE = "people"
        private const val CATEGORY_NATURE = "nature"
        private const val CATEGORY_FOOD = "food"
        private const val CATEGORY_ACTIVITY = "activity"
        private const val CATEGORY_TRAVEL = "travel"
        private const val CATEGORY_OBJECTS = "objects"
        private const val CATEGORY_SYMBOLS = "symbols"
        private const val CATEGORY_FLAGS = "flags"
        private const val CATEGORY_MODIFIER = "modifier"
        private const val CATEGORY_REGIONAL = "regional"
    }
}
