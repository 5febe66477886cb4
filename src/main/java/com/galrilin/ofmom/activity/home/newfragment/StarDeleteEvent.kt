/*
 * Empty marker type with no data; instances compare by identity.
 */
package com.galrilin.ofmom.activity.home.newfragment

class StarDeleteEvent {
}
