/*
 * Carries nine string fields that are read from JSON under capitalized keys, passed between
 * Android components as a Parcel, and exposed to data binding. Only avtF is observable: its setter
 * writes the private backing field and notifies listeners only when the value really changes.
 * Parceling writes the fields in constructor order, and Creator reads them back by position in
 * that same order.
 */
package com.game.play.mate.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.ColumnInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UseProp(
    @SerialName("CardM") var cardM: String = "",
    @SerialName("BusinessF") var businessF: String = "",
    @SerialName("BusinessM") var businessM: String = "",
    @SerialName("AvtM") var avtM: String = "",
    @SerialName("AvtF") private var _avtF: String = "",
    @SerialName("CardF") var cardF: String = "",
    @SerialName("Vn") var vn: String = "",
    @SerialName("VnM") var vnM: String = "",
    @ColumnInfo(name = "ProfileCtF", defaultValue = "")
    @SerialName("ProfileCtF") var profileCtF: String = ""
):BaseObservable(), Parcelable {
    @get:Bindable
    var avtF: String
        get() = _avtF
        set(value) {
            // Skipping equal values avoids needless rebind notifications.
            if (_avtF != value) {
                _avtF = value
                // notify the binding that avtF changed
                notifyPropertyChanged(5)
            }
        }

    /**
     * Rebuilds an instance by passing each read string by position to the constructor, so the read
     * order must match writeToParcel; the non-null assertion throws if a slot holds null.
     */
    class Creator : Parcelable.Creator<UseProp> {
        override fun createFromParcel(parcel: Parcel): UseProp {
            return UseProp(
                parcel.readString()!!, //1
                parcel.readString()!!, //2
                parcel.readString()!!, //3
                parcel.readString()!!, //4
                parcel.readString()!!, //5
                parcel.readString()!!,  //6
                parcel.readString()!!, //7
                parcel.readString()!!, //8
                parcel.readString()!! //9
            )
        }

        override fun newArray(size: Int): Array<UseProp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UseProp> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardM)
        dest.writeString(businessF)
        dest.writeString(businessM)
        dest.writeString(avtM)
        // This is the fifth slot, matching the fifth constructor parameter that Creator fills, so
        // moving any write here breaks reading.
        dest.writeString(_avtF)
        dest.writeString(cardF)
        dest.writeString(vn)
        dest.writeString(vnM)
        dest.writeString(profileCtF)
    }


}
