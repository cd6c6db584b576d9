/*
 * Declares an empty class that has no members and does nothing.
 */
package com.star.gpt.chatone.app.network

class `CheckBean$$ExternalSyntheticBackport0` {

}
