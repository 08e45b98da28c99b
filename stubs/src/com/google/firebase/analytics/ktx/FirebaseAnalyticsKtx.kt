// Stand-in for the Firebase Analytics KTX extension (com.google.firebase.analytics.ktx.analytics);
// Firebase is not served by Maven Central.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

val com.google.firebase.ktx.Firebase.analytics: FirebaseAnalytics
    get() = com.google.firebase.Firebase.analytics
