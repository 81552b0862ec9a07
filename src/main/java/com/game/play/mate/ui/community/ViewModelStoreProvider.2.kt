package com.game.play.mate.ui.community

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<*>) : ()-> ViewModelStore {
    /**
     * Creates the lazy value on first call, and fails unless it yields an owner.
     */
    override fun invoke(): ViewModelStore = (owner.value as ViewModelStoreOwner).viewModelStore
}
