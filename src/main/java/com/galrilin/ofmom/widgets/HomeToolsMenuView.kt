/*
 * A RecyclerView that lays out home tools menu items in a grid of 5 columns by default through its
 * own HomeToolsMenuAdapter. The adapter is bound to this view in init, which lets its convert read
 * the grid layout manager, and its item clicks are passed on to whatever listener
 * setOnMenuItemClickListener last stored.
 */
package com.galrilin.ofmom.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galrilin.ofmom.entity.HomeToolsMenuItem

class HomeToolsMenuView : RecyclerView {
    private var menuItemClickListener: ((adapter: HomeToolsMenuAdapter, v: View, position: Int) -> Unit)? = null
    private val menuAdapter: HomeToolsMenuAdapter by lazy {
        HomeToolsMenuAdapter()
    }
    /**
     * Declared before init, so it already exists when init assigns it, since initializers and init
     * blocks run in declaration order.
     */
    private val gridLayoutManager = GridLayoutManager(context, 5)

    init {
        overScrollMode = OVER_SCROLL_NEVER
        layoutManager = gridLayoutManager
        menuAdapter.bindToRecyclerView(this)
        adapter = menuAdapter
        // The listener is read on each click, so setting or clearing it later takes effect without
        // rebinding.
        menuAdapter.setOnItemClickListener { adapter, v, position ->
            menuItemClickListener?.invoke(menuAdapter,v,position)
        }
    }

    /**
     * This also changes which positions the adapter treats as the last row.
     */
    fun setSpanCount(count: Int) {
        gridLayoutManager.spanCount = count
    }

    fun setMenu(list: List<HomeToolsMenuItem>) {
        menuAdapter.setNewData(list)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun getMenuItemAdapter(): HomeToolsMenuAdapter {
        return menuAdapter
    }

    fun setOnMenuItemClickListener(menuItemClickListener: ((adapter: HomeToolsMenuAdapter, v: View, position: Int) -> Unit)?=null) {
        this.menuItemClickListener = menuItemClickListener
    }


}
