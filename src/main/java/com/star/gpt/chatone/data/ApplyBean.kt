/*
 * Models a titled, numbered group of Data entries, each carrying text fields, an image string and
 * a model id.
 */
package com.star.gpt.chatone.data

import java.io.Serializable

data class ApplyBean(
    val `data`: List<Data>,
    val id: Int,
    val title: String
) {
    /**
     * Only Data is Serializable, so a single entry can be serialized on its own.
     */
    data class Data(
        val content: String,
        val id: Int,
        val image: String,
        val mast: String,
        val model_id: Int,
        val personal: String,
        val placeholdera: String,
        val placeholderb: String,
        val questiona: String,
        val questionb: String,
        val subtitle: String,
        val title: String
    ):Serializable
}
