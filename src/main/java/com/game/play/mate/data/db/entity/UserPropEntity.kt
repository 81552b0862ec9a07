/*
 * Defines a user prop record that serves as a Room row with its prop level columns embedded under
 * a prefix, a kotlinx.serialization model mapped by SerialName, and a data-binding observable.
 * Body fields marked Ignore are not stored by Room but still take part in serialization. Status
 * lives in the private constructor field and is exposed through a bindable property.
 */
package com.game.play.mate.data.db.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class equality and hashing cover only constructor parameters, so entities differing only in
 * body fields such as endAt or groupInfo compare equal.
 */
@Serializable
@Entity(tableName = "_user_prop")
data class UserPropEntity(
    /**
     * id
     */
    @SerialName("id")
    @PrimaryKey
    var id: Int = 0,
    /**
     * cate_id
     */
    @SerialName("cate_id")
    var cateId: Int = 0,
    /**
     * updated_at
     */
    @SerialName("updated_at")
    var updatedAt: String = "",
    /**
     * info
     */
    @SerialName("prop_info")
    @Embedded(prefix = "user_prop_info_")
    var info: PropLevel = PropLevel(),
    /**
     * status
     */
    @SerialName("status")
    private var _status: Int = 0,

    val index: Int =0,
) : BaseObservable() {
    /**
     * end_at
     */
    @SerialName("end_at")
    @Ignore
    var endAt: String? = null

    /**
     * 用户头像
     */
    @Ignore
    var userSelfAvatar: String = ""
    //status
    @get:Bindable
    var status: Int
        get() = _status
        set(value) {
            // Setting status to its current value leaves bound views untouched.
            if (_status != value) {
                _status = value
                // Listeners registered for this fixed binding field id are told that status
                // changed.
                notifyPropertyChanged(69)
            }
        }

    /**
     * group_id
     */
    @SerialName("ultragroup_id")
    @Ignore
    var groupId: Int? = null
    /**
     * group_info
     */
    @Ignore
    @SerialName("ultra_groups")
    var groupInfo: GroupInfo? = null
    /**
     * 分类名称
     */
    @SerialName("cate_name")
    @Ignore
    var cateName: String? = null
}
