// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging
// (firebase-messaging is not served by Maven Central): the members the project calls. There is no
// push service behind it; the registration token is one random id made per process.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    @Volatile
    var isAutoInitEnabled: Boolean = false

    private val registrationToken: String = UUID.randomUUID().toString()

    val token: Task<String>
        get() = Tasks.forResult(registrationToken)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
