/*
 * Holds a membership status reply, an Info record plus code and message strings, and implements
 * Parcelable by hand for both classes. Gson maps the JSON key Info onto info. A VipInfo parcel is
 * Info's six fields followed by code and message, and each CREATOR reads them back in the order
 * they were written.
 */
package com.star.gpt.chatone.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VipInfo(
    @SerializedName("Info")
    val info: Info,
    val code: String,
    val message: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Info is written inline with no marker or null flag, so createFromParcel must read it
        // first through Info.CREATOR.
        info.writeToParcel(out, flags)
        out.writeString(code)
        out.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<VipInfo> {
        override fun createFromParcel(parcel: Parcel): VipInfo {
            val info = Info.CREATOR.createFromParcel(parcel)
            // The !! asserts hold because writeToParcel writes only the non-null code and message.
            return VipInfo(
                info,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VipInfo?> {
            return arrayOfNulls(size)
        }

    }

    data class Info(
        val create_time: Int = 0,
        val equipment_id: String = "",
        val ex_time: Long = 0,
        val id: Int = 0,
        val ip: String = "",
        val types: Int = 0
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The order Int, String, Long, Int, String, Int must match the reads in
            // createFromParcel below.
            out.writeInt(create_time)
            out.writeString(equipment_id)
            out.writeLong(ex_time)
            out.writeInt(id)
            out.writeString(ip)
            out.writeInt(types)
        }

        companion object CREATOR : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                return Info(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }

        }
    }

}
