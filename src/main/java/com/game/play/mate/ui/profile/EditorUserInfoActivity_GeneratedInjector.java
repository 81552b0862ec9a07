package com.game.play.mate.ui.profile;

/**
 * Members injector of EditorUserInfoActivity: its Hilt_ base casts the activity component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface EditorUserInfoActivity_GeneratedInjector {
    void injectEditorUserInfoActivity(EditorUserInfoActivity editorUserInfoActivity);
}
