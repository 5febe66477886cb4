/*
 * Shows one daily meal plan. It asks HomeViewModel for a FoodDailyMealBean inside a UICoroutine
 * and fills the title, the description and the meal list from it. Tapping a row opens
 * FoodDailyCurrActivity with that row's daily value and title. The lateinit binding is assigned in
 * render and must exist before viewDidCreate, setViewListener or notifyUI touch it. If the request
 * fails, a MessageDialog shows the returned msg and closes this screen when the dialog's over
 * listener fires.
 */
package com.galrilin.ofmom.activity.home.meal

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.databinding.ActivityFoodDailyMealBinding
import com.galrilin.ofmom.entity.FoodDailyMealBean
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog

class FoodDailyMealActivity : BaseViewBindingActivity() {
    private lateinit var binding: ActivityFoodDailyMealBinding

    private val model by viewModels<HomeViewModel>()

    private val mealAdapter = FoodDailyMealAdapter()

    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityFoodDailyMealBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewDidCreate() {
        binding.foodDailyMealActivityRv.apply {
            layoutManager = LinearLayoutManager(this@FoodDailyMealActivity)
            adapter = mealAdapter
        }
        // Looks up the tapped row by its position. If getItem gives null, the extras fall back to
        // daily 0 and an empty title instead of failing.
        mealAdapter.setOnItemClickListener { _, _, i ->
            val item = mealAdapter.getItem(i)
            val daily = item?.daily ?: 0
            val title = item?.title ?: ""
            startActivity(
                Intent(this, FoodDailyCurrActivity::class.java)
                    .putExtra("daily", daily)
                    .putExtra("title", title)
            )
        }
    }

    /**
     * Each call fetches the data again, so the list is refreshed on every update and not only on
     * the first one.
     */
    override fun viewWillUpdate() {
        getFoodDailyMeal()
    }

    private fun getFoodDailyMeal() {
        UICoroutine().start {
            // The local shadows the view model property. The initializer still resolves to the
            // property, because the local is not in scope until its declaration ends.
            val model = model.getFoodDailyMeal()
            if (model.ok) {
                notifyUI(model.data)
            } else {
                MessageDialog(this@FoodDailyMealActivity)
                    .setMessage(model.msg)
                    .setOverListener { finish() }
                    .show()
            }
        }
    }

    private fun notifyUI(data: FoodDailyMealBean) {
        binding.foodDailyMealActivityTitleTv.text = data.title
        binding.foodDailyMealActivityDescTv.text = data.desc
        // Replaces the whole list rather than appending to it, so a refetch does not duplicate
        // rows.
        mealAdapter.setNewData(data.meals)
    }

    override fun setViewListener() {
        binding.foodDailyMealActivityTitlebarCLBack.setOnClickListener {
            finish()
        }
    }
}
