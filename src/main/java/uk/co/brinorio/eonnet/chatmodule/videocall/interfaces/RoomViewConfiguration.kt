package uk.co.brinorio.eonnet.chatmodule.videocall.interfaces

/**
 * Where the room stands: not joined (Lobby), joining, or joined.
 */
sealed class RoomViewConfiguration {
    object Lobby : RoomViewConfiguration()
    object Connecting : RoomViewConfiguration()
    object Connected : RoomViewConfiguration()
}
