// Stand-in for Umeng share's platform list: the platforms the app shares to or signs in with. The
// real one is an enum; this is a class of constants, so that the app's `when (platform)` with no
// else branch compiles under Kotlin 2 (a `when` over an enum must cover every value there).
package com.umeng.socialize.bean;

public final class SHARE_MEDIA {
    public static final SHARE_MEDIA WEIXIN = new SHARE_MEDIA("WEIXIN");
    public static final SHARE_MEDIA WEIXIN_CIRCLE = new SHARE_MEDIA("WEIXIN_CIRCLE");
    public static final SHARE_MEDIA QQ = new SHARE_MEDIA("QQ");
    public static final SHARE_MEDIA QZONE = new SHARE_MEDIA("QZONE");
    public static final SHARE_MEDIA SINA = new SHARE_MEDIA("SINA");

    private final String name;

    private SHARE_MEDIA(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
