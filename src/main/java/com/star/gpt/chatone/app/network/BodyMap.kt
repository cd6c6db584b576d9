/*
 * Mutable string-keyed map used as the request body type for the API calls, with a chainable put
 * that skips nulls.
 */
package com.star.gpt.chatone.app.network

import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap

class BodyMap : ArrayMap<String, Any?> {
    constructor()

    constructor(capacity: Int) : super(capacity)

    constructor(map: SimpleArrayMap<out String, out Any?>) : super(map)

    // Puts the entry only when the value is non-null
    fun p(key: String, value: Any?): BodyMap {
        // A null value stores nothing, so an existing entry under the key stays unchanged.
        if (value != null) {
            this[key] = value
        }
        return this
    }
}
