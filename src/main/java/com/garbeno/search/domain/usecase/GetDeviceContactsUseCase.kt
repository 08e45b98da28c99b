package com.garbeno.search.domain.usecase

import android.content.res.Resources
import com.garbeno.search.domain.model.DeviceContact
import com.garbeno.search.domain.model.SearchResults
import kotlinx.coroutines.flow.Flow

/**
 * Interface defining the contract for a use case that retrieves contacts from the device.
 */
interface GetDeviceContactsUseCase {

    /**
     * Searches the device contacts matching [query], formatted as a flow.
     *
     * Emit the following states for the search
     *      - [SearchResults.Loading]: when the contacts are being searched
     *      - [SearchResults.Complete]: when matching contacts have been found
     *      - [SearchResults.Empty]: when no contact has been found
     *      - [SearchResults.Error]: if there's an error encountered during the retrieving process
     *
     * @param query The text to match against contact names and numbers.
     * @return A flow of [SearchResults] containing the matching device contacts.
     */
    fun observeContacts(
        query: String,
        userRegion: String,
        resources: Resources,
    ): Flow<SearchResults<DeviceContact>>

    /**
     * Loads the device contacts matching [query].
     *
     * @param query The text to match against contact names and numbers.
     * @return A list of the matching [DeviceContact] objects.
     */
    suspend fun loadContacts(
        query: String,
        userRegion: String,
        resources: Resources,
    ): List<DeviceContact>
}
