/*
 * Captures the generic list-of-PCACodePO type so Gson can deserialize JSON arrays into it.
 */
package com.galrilin.ofmom.activity.home.newfragment

import com.google.gson.reflect.TypeToken
import com.galrilin.ofmom.entity.PCACodePO

internal class MineFragmentPcaCodeListType : TypeToken<MutableList<PCACodePO>>()
