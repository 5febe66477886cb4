// Stand-in for Qiyu's input panel icons: holds what the app sets; nothing reads it.
package com.qiyukf.unicorn.api.customization.input;

public class InputPanelOptions {
    public int voiceIconResId;
    public int photoIconResId;
}
