/*
 * Drives a phone keypad screen. It keeps the typed digits, formats them as the user types, and
 * maps the on-screen cursor back to digit positions. It also picks a call target and caller ID
 * from the available options and stored preferences. Targets, caller IDs and calling methods
 * arrive as flows from use cases and settings and become StateFlows, most started eagerly so click
 * handlers can read their values at once. A call click either restores the last dialed number,
 * raises callEnabled for a method choice, or sends a StartCallWithNumber event and stores the
 * target, caller ID and number for the next visit.
 */
package com.garbeno.navigation.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.garbeno.core.domain.model.CallerId
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.domain.model.Office
import com.garbeno.core.domain.model.Target
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.GetAvailableCallTargetsUseCase
import com.garbeno.core.domain.usecase.GetAvailableCallerIdsUseCase
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.coreui.domain.model.GroupStyle
import com.garbeno.dialtrack.Dialtrack
import com.garbeno.dialtrack.call.values.CallTrigger
import com.garbeno.dialtrack.call.values.CallerIdType
import com.garbeno.dialtrack.call.values.ModalType
import com.garbeno.dialtrack.call.values.TargetType
import com.garbeno.logging.AppLog
import com.garbeno.navigation.datastore.DataStoreCallerId
import com.garbeno.navigation.datastore.NavigationDataStore
import com.garbeno.navigation.domain.usecase.IsLargeScreenUseCase
import com.garbeno.navigation.domain.usecase.IsPhoneLandscapeScreenUseCase
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.settings.provider.model.VoipCallingState
import com.garbeno.util.clipboard.Clipboard
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * All collaborators come in through the constructor; Factory builds an instance from the same set
 * of services.
 */
class KeypadViewModel(
    private val appLog: AppLog,
    private val clipboard: Clipboard,
    private val dataStore: NavigationDataStore,
    private val dialtrack: Dialtrack,
    private val getAvailableCallerIdsUseCase: GetAvailableCallerIdsUseCase,
    private val getAvailableCallTargetsUseCase: GetAvailableCallTargetsUseCase,
    private val isLargeScreenUseCase: IsLargeScreenUseCase,
    private val isPhoneLandscapeScreenUseCase: IsPhoneLandscapeScreenUseCase,
    private val isTractorSupplyExperimentEnabledUseCase: IsTractorSupplyExperimentEnabledUseCase,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val settingsProvider: SettingsProvider,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Explicit user choices. Null means nothing has been chosen yet, so the combined flows below
     * fall back to stored or default values.
     */
    private val selectedTargetItemInput = MutableStateFlow<TargetItemImpl?>(null)
    private val selectedCallerIdInput = MutableStateFlow<CallerId?>(null)
    private val callerIdSheetVisibleInput = MutableStateFlow(false)
    /**
     * Set only by updateCallEnabled, and cleared when a calling method is picked or the caller ID
     * sheet is dismissed.
     */
    private val callEnabledInput = MutableStateFlow(false)

    private val _availableTargetItems: StateFlow<List<TargetItemImpl>> =
        getAvailableCallTargetsUseCase()
            .catch {
                // An error from the use case is replaced by an empty list instead of failing the
                // StateFlow, so the keypad still works with no targets.
                emit(emptyList())
            }
            .map { targets ->
                targets.mapNotNull { target ->
                    target.toTargetItem {
                        // Each item's callback captures its own Target, so a selection never has
                        // to look the item up again.
                        onTargetSelected(
                            targetItem = it as TargetItemImpl,
                            target = target
                        )
                    }
                }.sortedBy { it.name }
            }
            .stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = emptyList())

    /**
     * Exposed as the interface type so the UI only sees display fields and the onSelected
     * callback.
     */
    val availableTargetItems: StateFlow<List<TargetItem>> = _availableTargetItems

    private val _selectedTargetItem: StateFlow<TargetItemImpl?> =
        combine(
            availableTargetItems,
            selectedTargetItemInput,
            dataStore.getLastTargetKey()
                .onStart { emit(null) }
        ) { targetItems, selectedTargetItem, lastTargetKey ->
            val items = targetItems.filterIsInstance<TargetItemImpl>()
            // The first match wins: an explicit selection, then the stored last target, then the
            // first User, then the first item. It is null only if nothing is selected and the list
            // is empty. The onStart null lets combine emit before the data store answers.
            selectedTargetItem
                ?: items.find { targetItem -> targetItem.target.key == lastTargetKey }
                ?: items.find { targetItem -> targetItem.target is User }
                ?: items.firstOrNull()
        }
            .stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = null)

    val selectedTargetItem: StateFlow<TargetItem?> = _selectedTargetItem

    /**
     * flatMapLatest cancels the previous target's caller ID flow whenever the selected target
     * changes. With no target the list is empty, and an error from the use case also yields an
     * empty list.
     */
    val availableCallerIds: StateFlow<List<CallerId>> =
        selectedTargetItem
            .map { targetItem -> (targetItem as? TargetItemImpl)?.target }
            .flatMapLatest { target ->
                target
                    ?.let { getAvailableCallerIdsUseCase.getCallerIds(target = it).distinctUntilChanged() }
                    ?: flowOf(emptyList())
            }
            .catch {
                emit(emptyList())
            }
            .map { callerIds -> callerIds }
            .stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = emptyList())

    /**
     * An explicit choice wins over the stored caller ID, which wins over the first entry. Stored
     * phone numbers match by number; Blocked and LocalPresence match by type alone. An explicit
     * choice is not reset when the target changes.
     */
    val selectedCallerId: StateFlow<CallerId?> =
        combine(
            availableCallerIds,
            selectedCallerIdInput,
            dataStore.getLastDialedOutboundCallerId()
                .onStart { emit(null) }
        ) { callerIds, selectedCallerId, lastSelectedCallerId ->
            selectedCallerId
                ?: callerIds.find { callerId ->
                    when (lastSelectedCallerId) {
                        is DataStoreCallerId.PhoneNumber ->
                            callerId is CallerId.PhoneNumber && callerId.number == lastSelectedCallerId.number
                        DataStoreCallerId.Blocked -> callerId is CallerId.Blocked
                        DataStoreCallerId.LocalPresence -> callerId is CallerId.LocalPresence
                        null -> false
                    }
                }
                ?: callerIds.firstOrNull()
        }
            .stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = null)

    val callerIdSheetVisible: StateFlow<Boolean> = callerIdSheetVisibleInput.asStateFlow()

    // True when several calling methods are offered and a target, caller ID and number are set.
    val callEnabled: StateFlow<Boolean> = callEnabledInput.asStateFlow()

    /**
     * Created once with the device locale's region. updateNumber clears it before every full
     * reformat, because the formatter keeps state between digits.
     */
    private val asYouTypeFormatter =
        phoneNumberUtil.getAsYouTypeFormatter(Locale.getDefault().country)

    /**
     * Raw digits as typed or pasted. number holds the formatted form shown on screen, and only
     * updateNumber writes either of them.
     */
    private var enteredNumber = ""
    /**
     * An index into the formatted number. Null means the cursor is at the end, so new digits are
     * appended.
     */
    private val cursorIndexInput = MutableStateFlow<Int?>(null)
    val cursorIndex: StateFlow<Int?> = cursorIndexInput.asStateFlow()

    private val numberInput = MutableStateFlow("")
    val number: StateFlow<String> = numberInput.asStateFlow()

    // Flow used to dispatch configuration change events.
    private val configurationChanges = MutableSharedFlow<Unit>()

    /**
     * Lazily started and driven only by onConfigurationChanged. Until an emission reaches a
     * collector, the layout stays VERTICAL; the shared flow has no replay, so events sent before
     * the first collector are dropped.
     */
    val layoutMode: StateFlow<LayoutMode> = configurationChanges
        .map { if (isLargeScreenUseCase() || isPhoneLandscapeScreenUseCase()) LayoutMode.SIDE_BY_SIDE else LayoutMode.VERTICAL }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = LayoutMode.VERTICAL
        )

    /**
     * Works the same way as layoutMode: a large screen gives DIALOG, anything else keeps the
     * initial BOTTOM_SHEET.
     */
    val modalMode: StateFlow<ModalMode> = configurationChanges
        .map { if (isLargeScreenUseCase()) ModalMode.DIALOG else ModalMode.BOTTOM_SHEET }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = ModalMode.BOTTOM_SHEET
        )

    /**
     * Conflated, so send never suspends and only the newest undelivered event is kept. An older
     * event still waiting is replaced.
     */
    private val navigationEventChannel = Channel<NavigationEvent>(Channel.CONFLATED)

    /**
     * Based on the formatted number, so it is true as soon as any digit has been entered.
     */
    val hasNumber: StateFlow<Boolean> = number.map { it.isNotBlank() }
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = false)

    /**
     * Eagerly started so the paste control's state is known before the UI collects it.
     */
    val hasClipboardContent: StateFlow<Boolean> = clipboard.observeEnabled()
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = false)

    val navigationEvents: Flow<NavigationEvent> = navigationEventChannel.receiveAsFlow()

    /**
     * HD is listed when the spam filter setting is on and CARRIER when voicemail is on, always in
     * that order. It is lazily started, so the value that updateCallEnabled reads stays empty
     * until something collects this flow.
     */
    internal val availableCallingMethods: StateFlow<ImmutableList<CallingMethod>> =
        combine(
            settingsProvider.observeSpamFilter(),
            settingsProvider.observeVoicemail()
        ) { hasSpamFilter, hasVoicemail ->
            listOfNotNull(
                CallingMethod.HD.takeIf { hasSpamFilter },
                CallingMethod.CARRIER.takeIf { hasVoicemail }
            ).toImmutableList()
        }.stateIn(viewModelScope, started = SharingStarted.Lazily, initialValue = persistentListOf())

    /**
     * Eagerly started, so the value read in onCallClick follows the setting once it has loaded.
     */
    private val voipCallingState = settingsProvider.observeVoipCallingState()
        .map { state -> state == VoipCallingState.ENABLED }
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = false)

    /**
     * Eagerly started, so its value stays null only until the stored number has loaded.
     */
    private val preselectedNumber: StateFlow<String?> = dataStore.getLastDialedNumber()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Starts false and follows the use case's flow from then on.
     */
    val isTractorSupplyEnabled: StateFlow<Boolean> = isTractorSupplyExperimentEnabledUseCase.observeEnabled()
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = false)

    private fun updateNumber(
        newCursorIndex: Int?,
        block: (number: String) -> String
    ) {
        // The block gets the unformatted digits, and its result becomes the new enteredNumber
        // before formatting.
        val transformedNumber = block(enteredNumber)
        enteredNumber = transformedNumber
        asYouTypeFormatter.clear()
        // Reformat the whole number, remembering the position of the digit at the new cursor index.
        val formattedNumber = enteredNumber.foldIndexed(initial = "") { index, _, nextChar ->
            if (newCursorIndex == null || index != newCursorIndex) {
                // inputDigit returns the whole formatted text so far, so the fold's last result is
                // the complete formatted number. An empty entry gives the empty initial value.
                asYouTypeFormatter.inputDigit(nextChar)
            } else {
                asYouTypeFormatter.inputDigitAndRememberPosition(nextChar)
            }
        }
        numberInput.value = formattedNumber
        // A null index puts the cursor at the end. A cursor that is already at the end also stays
        // null, since only the else branch moves it.
        if (newCursorIndex == null) {
            cursorIndexInput.value = null
        } else if (cursorIndexInput.value != null) {
            // rememberedPosition points just past the remembered digit in the formatted text, so
            // minus one lands right before it. For appendDigit, that digit is the one after the
            // inserted digit.
            cursorIndexInput.value = asYouTypeFormatter.rememberedPosition - 1
        }
    }

    private fun parseAndInsertNumber(input: String): Boolean {
        return try {
            // Parsing here only checks the input: rawInput keeps the text as given, not a
            // normalised number, and that text replaces the whole entry.
            val parsedNumber = phoneNumberUtil.parseAndKeepRawInput(input, Locale.getDefault().country)
            updateNumber(newCursorIndex = null) { parsedNumber.rawInput }
            true
        } catch (e: NumberParseException) {
            // On a parse failure the entered number and cursor stay unchanged, and the caller
            // learns this from the false result.
            false
        }
    }

    /**
     * Inserts the digit at the cursor's position among the raw digits. For example, with "1234"
     * and a mapped index of 2, inserting '9' gives "12934", and the cursor follows the '9'.
     */
    internal fun appendDigit(symbol: Char) {
        val mappedCursorIndex = mapCursorPosition()
        updateNumber(newCursorIndex = mappedCursorIndex + 1) { currentNumber ->
            currentNumber.replaceRange(mappedCursorIndex, mappedCursorIndex, symbol.toString())
        }
    }

    /**
     * The result is ignored; unparseable input is silently dropped.
     */
    internal fun pasteNumber(number: String) {
        parseAndInsertNumber(number)
    }

    /**
     * Also moves the cursor back to the end.
     */
    internal fun clearNumber() {
        updateNumber(newCursorIndex = null) { "" }
    }

    // Users show their job title, groups their colour style; a blank image URL becomes null.
    private suspend fun Target.toTargetItem(onSelected: (TargetItem) -> Unit): TargetItemImpl? =
        when (this) {
            is User -> TargetItemImpl(
                target = this, avatarSeed = key, name = displayName,
                avatarUrl = imageUrl.takeIf { it.isNotBlank() }, description = jobTitle, onSelected = onSelected
            )
            is Group -> TargetItemImpl(
                target = this, avatarSeed = key, name = displayName ?: tabName,
                avatarUrl = imageUrl?.takeIf { it.isNotBlank() },
                groupStyle = userRepository.fetchGroupStyle(key)?.toUI(), onSelected = onSelected
            )
            is Office -> TargetItemImpl(
                target = this, avatarSeed = key, name = displayName ?: tabName,
                avatarUrl = imageUrl?.takeIf { it.isNotBlank() }, onSelected = onSelected
            )
        }

    /**
     * Stores the choice, then reports a tracking type. Groups of type UNKNOWN or STAFF, or with no
     * type, are selected but not tracked.
     */
    private fun onTargetSelected(targetItem: TargetItemImpl, target: Target) {
        selectedTargetItemInput.value = targetItem
        when (target) {
            is Group -> when (target.type) {
                GroupType.CALL_CENTER -> TargetType.CallCenter
                GroupType.COACHING_TEAM -> TargetType.CoachingTeam
                GroupType.DEPARTMENT -> TargetType.Department
                GroupType.OFFICE -> TargetType.Office
                GroupType.UNKNOWN, GroupType.STAFF, null -> null
            }

            is Office -> TargetType.Office
            is User -> TargetType.User
        }?.let { dialtrack.callTracker.trackTargetSelected(it) }
    }

    /**
     * A null method is what onCallClick passes when it calls directly without a method choice.
     */
    private fun startCall(method: CallingMethod?) {
        val target = _selectedTargetItem.value?.target
        val callerId = selectedCallerId.value
        val number = enteredNumber

        // Prevent possible call with invalid state.
        if (target != null && callerId != null && number.isNotBlank()) {
            // The event is sent before the details are saved; the three values are written one
            // after another in the same coroutine.
            viewModelScope.launch {
                navigationEventChannel.send(
                    NavigationEvent.StartCallWithNumber(
                        callerId = callerId,
                        phoneNumber = number,
                        targetKey = target.key,
                        method = method
                    )
                )

                // Save the details for preloading them next time this page is launched.
                dataStore.setLastTargetKey(target.key)
                dataStore.setLastDialedOutboundCallerId(callerId)
                dataStore.setLastDialedNumber(number)
            }
        } else {
            // Nothing is sent in this case, so the screen stays put and only a warning is logged.
            appLog.logWarning(
                TAG,
                "Unable to place call with missing arguments " +
                    "(target: $target, caller ID: $callerId, number: $number)"
            )
        }
    }

    /**
     * Sends the raw digits, not the formatted text, even when the entry is empty.
     */
    fun onAddContactClick() {
        viewModelScope.launch {
            navigationEventChannel.send(NavigationEvent.AddContact(phoneNumber = enteredNumber))
        }
    }

    /**
     * The click is tracked before any branch runs, including the one that only fills in the
     * number.
     */
    fun onCallClick() {
        dialtrack.callTracker.trackCallClick()

        // Null until the stored number has loaded; in that case a click on an empty keypad goes on
        // to the later branches.
        val lastDialedNumber = preselectedNumber.value
        // The first click on an empty keypad only restores the stored number, say "5551234"; a
        // second click then proceeds to the call branches.
        if (enteredNumber.isEmpty() && !lastDialedNumber.isNullOrBlank()) {
            updateNumber(newCursorIndex = null) { lastDialedNumber }
            dialtrack.callTracker.trackRememberLastDialedNumber()
        } else if (voipCallingState.value) {
            updateCallEnabled()
        } else {
            startCall(method = null)
        }
    }

    internal fun onClearClick() {
        clearNumber()
    }

    /**
     * Lets the UI recompute the flag after outside changes, using the same checks as onCallClick.
     */
    fun refreshCallEnabled() {
        updateCallEnabled()
    }

    /**
     * Setting the input overrides the stored and default caller IDs in selectedCallerId.
     */
    fun onCallerIdSelected(callerId: CallerId) {
        selectedCallerIdInput.value = callerId

        val callerIdType = when (callerId) {
            is CallerId.PhoneNumber -> CallerIdType.PhoneNumber
            is CallerId.Blocked -> CallerIdType.Block
            is CallerId.LocalPresence -> CallerIdType.LocalPresence
        }
        dialtrack.callTracker.trackCallerIdSelected(callerIdType)

        // The sheet is closed only after the choice and its tracking are recorded.
        callerIdSheetVisibleInput.value = false
    }

    /**
     * Dismissing this sheet resets callEnabled, not callerIdSheetVisible.
     */
    fun onCallerIdSheetDismiss() {
        callEnabledInput.value = false
    }

    fun onCallMethodSheetOpen() {
        dialtrack.callTracker.trackShowModal(ModalType.CallMethod, CallTrigger.Dialer)
    }

    /**
     * The flag is cleared first, so the method sheet is not offered again for this call.
     */
    fun onCallingMethodSelected(callingMethod: CallingMethod) {
        callEnabledInput.value = false
        startCall(method = callingMethod)
    }

    fun onCallFromSheetOpen() {
        dialtrack.callTracker.trackShowModal(ModalType.CallFrom, CallTrigger.Dialer)
    }

    fun onCallerIdSheetOpen() {
        callerIdSheetVisibleInput.value = true
    }

    fun onCallerIdSheetClose() {
        callerIdSheetVisibleInput.value = false
    }

    /**
     * Launched because emit is a suspend call; layoutMode and modalMode recompute from the screen
     * use cases when it arrives.
     */
    fun onConfigurationChanged() {
        viewModelScope.launch { configurationChanges.emit(Unit) }
    }

    fun onCopyClick() {
        // Copies the raw digits, without the formatting shown on screen.
        clipboard.copyText(text = enteredNumber)
    }

    /**
     * The removed digit is the one before the cursor, in raw digit terms.
     */
    fun onBackspaceClick() {
        val mappedCursorPosition = mapCursorPosition() - 1
        // A cursor at the start, or an empty number, leaves nothing to delete.
        if (mappedCursorPosition < 0) return
        updateNumber(newCursorIndex = mappedCursorPosition) { currentNumber ->
            currentNumber.removeRange(mappedCursorPosition, mappedCursorPosition + 1)
        }
    }

    /**
     * Clamps to the formatted length. A cursor at the very end is stored as null so that
     * appendDigit appends.
     */
    fun onCursorMoved(index: Int) {
        cursorIndexInput.value = index.coerceIn(0, number.value.length)
        if (cursorIndexInput.value == number.value.length) {
            cursorIndexInput.value = null
        }
    }

    // Maps the cursor position in the formatted number to a position in the entered digits.
    private fun mapCursorPosition(): Int {
        // Formatting characters do not match the next raw digit, so they do not advance
        // sanitizedPosition. For example, if "2125" shows as "212-5" and the cursor is at 4, the
        // walk counts three digits and returns 3.
        return cursorIndexInput.value?.let { displayCursorIndex ->
            val displayNumber = number.value
            var numberPosition = 0
            var sanitizedPosition = 0
            displayNumber.forEach { char ->
                numberPosition++
                if (numberPosition - 1 == displayCursorIndex) {
                    return sanitizedPosition
                } else if (enteredNumber[sanitizedPosition] == char) {
                    sanitizedPosition++
                }
            }
            // Reached when the cursor index is not found in the formatted text; the raw length
            // means append.
            enteredNumber.length
        } ?: enteredNumber.length
    }

    /**
     * Each condition reads a StateFlow's current value, so the result reflects whatever each flow
     * has loaded at this moment.
     */
    private fun updateCallEnabled() {
        callEnabledInput.value = availableCallingMethods.value.size >= 2 &&
            selectedTargetItem.value != null &&
            selectedCallerId.value != null &&
            enteredNumber.isNotBlank()
    }

    /**
     * Non-digits are removed before parsing, so "+1 (555) 010" becomes "1555010". A missing
     * clipboard text does nothing, and only a successful parse is tracked.
     */
    fun onPasteFromClipboard() {
        clipboard.readText()
            ?.filter { it.isDigit() }
            ?.let { digits ->
                if (parseAndInsertNumber(digits)) {
                    dialtrack.callTracker.trackPastedNumber()
                }
            }
    }

    /**
     * Carries the domain Target alongside the display fields that the UI reads.
     */
    class TargetItemImpl(
        val target: Target,
        override val avatarSeed: String,
        override val name: String,
        override val avatarUrl: String? = null,
        override val description: String? = null,
        override val groupStyle: GroupStyle? = null,
        override val onSelected: (targetItem: TargetItem) -> Unit = {}
    ) : TargetItem {
        private val key: String = target.key

        // Equality and hash use only the target. Items rebuilt for the same target therefore count
        // as equal, and a StateFlow holding one does not re-emit when only its display fields
        // change.
        override fun equals(other: Any?): Boolean {
            return this === other || other is TargetItemImpl && target == other.target
        }

        override fun hashCode(): Int {
            return target.hashCode()
        }
    }

    /**
     * One-off screen actions sent through navigationEvents; each event goes to a single collector.
     */
    sealed class NavigationEvent {
        class StartCallWithNumber(
            val callerId: CallerId,
            val phoneNumber: String,
            val targetKey: String,
            val method: CallingMethod?
        ) : NavigationEvent()

        class AddContact(val phoneNumber: String) : NavigationEvent()
    }

    /**
     * The UI-facing view of a target item; onSelected takes the item itself so it can be passed
     * back unchanged.
     */
    interface TargetItem {
        val avatarSeed: String
        val name: String
        val avatarUrl: String?
        val description: String?
        val groupStyle: GroupStyle?
        val onSelected: (targetItem: TargetItem) -> Unit
    }

    private companion object {
        /**
         * The non-null assertion holds because the class is named.
         */
        private val TAG = KeypadViewModel::class.simpleName!!
    }

    /**
     * modalMode picks DIALOG only on large screens.
     */
    enum class ModalMode { BOTTOM_SHEET, DIALOG }

    enum class LayoutMode { VERTICAL, SIDE_BY_SIDE }

    /**
     * Exposed only when the matching setting in availableCallingMethods is on.
     */
    enum class CallingMethod { HD, CARRIER }

    /**
     * Builds the view model from injected services; the requested modelClass is not checked before
     * the cast.
     */
    internal class Factory(
        private val appLog: AppLog,
        private val clipboard: Clipboard,
        private val dataStore: NavigationDataStore,
        private val dialtrack: Dialtrack,
        private val getAvailableCallerIdsUseCase: GetAvailableCallerIdsUseCase,
        private val getAvailableCallTargetsUseCase: GetAvailableCallTargetsUseCase,
        private val isLargeScreenUseCase: IsLargeScreenUseCase,
        private val isPhoneLandscapeScreenUseCase: IsPhoneLandscapeScreenUseCase,
        private val isTractorSupplyExperimentEnabledUseCase: IsTractorSupplyExperimentEnabledUseCase,
        private val phoneNumberUtil: PhoneNumberUtil,
        private val settingsProvider: SettingsProvider,
        private val userRepository: UserRepository
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // The extras must have come through withProperties; otherwise checkNotNull throws an
            // IllegalStateException and nothing is built.
            checkNotNull(extras[PropertiesKey])
            return KeypadViewModel(
                appLog = appLog,
                clipboard = clipboard,
                dataStore = dataStore,
                dialtrack = dialtrack,
                getAvailableCallerIdsUseCase = getAvailableCallerIdsUseCase,
                getAvailableCallTargetsUseCase = getAvailableCallTargetsUseCase,
                isLargeScreenUseCase = isLargeScreenUseCase,
                isPhoneLandscapeScreenUseCase = isPhoneLandscapeScreenUseCase,
                isTractorSupplyExperimentEnabledUseCase = isTractorSupplyExperimentEnabledUseCase,
                phoneNumberUtil = phoneNumberUtil,
                settingsProvider = settingsProvider,
                userRepository = userRepository
            ) as T
        }

        private class Properties

        companion object {

            /**
             * Copies the given extras and adds the marker that create requires; the marker itself
             * carries no data.
             */
            internal fun withProperties(
                creationExtras: CreationExtras
            ): CreationExtras = MutableCreationExtras(creationExtras).apply {
                set(PropertiesKey, Properties())
            }

            private object PropertiesKey : CreationExtras.Key<Properties>
        }
    }

}
