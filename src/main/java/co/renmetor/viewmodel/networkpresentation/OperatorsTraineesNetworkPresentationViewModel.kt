/*
 * Builds the list shown for one target key and the network status that goes with it, in one of two
 * modes chosen by type. In operator mode, a fetch started by the network live data stores
 * operators in operatorsFlow. That flow is combined with the group entity observed for the same
 * key, which yields a header followed by sorted operators or an empty placeholder. In trainee
 * mode, the list comes straight from contacts observed in the DAO, and the fetch only reports its
 * status. Availability changes run the use case in the external scope's context and answer through
 * callbacks.
 */
package co.renmetor.viewmodel.networkpresentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import co.renmetor.adapter.DefaultPagerAdapter
import co.renmetor.adapter.EmptyItem
import co.renmetor.db.dao.ContactDao
import co.renmetor.domain.model.Operator
import co.renmetor.domain.model.OperatorAdapterObject
import co.renmetor.interfaces.AdapterObject
import co.renmetor.livedata.network.NetworkLiveData
import co.renmetor.livedata.network.NetworkLiveDataParams
import co.renmetor.livedata.network.NetworkLiveDataResult
import co.renmetor.livedata.network.NetworkResultStatus
import co.renmetor.livedata.presentation.PresentationParams
import co.renmetor.objects.EventsEmpty
import co.renmetor.objects.TopDescription
import co.renmetor.usecase.GetContactsUseCase
import co.renmetor.usecase.GetOperatorsUseCase
import co.renmetor.usecase.SetOperatorAvailabilityUseCase
import com.garbeno.core.data.store.dao.GroupDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * type decides the branch taken in both provide methods, and targetKey serves both as the group id
 * and as the key into each operator's groupDetails.
 */
class OperatorsTraineesNetworkPresentationViewModel(
    private val type: Type,
    private val targetKey : String,
    private val header: String,
    emptyText: String,
    emptyIcon: Int,

    private val externalScope: CoroutineScope,
    private val contactDao: ContactDao,
    groupDao: GroupDao,
    private val getContacts: GetContactsUseCase,
    private val getOperators: GetOperatorsUseCase,
    private val setOperatorAvailability: SetOperatorAvailabilityUseCase

) : NetworkPresentationViewModel() {

    enum class Type {
        OPERATORS,
        COACHING_GROUP_TRAINEES
    }

    /**
     * Stays Loading until a non-null operator list and a non-null group entity have both arrived.
     */
    sealed class OperatorsState {
        object Loading : OperatorsState()
        data class Loaded(val operators: List<OperatorAdapterObject>) : OperatorsState()
    }

    private val emptyItem: EmptyItem = EmptyItem(emptyText, emptyIcon)

    /**
     * Null means no fetch has succeeded yet, and filterNotNull holds the state at Loading until
     * the first success.
     */
    private val operatorsFlow = MutableStateFlow<List<Operator>?>(null)
    /**
     * SharingStarted.Eagerly starts collecting in viewModelScope at construction, so the group is
     * observed even before any LiveData observer exists.
     */
    private val operatorsState: StateFlow<OperatorsState> =
        operatorsFlow
            .filterNotNull()
            .combine(groupDao.observeById(targetKey).filterNotNull()) { operators, groupEntity ->
                val list = operators.mapNotNull {
                    // Operators with no details for targetKey are dropped, so Loaded can hold an
                    // empty list even when the fetch returned operators.
                    val groupDetails = it.groupDetails[targetKey] ?: return@mapNotNull null
                    // A missing canSetAgentAvailability on the group entity is treated as false.
                    OperatorAdapterObject(
                        groupEntity.canSetAgentAvailability ?: false,
                        it.type,
                        it.displayName,
                        groupDetails.status,
                        targetKey,
                        groupEntity.type,
                        it.imageUrl,
                        it.available,
                        it.key,
                        it.presence
                    )
                }
                OperatorsState.Loaded(list)
            }.stateIn(viewModelScope, SharingStarted.Eagerly, OperatorsState.Loading)


    override fun provideLiveData(params: PresentationParams): LiveData<List<AdapterObject>> {
        val flow: Flow<List<AdapterObject>> = when (type) {
            // distinctUntilChanged compares the built lists by equality, so an unchanged operator
            // set does not re-emit.
            Type.OPERATORS -> operatorsState.map {
                when (it) {
                    // Before the first successful fetch, the UI shows the same header plus
                    // placeholder as an empty result.
                    OperatorsState.Loading -> listOf(TopDescription(header), EventsEmpty(emptyItem.icon, emptyItem.text))
                    is OperatorsState.Loaded -> {
                        val operators = ArrayList<AdapterObject>()
                        operators.add(TopDescription(header))
                        if (it.operators.isNotEmpty()) {
                            // sorted() uses the natural ordering of OperatorAdapterObject.
                            operators.addAll(it.operators.sorted())
                        } else {
                            operators.add(EventsEmpty(emptyItem.icon, emptyItem.text))
                        }
                        // The copy is emitted rather than the mutable builder.
                        operators.toList()
                    }
                }
            }.distinctUntilChanged()
            // For example, zero contacts yields two items: the header and the EventsEmpty
            // placeholder.
            Type.COACHING_GROUP_TRAINEES -> contactDao.observeContacts(targetKey).map {
                val coachingGroupTrainees = ArrayList<AdapterObject>()
                coachingGroupTrainees.add(TopDescription(header))
                if (it.isNotEmpty()) {
                    coachingGroupTrainees.addAll(it)
                } else {
                    coachingGroupTrainees.add(EventsEmpty(emptyItem.icon, emptyItem.text))
                }
                coachingGroupTrainees.toList()
            }.distinctUntilChanged()
        }
        // The LiveData collects in viewModelScope's context, so collection stops when the view
        // model is cleared.
        return flow.asLiveData(viewModelScope.coroutineContext)
    }

    override fun provideNetworkLiveData(params: NetworkLiveDataParams): NetworkLiveData<NetworkLiveDataResult> = object :
        NetworkLiveData<NetworkLiveDataResult>() {

        init {
            val refresh = params.refresh
            when (type) {
                Type.OPERATORS -> launchGetOperators(params)
                Type.COACHING_GROUP_TRAINEES -> {
                    // Both callbacks post results tagged with the coaching-trainee pager type; the
                    // trainee list itself updates through contactDao, not here.
                    getContacts(
                        externalScope,
                        getContacts,
                        GetContactsUseCase.Type.COACHING_GROUP_TRAINEES,
                        targetKey,
                        refresh,
                        params.force,
                        { notifySuccess(refresh, DefaultPagerAdapter.Type.COACHING_GROUP_TRAINEES, it) },
                        { notifyFailure(refresh, DefaultPagerAdapter.Type.COACHING_GROUP_TRAINEES, it) }
                    )
                }
            }
        }

        private fun launchGetOperators(params: NetworkLiveDataParams) {
            viewModelScope.launch {
                val refresh = params.refresh
                val type = DefaultPagerAdapter.Type.OPERATORS
                // The fetch runs in the external scope's context, while the result is handled back
                // in viewModelScope.
                val result = withContext(externalScope.coroutineContext) {
                    getOperators.fetch(targetKey, refresh,
                        params.force
                    )
                }

                when (result) {
                    is GetOperatorsUseCase.Result.Success -> {
                        // The list state is written before the status is posted, so the data is in
                        // place when observers see Success.
                        operatorsFlow.value = result.contacts
                        postResult(NetworkLiveDataResult(NetworkResultStatus.Success, refresh, type, result.contacts.size))
                    }
                    is GetOperatorsUseCase.Result.Failure -> postResult(NetworkLiveDataResult(NetworkResultStatus.Failure(result.exception), refresh, type))
                    // Skipped posts nothing, so observers receive no status for that request.
                    GetOperatorsUseCase.Result.Skipped -> {}
                }
            }
        }

        private fun notifySuccess(refresh : Boolean, type : DefaultPagerAdapter.Type, it : List<Any>) {
            // The reported count is the list size, so three contacts post Success with 3.
            postResult(NetworkLiveDataResult(NetworkResultStatus.Success, refresh, type, it.size))
        }

        private fun notifyFailure(refresh : Boolean, type : DefaultPagerAdapter.Type, it : Exception) {
            postResult(NetworkLiveDataResult(NetworkResultStatus.Failure(it), refresh, type))
        }
    }

    /**
     * The targetKey parameter shadows the class property, and only the passed value is used.
     * Callbacks run in viewModelScope once the use case returns true or false.
     */
    fun setOperatorAvailability(available: Boolean, contactKey: String, targetKey: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
        viewModelScope.launch {
            val result = withContext(externalScope.coroutineContext) {
                // A fixed string label is passed along with the availability, contact and target.
                setOperatorAvailability.invoke(available, contactKey, targetKey, "agent list")
            }
            if (result) {
                onSuccess()
            } else {
                onFailure()
            }
        }
    }
}
