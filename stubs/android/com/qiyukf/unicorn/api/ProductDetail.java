// Stand-in for Qiyu's product card message: the fields a card carries, built with a Builder.
package com.qiyukf.unicorn.api;

public class ProductDetail {
    private boolean sendByUser;
    private String url;
    private String title;
    private String desc;
    private String picture;
    private boolean alwaysSend;
    private int show;

    public static class Builder {
        private final ProductDetail detail = new ProductDetail();

        public Builder setSendByUser(boolean sendByUser) {
            detail.sendByUser = sendByUser;
            return this;
        }

        public Builder setUrl(String url) {
            detail.url = url;
            return this;
        }

        public Builder setTitle(String title) {
            detail.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            detail.desc = desc;
            return this;
        }

        public Builder setPicture(String picture) {
            detail.picture = picture;
            return this;
        }

        public Builder setAlwaysSend(boolean alwaysSend) {
            detail.alwaysSend = alwaysSend;
            return this;
        }

        public Builder setShow(int show) {
            detail.show = show;
            return this;
        }

        public ProductDetail create() {
            return detail;
        }
    }
}
