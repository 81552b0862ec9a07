/*
 * A mutable holder that pairs a display name with two image resource ids, built through one of
 * three secondary constructors.
 */
package com.game.play.mate.model

class MenuModel{

     var name: String = ""
     var imageRecourse: Int = 0
    var imageRecourseChecked: Int = 0

    constructor() {}

    /**
     * Leaves imageRecourseChecked at its default of 0.
     */
    constructor(imageRecourse: Int, name: String) : super() {
        this.imageRecourse = imageRecourse
        this.name = name
    }

    constructor(imageRecourse: Int, imageRecourseChecked: Int, name: String) : super() {
        this.imageRecourse = imageRecourse
        this.name = name
        this.imageRecourseChecked = imageRecourseChecked
    }

}
