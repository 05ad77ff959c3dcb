package uk.co.brinorio.eonnet.chatmodule.videocall.model

/**
 * Payload of the missed-call reply; nothing in it is read.
 */
class Data
