package com.game.play.mate.chat;

/**
 * Members injector of ChatActivity: its Hilt_ base casts the activity component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface ChatActivity_GeneratedInjector {
    void injectChatActivity(ChatActivity chatActivity);
}
