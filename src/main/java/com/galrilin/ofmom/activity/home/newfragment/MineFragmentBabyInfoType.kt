/*
 * Captures the PregnancyStatusBabyInfo type so Gson can deserialize JSON into it.
 */
package com.galrilin.ofmom.activity.home.newfragment

import com.google.gson.reflect.TypeToken
import com.galrilin.ofmom.entity.PregnancyStatusBabyInfo

internal class MineFragmentBabyInfoType : TypeToken<PregnancyStatusBabyInfo>()
