/*
 * Shows a BowelResearchInstituteFragment inside an activity: render inflates the container layout
 * and returns its root, then viewDidCreate puts a new fragment into R.id.container.
 */
package com.galrilin.ofmom.activity.article

import android.os.Bundle
import android.view.View
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.home.fragment.BowelResearchInstituteFragment
import com.galrilin.ofmom.databinding.ActivityArticleContainerBinding

class BowelResearchInstituteArticleActivity : BaseViewBindingActivity() {
    private lateinit var binding: ActivityArticleContainerBinding
    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityArticleContainerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewDidCreate() {
        super.viewDidCreate()

        val bowelResearchInstituteFragment = BowelResearchInstituteFragment()
        // replace removes any fragment already in the container; commitAllowingStateLoss goes
        // through even after state is saved, where commit would throw, but the change may be lost
        // on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, bowelResearchInstituteFragment)
            .commitAllowingStateLoss()
    }
}
