/*
 * Room converts the imgArr column through this pair. Null maps to null both ways, and the URLs
 * keep their order.
 */
package com.nordelin.ananda.room

import androidx.room.TypeConverter
import org.json.JSONArray

/**
 * Stores the image URL list as a JSON array, so any character in a URL survives the round trip.
 */
class ImageListConverter {
    @TypeConverter
    fun fromList(list: List<String>?): String? = list?.let { JSONArray(it).toString() }

    @TypeConverter
    fun toList(json: String?): List<String>? =
        json?.let { JSONArray(it) }?.let { array -> List(array.length()) { array.getString(it) } }
}
