/*
 * Holds storage credentials, bucket and region decoded from JSON that mixes PascalCase and
 * lowercase keys; any absent key leaves an empty string.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AliyunOssModel(
    @SerialName("AccessKeyId")
    var accessKeyId: String = "",
    @SerialName("AccessKeySecret")
    var accessKeySecret: String = "",
    var bucket: String = "",
    @SerialName("Expiration")
    var expiration: String = "",
    var region: String = "",
    @SerialName("SecurityToken")
    var securityToken: String = ""
)
