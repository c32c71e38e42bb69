/*
 * Holds the upload settings and the partition tags offered when a dynamic is published. buckName
 * and cosPath stay encrypted in their fields, and realBuckName and realCosPath decrypt them
 * through AesCipher.shared on every access. tagList is parceled as a count followed by each
 * DynamicPartition in turn, and createFromParcel reads that count first to know how many to
 * rebuild.
 */
package com.welmerel.cartoon.data.http.dynamic

import android.os.Parcel
import android.os.Parcelable
import app.util2.AesCipher

data class PublishInitialization(
    val region: String,
    val buckName: String,
    val cosPath: String,
    val tagList: List<DynamicPartition>,
    val imageUploadMaxSize: Int
) : Parcelable {

    val realBuckName: String
        get() {
            // Falls back to an empty string when decrypt returns null.
            return AesCipher.shared.decrypt(buckName, "PLACEHOLDER_KEY") ?: ""
        }

    val realCosPath: String
        get() {
            return AesCipher.shared.decrypt(cosPath, "PLACEHOLDER_KEY") ?: ""
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(region)
        out.writeString(buckName)
        out.writeString(cosPath)
        // The size must come before the items because the reader uses it as its loop bound. For
        // example, 3 means three DynamicPartition records follow before imageUploadMaxSize.
        out.writeInt(tagList.size)
        tagList.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(imageUploadMaxSize)
    }

    companion object CREATOR : Parcelable.Creator<PublishInitialization> {
        override fun createFromParcel(parcel: Parcel): PublishInitialization {
            val region = parcel.readString()
            val buckName = parcel.readString()!!
            val cosPath = parcel.readString()!!
            val tag = parcel.readInt()
            val tagList = ArrayList<DynamicPartition>(tag)
            for (i in 0 until tag) {
                val tag1: DynamicPartition = DynamicPartition.CREATOR.createFromParcel(parcel)
                tagList.add(tag1)
            }
            // imageUploadMaxSize is read last, after every tag, which matches where writeToParcel
            // puts it.
            return PublishInitialization(
                region!!,
                buckName,
                cosPath,
                tagList,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PublishInitialization?> {
            return arrayOfNulls(size)
        }
    }
}
