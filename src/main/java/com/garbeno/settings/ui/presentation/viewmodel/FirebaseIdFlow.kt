/*
 * Wraps the Firebase Installations ID lookup in a cold flow that suspends on the task and emits
 * the ID once per collection.
 */
package com.garbeno.settings.ui.presentation.viewmodel

import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

class FirebaseIdFlow {
    fun firebaseId(): Flow<String> = flow {
        emit(FirebaseInstallations.getInstance().id.await())
    }
}
