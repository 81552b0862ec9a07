/*
 * Supplies one fixed fragment as a no-argument function, returning the same instance on each call.
 */
package com.game.play.mate.ui.community

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : ()-> Fragment {
    override fun invoke(): Fragment = fragment
}
