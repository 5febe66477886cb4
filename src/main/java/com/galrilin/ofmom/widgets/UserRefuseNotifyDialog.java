/*
 * Shows a two-button notice that cannot be cancelled by the user, with a message and button labels
 * that chainable setters can replace. Texts set before the first show override the layout
 * defaults, and null or empty values keep those defaults. Each button dismisses the dialog and
 * then calls leftClick or rightClick on the listener, if one was set.
 */
package com.galrilin.ofmom.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galrilin.ofmom.R;

public class UserRefuseNotifyDialog extends Dialog {
    private TextView desc;
    private Button leftBtn;
    private Button rightBtn;
    private String msgDesc;
    private String leftDesc;
    private String rightDesc;
    private DiaClickListener listener = null;

    public UserRefuseNotifyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ofmom_user_refuse_notify);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        desc = findViewById(R.id.dialog_ofmom_user_refuse_notify_desc);
        leftBtn = findViewById(R.id.dialog_ofmom_user_refuse_notify_leftBtn);
        rightBtn = findViewById(R.id.dialog_ofmom_user_refuse_notify_rightBtn);

        // Each text is applied only when non-empty, so the layout's own strings act as fallbacks;
        // for example, setLeftText("") leaves the default left label.
        if (!TextUtils.isEmpty(msgDesc)) {
            desc.setText(msgDesc);
        }

        if (!TextUtils.isEmpty(leftDesc)) {
            leftBtn.setText(leftDesc);
        }

        if (!TextUtils.isEmpty(rightDesc)) {
            rightBtn.setText(rightDesc);
        }

        // The right button maps to rightClick; the listener is read at press time, so it can be
        // set after show.
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserRefuseNotifyDialog.this.dismiss();
                if (null != listener) {
                    listener.rightClick();
                }
            }
        });

        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserRefuseNotifyDialog.this.dismiss();
                if (null != listener) {
                    listener.leftClick();
                }
            }
        });
        // Outside taps and the back key are both disabled, so the user must pick a button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * With no listener set, the buttons just close the dialog.
     */
    public interface DiaClickListener {
        void leftClick();

        void rightClick();
    }

    /**
     * The setters only store values; onCreate reads them once, so they must be called before the
     * first show.
     */
    public UserRefuseNotifyDialog setMessageDesc(String msgDesc) {
        this.msgDesc = msgDesc;
        return this;
    }

    public UserRefuseNotifyDialog setLeftText(String leftDesc) {
        this.leftDesc = leftDesc;
        return this;
    }

    public UserRefuseNotifyDialog setRightText(String rightDesc) {
        this.rightDesc = rightDesc;
        return this;
    }

    public UserRefuseNotifyDialog setDiaClickListener(DiaClickListener listener) {
        this.listener = listener;
        return this;
    }
}
