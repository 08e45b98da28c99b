// Stand-in for Firebase Installations' com.google.firebase.installations.FirebaseInstallations
// (firebase-installations is not served by Maven Central): the members the project calls. There is
// no Firebase backend behind it; the installation id is one random id made per process, in the
// real id's form (22 characters of URL-safe base64).
package com.google.firebase.installations

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstallations private constructor() {
    private val installationId: String = UUID.randomUUID().let { uuid ->
        val bytes = java.nio.ByteBuffer.allocate(16)
            .putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).array()
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    val id: Task<String>
        get() = Tasks.forResult(installationId)

    companion object {
        private val instance = FirebaseInstallations()

        @JvmStatic
        fun getInstance(): FirebaseInstallations = instance
    }
}
