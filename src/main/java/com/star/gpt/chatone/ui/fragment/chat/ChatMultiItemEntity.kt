/*
 * Wraps a ChatBean so a multi-type list adapter chooses each row's layout from the bean's type
 * value.
 */
package com.star.gpt.chatone.ui.fragment.chat

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class ChatMultiItemEntity(val data: ChatBean):
    MultiItemEntity, Serializable {

    /**
     * Read live on each call, so changing data.type later changes the reported item type.
     */
    override val itemType: Int
        get() = data.type

    companion object {
        /**
         * These constants match the ChatBean.type codes 1 and 2.
         */
        const val A_TYPE = 1
        const val Q_TYPE = 2

    }
}
