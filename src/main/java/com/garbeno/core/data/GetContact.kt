/*
 * Declares a one-shot contact lookup and an observed one; each may yield null.
 */
package com.garbeno.core.data

import kotlinx.coroutines.flow.Flow
import com.garbeno.core.domain.model.DisplayContact

interface GetContact {
    suspend fun getContact(contactKey: String, targetKey: String?): DisplayContact?
    fun observeContact(key: String): Flow<DisplayContact?>
}
