/*
 * Shows an image popup, loaded from a URL with Glide, with a close icon. Tapping the image's
 * rounded container dismisses the dialog and calls intoLink; tapping the close icon dismisses it
 * and calls close. The URL and the listener are stored by chainable setters. The URL is read in
 * onCreate, so setPicUrl must come before the first show.
 */
package com.galrilin.ofmom.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.galrilin.ofmom.R;

public class LoadHomeDiaUiDialog extends Dialog {
    private Context mContext;
    private String picUrl;
    private ImageView picIv;
    private ImageView closeIv;
    private RoundRectView ivParent;
    private LoadDiaUiClickListener listener = null;

    public LoadHomeDiaUiDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_load_home_ui);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ivParent = findViewById(R.id.dialog_load_homeui_iv_parent);
        picIv = findViewById(R.id.dialog_load_homeui_iv);
        closeIv = findViewById(R.id.dialog_load_homeui_iv_close);

        // With no URL nothing is loaded, and the image view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(picUrl)) {
            // Loads using the context passed to the constructor.
            Glide.with(mContext).load(picUrl).into(picIv);
        }

        // The click target is the rounded container around the image, not the image view itself.
        ivParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadHomeDiaUiDialog.this.dismiss();
                if (null != listener) {
                    listener.intoLink();
                }
            }
        });

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadHomeDiaUiDialog.this.dismiss();
                if (null != listener) {
                    listener.close();
                }
            }
        });
    }

    public interface LoadDiaUiClickListener {
        void intoLink();

        void close();
    }

    /**
     * Read only in onCreate; setting it after the dialog is created doesn't reload the image.
     */
    public LoadHomeDiaUiDialog setPicUrl(String picUrl) {
        this.picUrl = picUrl;
        return this;
    }

    public LoadHomeDiaUiDialog setLoadDiaUiClickListener(LoadDiaUiClickListener listener) {
        this.listener = listener;
        return this;
    }
}
