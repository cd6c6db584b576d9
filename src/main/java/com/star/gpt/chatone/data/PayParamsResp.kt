/*
 * Holds a document id and parameter string; Gson maps doc_id onto docId.
 */
package com.star.gpt.chatone.data

import com.google.gson.annotations.SerializedName

data class PayParamsResp(
    @SerializedName("doc_id")
    var docId: Int,
    var param: String
)
