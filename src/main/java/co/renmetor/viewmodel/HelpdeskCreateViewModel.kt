/*
 * Backs a screen that creates a helpdesk ticket for one contact and service. The
 * comment-visibility and priority pickers are built from string arrays when the ViewModel is
 * constructed. Each picker holds a callback that writes the chosen entry back into its own flow.
 * An init coroutine loads the helpdesk record from the DAO, builds a brand picker when the record
 * has active brands, and then moves uiState to Loaded. The subject and comment come in through the
 * update methods. createHelpdeskTicket reads all of this state, runs the use case in the external
 * scope's context, and reports its Boolean result through callbacks.
 */
package co.renmetor.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import co.renmetor.R
import co.renmetor.db.dao.HelpdeskDao
import co.renmetor.db.entity.HelpdeskBrand
import co.renmetor.domain.model.HelpdeskCommentVisibility
import co.renmetor.domain.model.ZendeskPriority
import co.renmetor.presentation.view.IntegrationOption
import co.renmetor.usecase.CreateHelpdeskTicketUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HelpdeskCreateViewModel(
    private val contactKey: String,
    private val service: String,
    private val externalScope: CoroutineScope,
    resources: Resources,
    private val createHelpdeskTicket: CreateHelpdeskTicketUseCase,
    private val helpdeskDao: HelpdeskDao,
) : ViewModel() {

    /**
     * Starts as Loading and is written only once, by the init coroutine, which sets it to Loaded
     * with the helpdesk or with null.
     */
    private val _uiState = MutableStateFlow<HelpdeskState>(HelpdeskState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Stays null when no helpdesk is found or the helpdesk has no active brands, and in either
     * case createHelpdeskTicket returns without doing anything.
     */
    private val _brandSelections = MutableStateFlow<IntegrationOption<String>?>(null)
    val brandSelectionsFlow = _brandSelections.asStateFlow()

    private val _commentVisibility: MutableStateFlow<IntegrationOption<HelpdeskCommentVisibility>> =
        run {
            // The string array needs at least two entries: index 0 labels PUBLIC and index 1
            // labels INTERNAL, and a shorter array throws while the ViewModel is being built.
            val priorities = resources.getStringArray(R.array.helpdesk_comment_visibility_options)
            val options =
                listOf(
                    HelpdeskCommentVisibility.PUBLIC to priorities[0],
                    HelpdeskCommentVisibility.INTERNAL to priorities[1],
                ).map { option ->
                    IntegrationOption.Entry(key = option.first, text = option.second)
                }

            // Starts on PUBLIC. The callback reads _commentVisibility only when it runs, so it
            // must not be called before this property is assigned. A key that matches no option
            // leaves the selection unchanged.
            MutableStateFlow(
                value =
                    IntegrationOption(
                        options = options,
                        selection = options[0],
                    ) { key ->
                        options.firstOrNull { option ->
                            option.key == key
                        }?.let { selection ->
                            _commentVisibility.update { option ->
                                option.copy(
                                    selection = selection,
                                )
                            }
                        }

                        return@IntegrationOption
                    },
            )
        }
    val commentVisibilityFlow = _commentVisibility.asStateFlow()

    private val _priority: MutableStateFlow<IntegrationOption<ZendeskPriority>> =
        run {
            // Needs at least four entries, which are matched by index to LOW, NORMAL, HIGH and
            // URGENT.
            val priorities = resources.getStringArray(R.array.zendesk_priority_options)
            val options =
                listOf(
                    ZendeskPriority.LOW to priorities[0],
                    ZendeskPriority.NORMAL to priorities[1],
                    ZendeskPriority.HIGH to priorities[2],
                    ZendeskPriority.URGENT to priorities[3],
                ).map { option ->
                    IntegrationOption.Entry(key = option.first, text = option.second)
                }

            // The default selection is options[1], which is NORMAL. A key that matches no option
            // is ignored.
            MutableStateFlow(
                value =
                    IntegrationOption(
                        options = options,
                        selection = options[1],
                    ) { key ->
                        options.firstOrNull { option ->
                            option.key == key
                        }?.let { selection ->
                            _priority.value =
                                _priority.value.copy(
                                    selection = selection,
                                )
                        }

                        return@IntegrationOption
                    },
            )
        }
    val priorityFlow = _priority.asStateFlow()

    private val _subject = MutableStateFlow("")
    val subjectFlow = _subject.asStateFlow()

    private val _comment = MutableStateFlow("")
    val commentFlow = _comment.asStateFlow()

    /**
     * Depends only on the comment, so the subject may be empty. For example, "  " gives false and
     * "a" gives true. It starts Eagerly, so its value is current even when nothing collects it.
     * createHelpdeskTicket does not check this flag itself.
     */
    val canSubmit: StateFlow<Boolean> =
        _comment
            .map { comment ->
                comment.isNotBlank()
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = false,
            )

    init {
        viewModelScope.launch {
            // Runs in viewModelScope. A null result skips the brand setup below and still ends in
            // Loaded(null).
            var helpdesk = helpdeskDao.findHelpdesk(contactKey, service)
            if (helpdesk != null) {
                if (helpdesk.activeBrands.isNotEmpty()) {
                    // Each brand becomes an entry keyed by its id, so the callback below and
                    // createHelpdeskTicket can find it again by id.
                    val options =
                        helpdesk.activeBrands.map { brand ->
                            IntegrationOption.Entry(key = brand.id, text = brand.name)
                        }

                    // Preselect the default brand, falling back to the first one
                    _brandSelections.value =
                        IntegrationOption(
                            options = options,
                            selection =
                                helpdesk.activeBrands.firstOrNull { brand ->
                                    brand.default
                                }?.let { option ->
                                    IntegrationOption.Entry(key = option.id, text = option.name)
                                } ?: options[0],
                        ) { key ->
                            options.firstOrNull { option ->
                                option.key == key
                            }?.let { selection ->
                                _brandSelections.value =
                                    _brandSelections.value?.copy(
                                        selection = selection,
                                    )
                            }
                            // The callback uses a safe call because the flow's type is nullable,
                            // and it ignores a key that is not in options.
                            return@IntegrationOption
                        }
                }
            }

            // Runs whether the helpdesk was found or not, so the screen leaves Loading whenever
            // the DAO call returns.
            _uiState.value = HelpdeskState.Loaded(helpdesk)
        }
    }

    fun updateComment(text: String) {
        _comment.value = text
    }

    fun updateSubject(subject: String) {
        _subject.value = subject
    }

    fun createHelpdeskTicket(
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        // If loading has not finished, there is no helpdesk, or no brand matches, the method
        // returns silently and calls neither callback.
        val state = uiState.value

        if (state !is HelpdeskState.Loaded) {
            return@createHelpdeskTicket
        }

        val helpdesk = state.helpdesk

        if (helpdesk == null) {
            return@createHelpdeskTicket
        }

        // The selected key is looked up again in activeBrands, so the brand id sent comes from the
        // loaded record. For example, key "b2" with active brands b1 and b2 gives b2, and a key
        // that is no longer present gives null.
        val brand: HelpdeskBrand? =
            _brandSelections.value?.selection?.key?.let { brandId ->
                helpdesk.activeBrands.firstOrNull { activeBrand ->
                    activeBrand.id == brandId
                }
            }

        if (brand == null) {
            return@createHelpdeskTicket
        }

        // Visibility and priority are captured before the launch. The subject and comment are read
        // later, inside the coroutine.
        val visibility = _commentVisibility.value.selection.key

        val zendeskPriority = _priority.value.selection.key

        viewModelScope.launch {
            val result =
                withContext(externalScope.coroutineContext) {
                    createHelpdeskTicket.createTicket(
                        serviceKey = service,
                        contactKey = contactKey,
                        brandId = brand.id,
                        priority = zendeskPriority,
                        subject = _subject.value,
                        requesterUserKey = helpdesk.user?.id ?: "",
                        comment = _comment.value,
                        commentVisibility = visibility,
                    )
                }

            // Runs back in viewModelScope's context after withContext returns, and passes the use
            // case's Boolean straight to one of the two callbacks.
            if (result) {
                onSuccess()
            } else {
                onFailure()
            }
        }
    }

    /**
     * Holds the shared dependencies. The per-screen contactKey and service arrive in
     * CreationExtras, placed there by withProperties.
     */
    class Factory(
        private val externalScope: CoroutineScope,
        private val resources: Resources,
        private val createHelpdeskTicket: CreateHelpdeskTicketUseCase,
        private val helpdeskDao: HelpdeskDao,
    ) : ViewModelProvider.Factory {
        companion object {
            /**
             * The key is private, so withProperties is the only way to supply Properties to
             * create.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>

            fun withProperties(
                creationExtras: CreationExtras,
                contactKey: String,
                service: String,
            ): CreationExtras =
                MutableCreationExtras(creationExtras).apply {
                    /**
                     * Copies the caller's extras and adds the contact key and service under
                     * PropertiesKey.
                     */
                    this[PropertiesKey] = Properties(contactKey, service)
                }
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras,
        ): T {
            // Throws IllegalStateException when the extras were not built with withProperties.
            // modelClass is not consulted.
            val properties = extras[PropertiesKey] ?: error("Required value was null.")
            return HelpdeskCreateViewModel(
                contactKey = properties.contactKey,
                service = properties.service,
                externalScope = externalScope,
                resources = resources,
                createHelpdeskTicket = createHelpdeskTicket,
                helpdeskDao = helpdeskDao,
            ) as T
        }

        private data class Properties(val contactKey: String, val service: String)
    }
}
