/*
 * A fragment that only supplies its layout resource to BaseFragment. It is built through a static
 * no-argument newInstance factory.
 */
package com.galrilin.ofmom.activity.home.fragment

import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseFragment

class HealthyDietFragment:BaseFragment() {
    override fun layoutRes(): Int{
        return R.layout.activity_bind_cellphone_mine
    }

    companion object {
        @JvmStatic
        fun newInstance():HealthyDietFragment{
            return HealthyDietFragment()
        }
    }
}
