// Stand-in for Qiyu's chat look: holds what the app sets; nothing reads it.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public String leftAvatar;
    public String rightAvatar;
    public String editTextHint;
    public int msgListViewDividerHeight;
    public int avatarShape;
    public int msgItemBackgroundLeft;
    public int msgItemBackgroundRight;
    public int msgRobotItemBackgroundLeft;
    public int msgRobotItemBackgroundRight;
    public int audioMsgAnimationRight;
    public int textMsgColorLeft;
    public int textMsgColorRight;
    public int tipsTextColor;
    public int inputTextColor;
    public int topTipBarBackgroundColor;
    public int topTipBarTextColor;
    public int titleBackgroundColor;
    public int titleBarStyle;
    public int buttonBackgroundColorList;
    public int buttonTextColor;
    public int inputUpBtnBack;
    public int inputUpBtnTextColor;
    public float textMsgSize;
    public float tipsTextSize;
    public float inputTextSize;
    public float topTipBarTextSize;
    public boolean titleCenter;
    public boolean hideEmoji;
    public boolean hideKeyboardOnEnterConsult;
}
