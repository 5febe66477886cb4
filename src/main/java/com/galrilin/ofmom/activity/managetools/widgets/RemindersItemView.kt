/*
 * Declares a ConstraintLayout subclass, built from a context only, that adds no behavior.
 */
package com.galrilin.ofmom.activity.managetools.widgets

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

class RemindersItemView(context: Context) : ConstraintLayout(context)
