/*
 * Observable holder pairing a CommunityInfo with a topic list; assigning code notifies data
 * binding listeners.
 */
package com.game.play.mate.model

import androidx.databinding.Bindable
import androidx.databinding.BaseObservable

data class CommunityTopicInfo(
    var communityInfo: CommunityInfo,

    var topicList: MutableList<CommunityTopicModel> = mutableListOf(),
):BaseObservable() {

    @get:Bindable
    var code: Int  =0
    set(value) {
    field = value
    // binding property id of code
    notifyPropertyChanged(15)
    }

    /**
     * Like code, this is declared in the class body, so data class equals, hashCode and copy
     * ignore it.
     */
    val groupTopicList: MutableList<Any> = mutableListOf()
}
