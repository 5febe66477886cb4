/*
 * Hosts a recipe screen: it inflates its bound layout, places one PregnancyRecipesFragment2 in the
 * container, closes on the back button and opens SearchHistoryActivity from the search bar.
 */
package com.galrilin.ofmom.activity.mine.recipecorpus

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.databinding.ActivityPregnancyRecipesBinding
import com.qmuiteam.qmui.kotlin.onClick

class PregnancyRecipesActivity : BaseViewBindingActivity() {
    private lateinit var binding: ActivityPregnancyRecipesBinding
    /**
     * Binding is assigned only here, so this must run before setViewListener reads it or the
     * lateinit access throws.
     */
    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityPregnancyRecipesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewDidCreate() {
        super.viewDidCreate()

        // Adds only when the container is empty, so a restored fragment is reused, not duplicated.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.container, PregnancyRecipesFragment2())
                .commit()
        }
    }

    override fun setViewListener() {
        super.setViewListener()

        binding.navBack.onClick {
            finish()
        }

        binding.searchView.onClick {
            var intent= Intent(this,SearchHistoryActivity::class.java)
            // Stage travels as the String "2", so getIntExtra would miss it.
            intent.putExtra("stage","2")
            startActivity(intent)
        }
    }
}
