/*
 * A class with no fields or members, so any instance is just its type and carries no values.
 */
package com.galrilin.ofmom.activity.home.newfragment

class RefreshMsgCount
