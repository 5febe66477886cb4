/*
 * Base fragment that inflates its layout from layoutRes inside onCreateView and runs the setup
 * hooks there in a fixed order. inVisible is called on each onResume.
 */
package com.galrilin.ofmom.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    /**
     * 界面布局
     */
    @LayoutRes
    protected abstract fun layoutRes(): Int

    protected open fun bindViewId(view: View) {

    }

    protected open fun initWidgets() {

    }

    protected open fun initData() {

    }

    protected open fun setListener() {

    }

    protected open fun processLogic() {

    }

    /**
     * fragment正在界面里可见
     */
    protected open fun inVisible() {

    }

    override fun onResume() {
        super.onResume()
        inVisible()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 为这个Fragment绘制UI
        val layoutRes = layoutRes()
        // A resource id of zero means there is no layout, so null is returned and none of the
        // setup hooks run.
        if (layoutRes == 0) return null
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(layoutRes, container, false)
        bindViewId(view)
        initWidgets()
        initData()
        setListener()
        processLogic()

        return view
    }


}
