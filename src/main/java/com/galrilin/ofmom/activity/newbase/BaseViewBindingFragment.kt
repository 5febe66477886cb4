/*
 * Fragment base that splits view creation into ordered hooks. onCreateView calls viewWillCreate
 * and then the subclass's render. onViewCreated runs viewDidCreate, setViewListener and
 * viewWillUpdate, and onActivityCreated runs activityCreated.
 */
package com.galrilin.ofmom.activity.newbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseViewBindingFragment : Fragment()
    , UIView
    , FragmentUIViewRender
    , UIViewListener
{
    // Whatever render returns becomes the fragment's view. A null return means onViewCreated is
    // never called.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        viewWillCreate()

        // 生成相应界面
        return render(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // These hooks run once for each view creation, always in this order.
        viewDidCreate()
        setViewListener()
        viewWillUpdate()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)

        activityCreated()
    }
}
