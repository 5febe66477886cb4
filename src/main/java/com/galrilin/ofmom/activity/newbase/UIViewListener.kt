/*
 * Hook for wiring view listeners. It runs after viewDidCreate and has an empty default.
 */
package com.galrilin.ofmom.activity.newbase

interface UIViewListener
{
    // 设置相应监听器
    fun setViewListener()
    {
    }
}
