/*
 * Mutable serializable record of a group: three category levels with names, ids, status, wait time
 * and ttl.
 */
package com.game.play.mate.data.db.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that lacks any key.
 */
@Serializable
data class GameGroupInfo(
    var cate1: Int = 0,
    var cate1_name: String = "",
    var cate2: Int = 0,
    var cate2_name: String = "",
    var cate3: Int = 0,
    var cate3_name: String = "",
    var channel_id: Int = 0,
    var group_id: Int = 0,
    var info: String = "",
    var status: Int = 0,
    var team_id: String = "",
    var user_id: Int = 0,
    var wait_time: Int = 0,

    var ttl: Long=0,



)
