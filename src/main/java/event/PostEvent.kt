package event

import com.drake.channel.sendEvent

/** Sends this value as a Channel event under [tag], to every receiveEvent of that tag. */
fun Any.postEvent(tag: String? = null) = sendEvent(this, tag)
