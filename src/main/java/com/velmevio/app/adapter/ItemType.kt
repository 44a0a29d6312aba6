/*
 * Integer type codes that pick the row icon in ForwardingToRVAdapter.
 */
package com.velmevio.app.adapter

object ItemType {
    const val TYPE_KEYWORD: Int = 7
    const val TYPE_CONTACT: Int = 8
    const val TYPE_EMAIL: Int = 9
    const val TYPE_PHONE: Int = 10
}
