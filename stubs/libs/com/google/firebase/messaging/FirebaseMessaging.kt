// Stand-in for Firebase Cloud Messaging (push is a service, not rebuilt), written for this app.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/**
 * Push registration without a push server: the token is one string per install (per process
 * here), kept until deleteToken; topic calls succeed at once. currentToken and topics are plain
 * state a test can read.
 */
class FirebaseMessaging private constructor() {
    @Volatile var currentToken: String? = null
        private set
    val topics: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())

    val token: Task<String>
        get() = Tasks.forResult(synchronized(this) { currentToken ?: UUID.randomUUID().toString().also { currentToken = it } })

    fun subscribeToTopic(topic: String): Task<Void> {
        topics.add(topic)
        return Tasks.forResult(null)
    }

    fun deleteToken(): Task<Void> {
        synchronized(this) { currentToken = null }
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
