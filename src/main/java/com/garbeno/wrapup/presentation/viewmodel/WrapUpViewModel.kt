/*
 * Holds the state of a call wrap-up form and submits it: dispositions, purpose, notes, rating and
 * a countdown. initialize pushes the call info and contact into replaying shared flows, and
 * derived state flows turn them into a parent/child disposition tree, a default pre-selection and
 * a selection cap. The picker edits selectedDispositionsState as a draft; confirm copies the draft
 * into availableDispositionsState, and cancel restores it from there. onSubmit either counts a
 * failed attempt or hands the confirmed values to the use case and emits a submit event.
 */
package com.garbeno.wrapup.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garbeno.core.di.ViewModelAssistedFactory
import com.garbeno.core.util.emptyImmutableSet
import com.garbeno.wrapup.WrapUpTime
import com.garbeno.wrapup.domain.model.Rating
import com.garbeno.wrapup.domain.model.WrapUpInfo
import com.garbeno.wrapup.domain.usecase.SubmitWrapUpUseCase
import com.garbeno.wrapup.presentation.view.composable.WrapUpTimeState
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WrapUpViewModel internal constructor(
    private val externalScope: CoroutineScope,
    private val savedStateHandle: SavedStateHandle,
    private val submitWrapUpUseCase: SubmitWrapUpUseCase,
    wrapUpTime: WrapUpTime
) : ViewModel() {

    /**
     * replay = 1 lets collectors that start after initialize, such as the stateIn pipelines and
     * the lookup in onSubmit, still receive the latest value.
     */
    private val wrapUpInfoChannel: MutableSharedFlow<WrapUpInfo> = MutableSharedFlow(replay = 1)
    private val contactChannel: MutableSharedFlow<Contact> = MutableSharedFlow(replay = 1)

    /**
     * Eager sharing starts collecting at construction, so readers see the empty Contact()
     * placeholder until initialize emits.
     */
    private val contactFlow: StateFlow<Contact> = contactChannel
        .stateIn(viewModelScope, SharingStarted.Eagerly, Contact())
    val contact get() = contactFlow

    /**
     * Wraps each domain parent and its children in Disposition types. When a default exists, the
     * onEach replaces the confirmed set with just that default, which the init collector then
     * copies into the draft.
     */
    private val parentDispositionsFlow = wrapUpInfoChannel
        .map { wrapUpInfo ->
            wrapUpInfo.dispositions
                .map { parent ->
                    Disposition.Parent(
                        parent,
                        parent.children
                            .map { child -> Disposition.Child(child) }
                            .toPersistentSet()
                    )
                }
                .toPersistentSet()
        }
        .onEach { parentDispositions ->
            findDefaultDisposition(parentDispositions)
                ?.let { disposition -> availableDispositionsState.value = persistentSetOf(disposition) }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyImmutableSet())
    val parentDispositions get() = parentDispositionsFlow

    private val availableDispositionsState: MutableStateFlow<ImmutableSet<Disposition>> =
        MutableStateFlow(emptyImmutableSet())
    private val availableDispositionsFlow = availableDispositionsState.asStateFlow()
    val availableDispositions get() = availableDispositionsFlow

    private val selectedDispositionsState: MutableStateFlow<ImmutableSet<Disposition>> =
        MutableStateFlow(emptyImmutableSet())
    private val selectedDispositionsFlow = selectedDispositionsState.asStateFlow()
    val selectedDispositions get() = selectedDispositionsFlow

    /**
     * This is the cap on how many dispositions the picker may hold, not a count of submit
     * attempts. Lazy sharing keeps it at 1 until something first collects it.
     */
    private val attemptsFlow = wrapUpInfoChannel
        .map { wrapUpInfo -> if (wrapUpInfo.allowMultipleDispositionSelection) 2 else 1 }
        .stateIn(viewModelScope, SharingStarted.Lazily, 1)
    val attempts get() = attemptsFlow

    private val purposeState = MutableStateFlow("")
    private val purposeFlow = purposeState.asStateFlow()
    val purpose get() = purposeFlow

    private val notesState = MutableStateFlow("")
    private val notesFlow = notesState.asStateFlow()
    val notes get() = notesFlow

    private val ratingState: MutableStateFlow<Rating?> = MutableStateFlow(null)
    private val ratingFlow = ratingState.asStateFlow()
    val rating get() = ratingFlow

    private val limitReachedState = MutableStateFlow(false)
    private val limitReachedFlow = limitReachedState.asStateFlow()
    val limitReached get() = limitReachedFlow

    private val selectionErrorState = MutableStateFlow(false)
    private val selectionErrorFlow = selectionErrorState.asStateFlow()
    val selectionError get() = selectionErrorFlow

    /**
     * Counts consecutive submits made with no confirmed disposition. For example, after three
     * empty submits the count is 3 and the set is empty, so canSubmit turns false. It stays false
     * until a non-empty confirm resets the count to 0.
     */
    private val attemptsState = MutableStateFlow(0)
    private val canSubmitFlow = combine(availableDispositionsState, attemptsState)
        { dispositions, attempts -> attempts < 3 || dispositions.size >= 1 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val canSubmit get() = canSubmitFlow

    private val submitChannel: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)
    val submitEvents = submitChannel.asSharedFlow()

    /**
     * Null until the timer first reports a state. isEndingSoon needs both conditions: 25 s left of
     * 120 gives true, but 25 s left of 60 gives false because the total is below 110.
     */
    private val timeStateFlow = wrapUpTime.state
        .filterNotNull()
        .map { state ->
            WrapUpTimeState(
                remainingSeconds = state.remainingSeconds,
                totalSeconds = state.totalSeconds,
                isEndingSoon = state.remainingSeconds <= 30 && state.totalSeconds >= 110
            )
        }
        .stateIn(scope = viewModelScope, SharingStarted.Eagerly, null)
    val timeState get() = timeStateFlow

    companion object {
        private val TAG = WrapUpViewModel::class.java.simpleName
    }

    /**
     * Each change to the confirmed set overwrites the draft, so the picker always reopens showing
     * what was last confirmed. That includes removals made through onDeselectDisposition.
     */
    init {
        availableDispositionsState
            .onEach { availableDispositions -> selectedDispositionsState.value = availableDispositions }
            .launchIn(viewModelScope)
    }

    // A default parent wins over its children; otherwise the first default child is used.
    private fun findDefaultDisposition(dispositions: Collection<Disposition.Parent>): Disposition? {
        // Parents are visited in set order, which here follows the order of
        // wrapUpInfo.dispositions, so the earliest matching parent or child wins.
        for (parent in dispositions) {
            if (parent.isDefault) {
                return parent
            }
            parent.children
                .firstOrNull { child -> child.isDefault }
                ?.let { child -> return child }
        }
        return null
    }

    /**
     * Info is emitted before contact. A null domain contact still yields a Contact whose fields
     * are all null.
     */
    fun initialize(wrapUpInfo: WrapUpInfo, contact: com.garbeno.wrapup.domain.model.Contact?) {
        viewModelScope.launch {
            wrapUpInfoChannel.emit(wrapUpInfo)
            contactChannel.emit(
                Contact(contact?.name, contact?.phoneNumber, contact?.email)
            )
        }
    }

    fun onDeselectDisposition(disposition: Disposition) {
        // This edits the confirmed set directly, and the init collector makes the draft follow.
        // The attempt counter and the limit flag are left untouched.
        availableDispositionsState.update { dispositions -> (dispositions - disposition).toPersistentSet() }
    }

    fun onDispositionPickerCancel() {
        selectedDispositionsState.value = availableDispositionsState.value
    }

    fun onDispositionPickerConfirm() {
        availableDispositionsState.value = selectedDispositionsState.value
        // Confirming an empty selection leaves the attempt count and limitReached as they were, so
        // earlier failed submits still count.
        if (selectedDispositionsState.value.size >= 1) {
            limitReachedState.value = false
            attemptsState.value = 0
        }
    }

    fun onRequiredDispositionsMessageDismiss() {
        selectionErrorState.value = false
    }

    fun onDispositionsPickerDeselect(disposition: Disposition) {
        selectedDispositionsState.update { selectedDispositions ->
            (selectedDispositions - disposition).toPersistentSet()
        }
    }

    fun onDispositionsPickerSelect(disposition: Disposition) {
        // The check uses the size before adding. With a cap of 1 and one item already chosen, any
        // further select sets selectionError instead, even for a disposition that is already in
        // the set.
        if (selectedDispositionsState.value.size < attemptsFlow.value) {
            selectedDispositionsState.update { selectedDispositions ->
                (selectedDispositions + disposition).toPersistentSet()
            }
        } else {
            selectionErrorState.value = true
        }
    }

    fun onNotesChange(notes: String) {
        this.notesState.value = notes
    }

    fun onPurposeChange(purpose: String) {
        this.purposeState.value = purpose
    }

    fun onRatingChange(rating: Rating) {
        this.ratingState.value = rating
    }

    fun onDispositionSelectionLimitReachedMessageDismiss() {
        limitReachedState.value = false
    }

    /**
     * Returns false without submitting when nothing is confirmed. The third such call in a row
     * also raises limitReached.
     */
    fun onSubmit(): Boolean {
        if (availableDispositionsState.value.size < 1) {
            attemptsState.update { attempts -> attempts + 1 }
            if (attemptsState.value >= 3) {
                limitReachedState.value = true
            }
            return false
        }
        // The submission runs in externalScope rather than viewModelScope, so clearing the
        // ViewModel does not cancel it. onSubmit returns true before the submission completes.
        externalScope.launch {
            // The shared flow never completes, so this returns the replayed info. If initialize
            // has not emitted yet, it suspends until it does.
            wrapUpInfoChannel.firstOrNull()
                ?.let { wrapUpInfo ->
                    val dispositions = availableDispositionsState.value
                        .map { disposition -> if (disposition is Disposition.Parent) disposition.inner else (disposition as Disposition.Child).inner }
                        .toSet()
                    submitWrapUpUseCase
                        .submitWrapUp(
                            callId = wrapUpInfo.callId,
                            entryPointCallId = wrapUpInfo.entryPointCallId,
                            dispositions = dispositions,
                            callPurpose = purposeState.value,
                            notes = notesState.value,
                            rating = ratingState.value
                        )

                }
        }
        // The submit event is emitted with replay = 1, so a collector that subscribes later still
        // receives it.
        viewModelScope.launch {
            submitChannel.emit(true)
        }
        return true
    }

    abstract class Factory : ViewModelAssistedFactory<WrapUpViewModel>()

}
