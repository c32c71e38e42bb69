/*
 * Holds a user's level data parsed from JSON by Gson and makes it Parcelable so it can travel
 * through a Parcel. SerializedName maps the JSON keys "LevelDictInfo" and "title" onto levelDict
 * and levelIntro. The outer writeToParcel writes each nested LevelDictInfo and MyLevel inline
 * through its own writeToParcel. Each private Parcel constructor must read fields in exactly the
 * order its writeToParcel writes them.
 */
package com.welmerel.cartoon.data.http.level

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class UserLevel(
    @SerializedName("LevelDictInfo")
    val levelDict:List<LevelDictInfo>,
    val myLevel:MyLevel,
    val task:List<String>,
    @SerializedName("title")
    val levelIntro:String,
    val refreshTime:String
):Parcelable{
    /**
     * readString yields null if a null was written, and the !! then throws NullPointerException
     * instead of building an object with a null non-null field.
     */
    private constructor(source: Parcel) : this(
        // level list is written as its size followed by each entry
        source.readInt().let { size ->
            ArrayList<LevelDictInfo>(size).also { list->
                repeat(size){
                    // Entries are read through the nested CREATOR directly, with no class-name
                    // header, because writeToParcel writes each entry with it.writeToParcel
                    // instead of writeParcelable.
                    list.add(LevelDictInfo.CREATOR.createFromParcel(source))
                }
            }
        },
        MyLevel.CREATOR.createFromParcel(source),
        source.createStringArrayList()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        // For a list of 3 entries this writes 3, then three groups of experience, level and time
        // strings.
        writeInt(levelDict.size)
        levelDict.forEach {
            it.writeToParcel(dest, flags)
        }
        // The order list, myLevel, task, levelIntro, refreshTime must match the reads in the
        // private constructor.
        myLevel.writeToParcel(dest, flags)
        writeStringList(task)
        writeString(levelIntro)
        writeString(refreshTime)
    }

    class Creator : Parcelable.Creator<UserLevel> {
        override fun createFromParcel(source: Parcel): UserLevel = UserLevel(source)
        override fun newArray(size: Int): Array<UserLevel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLevel> = Creator()
    }

    data class LevelDictInfo(
        val experience:String,
        val level:String,
        val time:String
    ): Parcelable {
        /**
         * Reads experience, level and time in the order writeToParcel writes them.
         */
        private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
            writeString(experience)
            writeString(level)
            writeString(time)
        }

        class Creator : Parcelable.Creator<LevelDictInfo> {
            override fun createFromParcel(source: Parcel): LevelDictInfo = LevelDictInfo(source)
            override fun newArray(size: Int): Array<LevelDictInfo?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LevelDictInfo> = Creator()
        }
    }

    data class MyLevel(
        val effectiveSecond:String,
        val experience:String,
        val level:String
    ): Parcelable {
        /**
         * Reads effectiveSecond, experience and level in the order writeToParcel writes them.
         */
        private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
            writeString(effectiveSecond)
            writeString(experience)
            writeString(level)
        }

        class Creator : Parcelable.Creator<MyLevel> {
            override fun createFromParcel(source: Parcel): MyLevel = MyLevel(source)
            override fun newArray(size: Int): Array<MyLevel?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MyLevel> = Creator()
        }
    }
}
