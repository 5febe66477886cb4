/*
 * Shows one food's detail screen. The id from the launching intent is fetched through the home
 * view model inside a UI coroutine. A successful answer is spread over the name, picture, energy,
 * three nutrient bars and the nutrient list; a failed one only shows its message in a dialog. The
 * layout is inflated in render, so viewDidCreate and everything after it rely on the binding
 * already being set.
 */
package com.galrilin.ofmom.activity.home.food

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.databinding.ActivityFoodDetailBinding
import com.galrilin.ofmom.entity.FoodDetailBean
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DisplayHelper
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog

/**
 * FoodDetail
 */
class FoodDetailActivity : BaseViewBindingActivity() {
    /**
     * Log tag used when the loaded detail is dumped in notify2Ui.
     */
    private val TAG = FoodDetailActivity::class.java.simpleName

    private lateinit var binding: ActivityFoodDetailBinding

    /**
     * Created with the activity and attached to the list in viewDidCreate, but only given rows
     * once the detail arrives, so the list starts empty.
     */
    private val nrvAdapter = FoodNRVAdapter()
    private val model: HomeViewModel by viewModels()

    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityFoodDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setViewListener() {
        binding.foodDetailActivityTitlebarCLBack.setOnClickListener {
            finish()
        }
    }

    override fun viewDidCreate() {
        // 初始化字体
        val fontFace = Typeface.createFromAsset(this.assets, "fonts/gothamrounded_medium.ttf")
        binding.foodDetailActivityRoundEnergy.typeface = fontFace
        binding.foodDetailActivityRv.layoutManager = LinearLayoutManager(this)
        binding.foodDetailActivityRv.adapter = nrvAdapter
        // The "id" extra may be absent; a missing id is sent as the empty id.
        getFoodDetail(intent.getStringExtra("id"))
    }

    private fun getFoodDetail(id: String?) {
        UICoroutine().start {
            val bean = model.getFoodDetail(id ?: "")

            if (bean.ok) {
                // An ok answer must carry a FoodDetailBean in data; the cast throws for any other
                // type.
                val data = bean.data as FoodDetailBean
                notify2Ui(data)
            } else {
                MessageDialog(this@FoodDetailActivity).setMessage(bean.msg).show()
            }
        }
    }

    private fun notify2Ui(data: FoodDetailBean) {
        LogUtil.e(TAG, data.toString())
        binding.foodDetailActivityName.text = data.name
        val pic = data.pic
        // With no picture, foodDetailActivityIvRrv is hidden rather than only the image view it
        // wraps.
        if (pic.isNullOrEmpty()) {
            binding.foodDetailActivityIvRrv.visibility = View.GONE
        } else {
            Glide.with(this).load(pic).into(binding.foodDetailActivityIv)
        }
        val energy = data.energy
        // Energy strings longer than five characters get the smaller 35 size so they fit; for
        // example "123.45" has six characters and uses 35, while "98.5" uses 44.
        if (energy.length > 5) {
            binding.foodDetailActivityRoundEnergy.textSize = 35F
        } else {
            binding.foodDetailActivityRoundEnergy.textSize = 44F
        }
        binding.foodDetailActivityRoundEnergy.text = energy
        val protein = data.protein
        val fat = data.fat
        val cho = data.cho
        binding.foodDetailActivityRoundLlc1PerentTv.text = "$protein%"
        binding.foodDetailActivityRoundLlc2PerentTv.text = "$fat%"
        binding.foodDetailActivityRoundLlc3PerentTv.text = "$cho%"
        val llc1Params =
            binding.foodDetailActivityRoundLlc1Rectangle.layoutParams as ConstraintLayout.LayoutParams
        val llc2Params =
            binding.foodDetailActivityRoundLlc2Rectangle.layoutParams as ConstraintLayout.LayoutParams
        val llc3Params =
            binding.foodDetailActivityRoundLlc3Rectangle.layoutParams as ConstraintLayout.LayoutParams
        // Each bar's height is its percentage of a full 65 dp bar: if 65 dp is 195 px, protein 40
        // gives 40 * 195 / 100 = 78 px.
        val llc1ParamsHeight = protein * DisplayHelper.dp2px(this, 65) / 100
        val llc2ParamsHeight = fat * DisplayHelper.dp2px(this, 65) / 100
        val llc3ParamsHeight = cho * DisplayHelper.dp2px(this, 65) / 100
        // A bar that would exceed the full 65 dp, such as 120 percent giving 234 px against 195,
        // takes the height this reference view has at the moment of the call instead.
        val tempHeight = binding.foodDetailActivityRoundLlc1RectangleTemp.height
        val maxHeight = DisplayHelper.dp2px(this, 65)
        val height2 = if (llc2ParamsHeight > maxHeight) {
            tempHeight
        } else llc2ParamsHeight
        val height3 = if (llc3ParamsHeight > maxHeight) {
            tempHeight
        } else llc3ParamsHeight
        llc1Params.height = if (llc1ParamsHeight > maxHeight)
            tempHeight
        else llc1ParamsHeight
        llc2Params.height = height2
        llc3Params.height = height3
        // Reassigning the layout params makes each view request a new layout with its new height;
        // changing the params objects alone does not.
        binding.foodDetailActivityRoundLlc1Rectangle.layoutParams = llc1Params
        binding.foodDetailActivityRoundLlc2Rectangle.layoutParams = llc2Params
        binding.foodDetailActivityRoundLlc3Rectangle.layoutParams = llc3Params
        val nrvbStr = data.nrvs
        nrvAdapter.setNewData(nrvbStr)
    }


}
