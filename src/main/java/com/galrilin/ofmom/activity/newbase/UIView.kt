/*
 * Lifecycle hooks with empty defaults, so implementers override only the ones they need.
 */
package com.galrilin.ofmom.activity.newbase

interface UIView
{
    fun viewWillCreate()
    {
    }

    fun viewDidCreate()
    {
    }

    fun viewWillUpdate()
    {
    }

    fun activityCreated()
    {
        // 在 onActivityCreated 函数之中执行
    }
}
