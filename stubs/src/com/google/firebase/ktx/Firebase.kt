// Stand-in for the Firebase SDK's older com.google.firebase.ktx.Firebase entry object (Firebase is
// not served by Maven Central).
package com.google.firebase.ktx

object Firebase
