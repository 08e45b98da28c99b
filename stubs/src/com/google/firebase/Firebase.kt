// Stand-in for the Firebase SDK's com.google.firebase.Firebase entry object (Firebase is not served
// by Maven Central); the product extensions (Firebase.crashlytics, ...) hang off it.
package com.google.firebase

object Firebase
