// Stand-in for Qiyu's quick-entry click listener (never called: there is no chat page).
package com.qiyukf.unicorn.api;

import android.content.Context;

public abstract class QuickEntryListener {
    public abstract void onClick(Context context, String shopId, QuickEntry quickEntry);
}
