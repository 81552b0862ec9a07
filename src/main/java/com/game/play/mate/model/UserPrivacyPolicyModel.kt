/*
 * Holds four agreement and policy texts, read from snake_case JSON keys and kept as one Room row
 * in the _privacyPolicy table.
 */
package com.game.play.mate.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "_privacyPolicy")
data class UserPrivacyPolicyModel(
    @PrimaryKey
    var id: Int? = 1,

    @SerialName("privacy_policy")
    var privacyPolicy: String="",

    @SerialName("user_agreement")
    var userAgreement: String="",

    @SerialName("cancellation_notice")
    var cancellationNotice: String="",

    @SerialName("community_guidelines")
    var communityGuidelines: String="",
)
