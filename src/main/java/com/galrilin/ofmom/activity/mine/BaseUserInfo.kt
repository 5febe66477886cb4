/*
 * Immutable value holding three change flags: nick, address and avater.
 */
package com.galrilin.ofmom.activity.mine

data class BaseUserInfo(val nickChanged: Boolean, val addressChanged: Boolean, val avaterChanged: Boolean)
