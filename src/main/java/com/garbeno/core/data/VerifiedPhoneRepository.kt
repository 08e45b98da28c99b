package com.garbeno.core.data

import com.garbeno.core.domain.model.VerifiedPhone
import kotlinx.coroutines.flow.Flow

/**
 * Defines the operations related to verified phones.
 */
interface VerifiedPhoneRepository {

    /**
     * Returns a [Flow] that outputs the list of verified phones.
     */
    fun observeVerifiedPhones(): Flow<List<VerifiedPhone>>
}
