package constant

/** Ids of the app's ongoing notifications. */
enum class NotifyId(val id: Int) {
    SCENE_ROOM_NOTIFY_ID(1001)
}
