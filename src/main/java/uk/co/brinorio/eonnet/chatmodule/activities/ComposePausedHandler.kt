package uk.co.brinorio.eonnet.chatmodule.activities

import android.os.Handler
import android.os.Looper
import android.os.Message

import kotlin.jvm.internal.Ref

import org.jivesoftware.smackx.chatstates.ChatState

// Sends a "paused" chat state once more than 4 seconds have passed since the last composing update
class ComposePausedHandler(
    private val lastComposing: Ref.LongRef,
    private val activity: ChatMainActivity,
    looper: Looper): Handler(looper){

    override fun handleMessage(mes: Message) {
        // Sends only after 4000 ms with no composing update, and resetting the stamp stops a
        // repeat paused send on the next message.
        if (System.currentTimeMillis() - lastComposing.element > 4000) {
            activity.xmpp.sendExtensionMessage(ChatState.paused, activity.chat)
            lastComposing.element = System.currentTimeMillis()
        }
    }
}
