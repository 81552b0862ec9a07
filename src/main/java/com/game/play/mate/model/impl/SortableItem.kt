/*
 * Exposes an integer key, sortId, by which items can be ordered.
 */
package com.game.play.mate.model.impl

interface SortableItem {
    val sortId: Int
}
