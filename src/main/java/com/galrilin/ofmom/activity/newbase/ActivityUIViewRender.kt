/*
 * Contract for an activity to build and return its root view from saved state.
 */
package com.galrilin.ofmom.activity.newbase

import android.os.Bundle
import android.view.View

interface ActivityUIViewRender
{
    // 用于UI渲染
    fun render(savedInstanceState: Bundle?): View?
}
