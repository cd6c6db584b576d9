/*
 * Exposes WeChat and Alipay payment entry points as companion functions needing no instance.
 */
package com.brivirix.party.pay

class ThirdPayUtil {

    companion object{
        /**
         * 微信支付
         *
         */
        fun wxPay(){


        }

        /**
         * 支付宝支付
         *
         */
        fun aliPay(){

        }
    }
}
