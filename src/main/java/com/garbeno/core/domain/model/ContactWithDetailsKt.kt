/*
 * Passes on only contacts whose key is non-empty and drops placeholders from the flow.
 */
@file:JvmName("ContactWithDetailsKt")

package com.garbeno.core.domain.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

fun Flow<ContactWithDetails>.filterFakeContact() = transform { contactWithDetails ->
    if (!contactWithDetails.isFake()) {
        emit(contactWithDetails)
    }
}
