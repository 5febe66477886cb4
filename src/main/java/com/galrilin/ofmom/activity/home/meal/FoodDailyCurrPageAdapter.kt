/*
 * Binds one FoodDailyCurrInnerTabInfo to a row of food_daily_curr_page_item: image, name,
 * quantity, ingredients, method and a collapsible bottom section. The item's show flag decides
 * both whether the bottom section is visible and whether the right-hand text carries the up or the
 * down icon. The adapter only reads show and never changes it.
 */
package com.galrilin.ofmom.activity.home.meal

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.github.florent37.shapeofview.shapes.RoundRectView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.FoodDailyCurrBean

class FoodDailyCurrPageAdapter :
  OFAdapter<FoodDailyCurrBean.FoodDailyCurrInnerTabInfo>(R.layout.food_daily_curr_page_item) {

  override fun convert(
    holder: BaseViewHolder,
    item: FoodDailyCurrBean.FoodDailyCurrInnerTabInfo
  ) {
    val roundRectView = holder.getView<RoundRectView>(R.id.food_daily_curr_item_iv_rrv)
    val imageView = holder.getView<ImageView>(R.id.food_daily_curr_item_iv)
    val nameTv = holder.getView<TextView>(R.id.food_daily_curr_item_top_cl_llc_name)
    val specTv = holder.getView<TextView>(R.id.food_daily_curr_item_top_cl_llc_num)
    val rightTv = holder.getView<TextView>(R.id.food_daily_curr_item_top_cl_right)
    val downCl = holder.getView<ConstraintLayout>(R.id.food_daily_curr_item_bottom_cl)
    val ingredientTv = holder.getView<TextView>(R.id.food_daily_curr_item_bottom_cl_yuanliao)
    val acquireTv = holder.getView<TextView>(R.id.food_daily_curr_item_bottom_cl_zuofa)
    val img = item.img
    // isEmpty is true for both null and "", and in either case the whole rounded frame is hidden
    // instead of loading an image.
    if (TextUtils.isEmpty(img)) {
      roundRectView.visibility = View.GONE
    } else {
      // Visibility is set in both branches because rows are recycled, so a row reused from an item
      // without an image would otherwise stay hidden.
      roundRectView.visibility = View.VISIBLE
      Glide.with(mContext).load(img).into(imageView)
    }
    nameTv.text = item.name
    specTv.text = "数量：${item.spec}"
    val material = item.material
    // Only null gets the placeholder text, while an empty string is shown as is.
    ingredientTv.text = material ?: "暂无"
    val practice = item.practice
    acquireTv.text = practice ?: "暂无"
    if (item.show) {
      downCl.visibility = View.VISIBLE
      val dd =
        mContext.resources.getDrawable(R.drawable.food_icon_up)
      // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws nothing without
      // bounds, so the bounds are set here from the drawable's minimum size.
      dd.setBounds(
        0,
        0,
        dd.minimumWidth,
        dd.minimumHeight
      )
      rightTv.setCompoundDrawables(null, null, dd, null)
    } else {
      downCl.visibility = View.GONE
      val dd =
        mContext.resources.getDrawable(R.drawable.food_icon_down)
      dd.setBounds(
        0,
        0,
        dd.minimumWidth,
        dd.minimumHeight
      )
      rightTv.setCompoundDrawables(null, null, dd, null)
    }
  }
}
