/*
 * Minimal BaseActivity subclass that shows the aa_test layout, while its other overrides only call
 * the base hooks, which do nothing.
 */
package com.galrilin.ofmom.activity

import com.galrilin.ofmom.R

class QuickTestActivity : BaseActivity() {

    override fun setLayout() {
        setContentView(R.layout.aa_test)
    }

    override fun bindViewId() {
        super.bindViewId()
    }

    override fun processLogic() {
        super.processLogic()
    }

}
