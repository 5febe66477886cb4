/*
 * Shows a yes/no confirmation with an optional message. setMessageDesc and setDiaClickListener
 * both return the dialog for chaining. The message is copied to its view once in onCreate, so it
 * must be set before the first show. Either button dismisses the dialog and then calls okClick or
 * noClick on the listener, if one is set.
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

public class IsSingleDescDialog extends Dialog {
    private String desc;
    private TextView descTv;
    private Button yes_btn;
    private Button no_btn;
    private DiaClickListener listener = null;

    public IsSingleDescDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_msg);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        descTv = findViewById(R.id.msg_tv);
        yes_btn = findViewById(R.id.yes_btn);
        no_btn = findViewById(R.id.no_btn);

        // A null or empty message keeps whatever text the layout gives the message view.
        if (!TextUtils.isEmpty(desc)) {
            descTv.setText(desc);
        }
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsSingleDescDialog.this.dismiss();
                if (null != listener) {
                    listener.okClick();
                }
            }
        });
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsSingleDescDialog.this.dismiss();
                if (null != listener) {
                    listener.noClick();
                }
            }
        });
    }

    /**
     * Takes effect only if called before onCreate; later calls don't change the displayed text.
     */
    public IsSingleDescDialog setMessageDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Exactly one of these runs per button press, after the dialog is dismissed.
     */
    public interface DiaClickListener {
        void okClick();
        void noClick();
    }

    public IsSingleDescDialog setDiaClickListener(DiaClickListener listener) {
        this.listener = listener;
        return this;
    }
}
