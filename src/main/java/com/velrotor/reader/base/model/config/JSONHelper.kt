package com.velrotor.reader.base.model.config

import org.json.JSONArray
import org.json.JSONObject

/**
 * The sequence is lazy, so an element that is not an object throws JSONException only when
 * reached.
 */
object JSONHelper {
    /**
     * The objects of a JSON array, in order.
     */
    @JvmStatic
    fun objectIterator(array: JSONArray): Iterator<JSONObject> =
        (0 until array.length()).asSequence().map { array.getJSONObject(it) }.iterator()
}
