/*
 * A mutable date and value pair, both held as strings.
 */
package com.galrilin.ofmom.activity.managetools

class ValueItem {
    var date:String = ""
    /**
     * The getter returns "0" whenever the stored text is empty.
     */
    var value:String = "0"
    get() =
        if (field.isNotEmpty()) field
        else "0"

    override fun toString(): String {
        return "ValueItem(date='$date', value=$value)"
    }
}
