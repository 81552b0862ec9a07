/*
 * Turns a lambda into a ViewModelStoreOwner supplier, and invoke throws when the lambda returns
 * anything else, null included.
 */
package com.game.play.mate.ui.community

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: () -> Any?) : ()-> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
