/*
 * Exposes one-key, WeChat and QQ login entry points as companion functions callable without an
 * instance.
 */
package com.brivirix.party.login

class ThirdLoginUtil {
    companion object {
        /**
         * 一键登录
         *
         */
        fun oneKeyLogin() {

        }

        /**
         * 微信登录
         *
         */
        fun wxLogin() {


        }

        /**
         * QQ登录
         *
         */
        fun qqLogin() {

        }
    }
}
