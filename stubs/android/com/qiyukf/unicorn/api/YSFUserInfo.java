// Stand-in for Qiyu's user info: the id and the JSON profile handed to Unicorn.setUserInfo.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
