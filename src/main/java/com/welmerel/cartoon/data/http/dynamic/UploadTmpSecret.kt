/*
 * Holds the tmp secret id, key and session token exactly as received, plus start and expiry times,
 * as a Parcelable. The real* getters decrypt the stored strings on demand. Parcelling carries only
 * the stored strings, so the receiving side decrypts again.
 */
package com.welmerel.cartoon.data.http.dynamic

import android.os.Parcel
import android.os.Parcelable
import app.util2.AesCipher

data class UploadTmpSecret(
    val tmpSecretId:String,val tmpSecretKey:String,val sessionToken:String,
                         val expiredTime:Long,val startTime:Long):Parcelable {

    // The server sends the credentials encrypted; these decrypt them, falling back to "".
    val realTmpSecretId:String
        get() {
            // Decryption runs on every read and nothing is cached. Because null becomes "",
            // callers cannot tell a failed decrypt from an empty value.
            val tmp = AesCipher.shared.decrypt(tmpSecretId, "YOUR_16_BYTE_KEY")
            return tmp ?: ""
        }

    val realTmpSecretKey:String
        get() {
            val tmp = AesCipher.shared.decrypt(tmpSecretKey, "YOUR_16_BYTE_KEY")
            return tmp ?: ""
        }

    val realSessionToken:String
        get() {
            val tmp = AesCipher.shared.decrypt(sessionToken, "YOUR_16_BYTE_KEY")
            return tmp ?: ""
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the stored strings, not the decrypted ones, in constructor order.
        // createFromParcel must read them back in the same sequence.
        parcel.writeString(tmpSecretId)
        parcel.writeString(tmpSecretKey)
        parcel.writeString(sessionToken)
        // expiredTime is written before startTime, matching the constructor's parameter order
        // rather than chronological order.
        parcel.writeLong(expiredTime)
        parcel.writeLong(startTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadTmpSecret> {
        override fun createFromParcel(parcel: Parcel): UploadTmpSecret {
            return UploadTmpSecret(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UploadTmpSecret?> {
            return arrayOfNulls(size)
        }
    }

}
