/*
 * Binds each tools menu item's name, text size, colour and icon into a grid cell, and clears the
 * bottom margin on cells in the last grid row so the grid ends flush; removeMenu deletes an item
 * by its name.
 */
package com.galrilin.ofmom.widgets

import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.HomeToolsMenuItem
import com.galrilin.ofmom.utils.DisplayHelper

/**
 * 首页工具菜单适配器
 */
class HomeToolsMenuAdapter: OFAdapter<HomeToolsMenuItem>(R.layout.adapter_home_tools_menu) {
    override fun convert(h: BaseViewHolder, item: HomeToolsMenuItem) {
        // recyclerView is only set once the adapter is bound to a RecyclerView, as
        // HomeToolsMenuView does in its init.
        val lm = recyclerView.layoutManager
        if (lm is GridLayoutManager){
            val margin = DisplayHelper.dp2px(h.itemView.context,20)
            val params = h.itemView.layoutParams as GridLayoutManager.LayoutParams
            //总行数
            val row = itemCount / lm.spanCount + if (itemCount % lm.spanCount == 0)0 else 1
            if (h.layoutPosition / lm.spanCount == row - 1){
                params.bottomMargin = 0
            }else{
                params.bottomMargin = margin
            }
        }

        val nameTv = h.getView<TextView>(R.id.name)
        nameTv.textSize = item.fontSize
        nameTv.setTextColor(item.textColor)
        nameTv.text = item.name
        h.setImageResource(R.id.icon,item.drawableRes)
    }

    fun removeMenu(text : String){
        // Keeps the index of the last item whose name matches, or -1 if none, so only one item is
        // removed even when names repeat.
        val index = data.foldIndexed(-1){idx,old, item ->
            if (item.name == text)idx else old
        }
        if (index != -1){
            println("find index:$index")
            remove(index)
        }
        println("移除了")
    }
}
