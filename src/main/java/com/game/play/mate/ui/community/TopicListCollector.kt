/*
 * Forwards every topic-list state unchanged into topicState, whether loading, error or success.
 * Observers of that flow therefore always see the most recent one.
 */
package com.game.play.mate.ui.community

import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.CommunityTopicModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class TopicListCollector(val topicState: MutableStateFlow<UiState<List<CommunityTopicModel>>>) : FlowCollector<UiState<List<CommunityTopicModel>>> {

    override suspend fun emit(value: UiState<List<CommunityTopicModel>>) {
        topicState.value = value
    }
}
