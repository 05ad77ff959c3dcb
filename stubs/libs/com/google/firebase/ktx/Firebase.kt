// Stand-in for Firebase's KTX entry point (com.google.firebase.ktx.Firebase), written for this app.
package com.google.firebase.ktx

/** Receiver of the service extensions (Firebase.messaging, Firebase.crashlytics). */
object Firebase
