/*
 * Contract for a fragment to inflate and return its view. BaseViewBindingFragment.onCreateView
 * calls it.
 */
package com.galrilin.ofmom.activity.newbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface FragmentUIViewRender
{
    // 用于UI渲染
    fun render(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
}
