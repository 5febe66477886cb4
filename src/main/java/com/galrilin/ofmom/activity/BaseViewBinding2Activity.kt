/*
 * Base activity whose content view comes from render(savedInstanceState), with the UIView hooks
 * around it. viewWillCreate runs before rendering, and viewDidCreate, setViewListener and
 * viewWillUpdate run after setContentView, in that order. App start is reported to push only if
 * the privacy agreement is accepted. The hook overrides only forward to the default methods of
 * UIView or UIViewListener.
 */
package com.galrilin.ofmom.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galrilin.ofmom.activity.newbase.ActivityUIViewRender
import com.galrilin.ofmom.activity.newbase.UIView
import com.galrilin.ofmom.activity.newbase.UIViewListener
import com.galrilin.ofmom.umengpush.MyPreferences
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.umeng.message.PushAgent

/**
 * @Description: 对于类似于Activity setContentView
 * 需要区分于Activity的类 可以使用该Activity
 *
 */
abstract class BaseViewBinding2Activity : AppCompatActivity(), UIView,
        ActivityUIViewRender, UIViewListener {

    override fun activityCreated() {
        super<UIView>.activityCreated()
    }

    override fun setViewListener() {
        super<UIViewListener>.setViewListener()
    }

    override fun viewDidCreate() {
        super<UIView>.viewDidCreate()
    }

    override fun viewWillCreate() {
        super<UIView>.viewWillCreate()
    }

    override fun viewWillUpdate() {
        super<UIView>.viewWillUpdate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewWillCreate()

        //友盟设置
        umengCall()

        // Views exist only after this call, so viewWillCreate must not look them up, while the
        // later hooks can.
        setContentView(render(savedInstanceState))

        viewDidCreate()

        setViewListener()

        viewWillUpdate()
    }

    private fun umengCall() {
        if (MyPreferences.getInstance(this).hasAgreePrivacyAgreement()) {

            //友盟统计相关
            PushAgent.getInstance(this).onAppStart()
        }
    }


    /**
     * 隐藏ActionBar
     */
    private fun hideActionBar() {
        supportActionBar?.hide()
        QMUIStatusBarHelper.translucent(this) // 设置状态栏为透明,且应用内容拓展到状态栏
        //setStatusBarLightMode
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }


}
