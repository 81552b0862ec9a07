/*
 * Pairs a title string with a top margin, defaulting to empty and zero.
 */
package com.game.play.mate.model

data class SingleTitle(var title:String = "", var marginTop: Int = 0)
