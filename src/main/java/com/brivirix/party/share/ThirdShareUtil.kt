/*
 * Exposes WeChat friend and Moments sharing entry points as companion functions needing no
 * instance.
 */
package com.brivirix.party.share

class ThirdShareUtil {

    companion object {
        /**
         * 朋友分享
         *
         */
        fun wxFriendShare() {

        }

        /**
         * 朋友圈分享
         *
         */
        fun wxCircleShare() {

        }
    }


}
