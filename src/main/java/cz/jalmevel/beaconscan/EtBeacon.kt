/*
 * Carries a beacon's uuid, major and minor through a Parcel, so it can travel as an intent extra.
 */
package cz.jalmevel.beaconscan

import android.os.Parcel
import android.os.Parcelable

/**
 * A beacon that the scanner saw, handed to BeaconReceiverService in the intent's "beacon" extra.
 */
class EtBeacon(val uuid: String, val major: Int, val minor: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeInt(major)
        dest.writeInt(minor)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<EtBeacon> {
        /**
         * Reads in writeToParcel's order, uuid then major then minor; a null uuid in the parcel
         * throws here.
         */
        override fun createFromParcel(source: Parcel) = EtBeacon(source.readString()!!, source.readInt(), source.readInt())

        override fun newArray(size: Int) = arrayOfNulls<EtBeacon>(size)
    }
}
