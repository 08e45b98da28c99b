package co.renmetor.calling.contacts.presentation.viewModel

import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.SearchFilter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/** Loads up to 20 contacts without a query for the latest filter. */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun Flow<SearchFilter>.flatMapContactList(searchRepository: SearchRepository) =
    flatMapLatest { filter ->
        searchRepository.loadContacts("", filter, 20)
    }
