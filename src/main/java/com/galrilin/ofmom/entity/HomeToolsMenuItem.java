/*
 * Describes one button in a home-page tools menu: a label, a drawable resource id, a font size, a
 * text color and an optional HomeToolsMenuTYPE. The four constructors each set a different subset
 * of these.
 */
package com.galrilin.ofmom.entity;

import android.graphics.Color;

/**
 * 首页tools小菜单按钮
 */
public class HomeToolsMenuItem {
    private String name;// 按钮名称
    private int drawableRes;//导航栏按钮资源
    /**
     * Any constructor that does not set them keeps size 12 and the color parsed here. This
     * includes the constructor that takes a type.
     */
    private float fontSize = 12;//字体大小
    private int textColor = Color.parseColor("#333333");//字体颜色
    /**
     * Only the constructor that takes a HomeToolsMenuTYPE sets this field. Items built by the
     * other constructors return null from getType.
     */
    private HomeToolsMenuTYPE type;

    public HomeToolsMenuItem(String name, int drawableRes) {
        this.name = name;
        this.drawableRes = drawableRes;
    }

    public HomeToolsMenuItem(String name, int drawableRes, float fontSize) {
        this.name = name;
        this.drawableRes = drawableRes;
        this.fontSize = fontSize;
    }

    public HomeToolsMenuItem(String name, int drawableRes, float fontSize, int textColor) {
        this.name = name;
        this.drawableRes = drawableRes;
        this.fontSize = fontSize;
        this.textColor = textColor;
    }

    public HomeToolsMenuItem(String name, int drawableRes, HomeToolsMenuTYPE type) {
        this.name = name;
        this.drawableRes = drawableRes;
        this.type = type;
    }

    public HomeToolsMenuTYPE getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public float getFontSize() {
        return fontSize;
    }

    public int getTextColor() {
        return textColor;
    }

    @Override
    public String toString() {
        return "HomeToolsMenuItem{" +
                "name='" + name + '\'' +
                '}';
    }
}
