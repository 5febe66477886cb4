// Stand-in for Qiyu's SDK options: holds what the app sets; nothing reads it.
package com.qiyukf.unicorn.api;

import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;

public class YSFOptions {
    public UICustomization uiCustomization;
    public InputPanelOptions inputPanelOptions;
    public QuickEntryListener quickEntryListener;
}
