/*
 * Screen for the personal collection layout; setLayout only inflates it.
 */
package com.galrilin.ofmom.activity.mine

import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity

class PersonalCollectActivity: BaseActivity() {
    override fun setLayout() {
        setContentView(R.layout.activity_personal_collect)
    }


}
