/*
 * Gson model that reads the "childbirthday_expected" key into the mutable date property.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

class ChildBirthInfo {

    @SerializedName("childbirthday_expected")
    var date = ""

}
