package com.garbeno.emojipicker.presentation.viewmodel

import android.content.res.Resources

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

import com.garbeno.emojipicker.R
import com.garbeno.emojipicker.datastore.EmojiPickerDataStore
import com.garbeno.emojipicker.domain.model.CategoryHeaderViewItem
import com.garbeno.emojipicker.domain.model.EmojiCategoryViewItem
import com.garbeno.emojipicker.domain.model.EmojiPickerItem
import com.garbeno.emojipicker.domain.model.EmojiPickerViewItem
import com.garbeno.emojipicker.domain.model.EmojiViewItem
import com.garbeno.emojipicker.repository.EmojisRepository

import java.util.Locale

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * View model for the emoji picker that's responsible for filtering and grouping the emoji list by category.
 */
internal class EmojiPickerViewModel(
    private val resources: Resources,
    frequentEmojis: List<String>,
    private val frequentEmojisLimit: Int,
    repository: EmojisRepository,
    private val emojiPickerDataStore: EmojiPickerDataStore,
) : ViewModel() {

    private val queryState = MutableStateFlow("")
    private val emojiItems = mutableListOf<EmojiPickerItem>()

    // Cache of emoji lookups for frequent emojis
    private val itemLookup = mutableMapOf<String, EmojiPickerItem>()

    private val emptyResultState = MutableStateFlow(false)
    val emptyResult = emptyResultState.asLiveData(viewModelScope.coroutineContext)

    private val viewItemsState = MutableStateFlow(emptyList<EmojiPickerViewItem>())
    val viewItems = viewItemsState.asLiveData(viewModelScope.coroutineContext)

    private val categoriesState = MutableStateFlow(emptyList<EmojiCategoryViewItem>())
    val categories = categoriesState.asLiveData(viewModelScope.coroutineContext)

    /**
     * -1 means no category is selected until a list has been published.
     */
    private val selectedCategoryState = MutableStateFlow(-1)
    val selectedCategory = selectedCategoryState.asLiveData(viewModelScope.coroutineContext)

    // Start positions of the category headers in the view item list
    private val categoryPositions = mutableListOf<Int>()

    val skinToneNumber =
        emojiPickerDataStore.observeSkinTone().asLiveData(viewModelScope.coroutineContext)

    init {
        // filter with emojis
        viewModelScope.launch {
            emojiItems.addAll(repository.getEmojis())

            // this will be displayed initially
            val categoryViewItems = mutableListOf<EmojiCategoryViewItem>()
            val emojiViewItems = mutableListOf<EmojiPickerViewItem>()
            // buildEmojiList clears and refills categoryPositions, so they match the most recent
            // build; an empty result restores the positions of the list still shown.
            buildEmojiList(emojiViewItems, categoryViewItems, frequentEmojis)

            // StateFlow emits its current value first, so the collector also builds the unfiltered
            // list for "" once the debounce delay has passed. Repeated equal queries are not
            // emitted again, so they cause no rebuild.
            queryState
                .debounce(DEBOUNCE_TIMEOUT)
                .collectLatest { text ->
                    val newCategoryViewItems = mutableListOf<EmojiCategoryViewItem>()
                    val newEmojiViewItems = mutableListOf<EmojiPickerViewItem>()
                    val previousPositions = categoryPositions.toList()
                    buildEmojiList(
                        newEmojiViewItems,
                        newCategoryViewItems,
                        frequentEmojis,
                        text,
                    )

                    // set empty state first and only then update the list
                    emptyResultState.value = newEmojiViewItems.isEmpty()
                    // On an empty result, only emptyResult changes and the previously shown list
                    // and categories stay in place.
                    if (newEmojiViewItems.isNotEmpty()) {
                        viewItemsState.value = newEmojiViewItems
                        categoriesState.value = newCategoryViewItems
                        selectedCategoryState.value = 0
                    } else {
                        categoryPositions.clear()
                        categoryPositions.addAll(previousPositions)
                    }
                }
            // Initial list
            viewItemsState.value = emojiViewItems
            categoriesState.value = categoryViewItems
            selectedCategoryState.value = 0
        }
    }

    private fun getCategoryIcon(category: String): Int {
        // Categories that are not listed here fall back to the people icon.
        return when (category) {
            "frequent" -> R.drawable.ic_emoji_frequent
            "people" -> R.drawable.ic_emoji_people
            "nature" -> R.drawable.ic_emoji_nature
            "food" -> R.drawable.ic_emoji_food_beverage
            "activity" -> R.drawable.ic_emoji_activity
            "travel" -> R.drawable.ic_emoji_travel_places
            "objects" -> R.drawable.ic_emoji_objects
            "symbols" -> R.drawable.ic_emoji_symbols
            "flags" -> R.drawable.ic_emoji_flags
            else -> R.drawable.ic_emoji_people
        }
    }

    private fun buildEmojiList(
        newEmojiViewItems: MutableList<EmojiPickerViewItem>,
        newCategoryViewItems: MutableList<EmojiCategoryViewItem>,
        frequentEmojis: List<String>,
        query: String = "",
    ) {
        // clean up
        categoryPositions.clear()

        var currentPosition = 0
        val normalizedQuery = query

        // Resolve the frequent emojis to their items, caching the lookups
        val frequentEmojiItems =
            frequentEmojis.mapNotNull { formattedEmoji ->
                itemLookup[formattedEmoji] ?: emojiItems.find { it.formattedEmoji == formattedEmoji }
                    ?.also { itemLookup[formattedEmoji] = it }
            }

        // The limit applies after query filtering and de-duplication, so it counts matching,
        // distinct items. A limit of 0 hides the section, and a negative limit makes take throw
        // IllegalArgumentException.
        val filteredFrequentEmojis =
            frequentEmojiItems.filter { item ->
                normalizedQuery.isEmpty() || item.matchesQuery(normalizedQuery)
            }.distinct().take(frequentEmojisLimit).toList()

        if (filteredFrequentEmojis.isNotEmpty()) {
            categoryPositions.add(currentPosition)
            newCategoryViewItems.add(EmojiCategoryViewItem(getCategoryIcon("frequent"), currentPosition))
            // The extra 1 counts the header item. For example, with 5 frequent emojis the header
            // sits at 0, the emojis at 1 to 5, and the next header at 6.
            currentPosition += filteredFrequentEmojis.size + 1
            val categoryName = resources.getString(
                R.string.emoji_category_frequent,
            )
            newEmojiViewItems.add(CategoryHeaderViewItem(categoryName))
            newEmojiViewItems.addAll(filteredFrequentEmojis.map { EmojiViewItem(it) })
        }

        // Filter emoji items based on query
        val filteredEmojiItems =
            emojiItems.filter { emoji ->
                normalizedQuery.isEmpty() || emoji.matchesQuery(normalizedQuery)
            }

        // Group emoji items by category
        val groupedByCategory = filteredEmojiItems.groupBy { item -> item.category }

        // Items in "modifier" and "regional" are dropped before any positions are counted, so they
        // never take up a slot in the list.
        val filteredGroupedByCategory =
            groupedByCategory.filterKeys { categoryKey -> categoryKey != "modifier" && categoryKey != "regional" }

        val newViewItems = mutableListOf<EmojiPickerViewItem>()
        // groupBy keeps keys in first-appearance order, so the category order follows the order of
        // the repository's emojis.
        for ((categoryKey, items) in filteredGroupedByCategory) {
            val icon = getCategoryIcon(categoryKey)
            newCategoryViewItems.add(EmojiCategoryViewItem(icon, currentPosition))
            categoryPositions.add(currentPosition)
            currentPosition += items.size + 1
            val categoryEmojiViewItems = mutableListOf<EmojiPickerViewItem>()
            // Keys without a string resource are shown with their first character title-cased in
            // the default locale.
            val categoryName = when (categoryKey) {
                "frequent" -> resources.getString(R.string.emoji_category_frequent)

                "people" -> resources.getString(R.string.emoji_category_people)

                "nature" -> resources.getString(R.string.emoji_category_nature)

                "food" -> resources.getString(R.string.emoji_category_food)

                "activity" -> resources.getString(R.string.emoji_category_activity)

                "travel" -> resources.getString(R.string.emoji_category_travel)

                "objects" -> resources.getString(R.string.emoji_category_objects)

                "symbols" -> resources.getString(R.string.emoji_category_symbols)

                "flags" -> resources.getString(R.string.emoji_category_flags)

                else -> categoryKey.replaceFirstChar { char -> char.titlecase(Locale.getDefault()) }
            }
            categoryEmojiViewItems.add(CategoryHeaderViewItem(categoryName))
            categoryEmojiViewItems.addAll(items.map { EmojiViewItem(it) })
            newViewItems.addAll(categoryEmojiViewItems)
        }

        newEmojiViewItems.addAll(newViewItems)
    }

    /**
     * Calculates the position of the category first element that corresponds to the adapter position
     */
    fun selectCategoryForPosition(position: Int) {
        // This selects the category before the first header after the position. With
        // positions [0, 6, 20], position 10 selects 1, position 6 selects 1 and position 0 selects
        // 0.
        for (i in categoryPositions.indices) {
            if (categoryPositions[i] > position) {
                // If no header is after the position, the loop falls through. When
                // categoryPositions is empty, that path sets the selection to -1.
                selectedCategoryState.value = (i - 1).coerceAtLeast(0)
                return // Exit early when found
            }
        }

        // If position is beyond all categories, select the last category
        selectedCategoryState.value = categoryPositions.size - 1
    }

    /**
     * Saves the new skin tone preference to the data store
     */
    fun setSkinTone(emojiSkinToneNumber: Int) {
        emojiPickerDataStore.setSkinTone(emojiSkinToneNumber)
    }

    /**
     * Filters the emoji list with a given [filterQuery]
     */
    fun setFilterQuery(filterQuery: String) {
        queryState.value = filterQuery
    }

    internal class Factory(
        private val emojiPickerDataStore: EmojiPickerDataStore,
        private val emojisRepository: EmojisRepository,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras,
        ): T {
            // This throws IllegalStateException when the extras don't carry the application.
            val application = checkNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])

            // The extras must come from withProperties, otherwise this throws
            // IllegalStateException.
            val properties = checkNotNull(extras[PropertiesKey])

            return EmojiPickerViewModel(
                application.resources,
                properties.frequentEmojis,
                properties.frequentEmojisLimit,
                emojisRepository,
                emojiPickerDataStore,
            ) as T
        }

        /**
         * Frequently used reactions and the limit of the frequently used reactions displayed,
         * passed to the view model through the [CreationExtras].
         */
        private data class Properties(
            val frequentEmojis: List<String>,
            val frequentEmojisLimit: Int,
        )

        companion object {

            /**
             * Returns a copy of [creationExtras] that also holds the given properties.
             */
            fun withProperties(
                creationExtras: CreationExtras,
                frequentReactions: List<String>,
                frequentReactionsLimit: Int,
            ): CreationExtras = MutableCreationExtras(creationExtras).also { newCreationExtras ->
                newCreationExtras[PropertiesKey] =
                    Properties(frequentReactions, frequentReactionsLimit)
            }

            /**
             * Simple key to retrieve [Properties] from [CreationExtras].
             */
            private object PropertiesKey : CreationExtras.Key<Properties>
        }
    }

    private companion object {
        /**
         * Queries that arrive less than 200 ms apart collapse into the last one before a build
         * runs.
         */
        val DEBOUNCE_TIMEOUT = 200.milliseconds
    }
}
