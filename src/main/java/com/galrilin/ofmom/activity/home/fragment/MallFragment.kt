/*
 * Fragment that only supplies the adapter_pregnancy_home_menu_item layout to BaseFragment and adds
 * nothing else.
 */
package com.galrilin.ofmom.activity.home.fragment

import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseFragment

class MallFragment:BaseFragment() {

    override fun layoutRes(): Int {
        return R.layout.adapter_pregnancy_home_menu_item
    }
}
