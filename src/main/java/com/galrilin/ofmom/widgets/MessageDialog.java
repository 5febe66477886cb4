/*
 * Shows a single message with one button; pressing the button dismisses the dialog and then calls
 * the optional over callback.
 */
package com.galrilin.ofmom.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galrilin.ofmom.R;

public class MessageDialog extends Dialog {
    /**
     * Defaults to empty, so the message view is cleared when setMessage was never called;
     * CharSequence lets styled text with spans be shown.
     */
    private CharSequence message = "";
    private IDialogDo listener = null;
    public MessageDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ofmom_message);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView descTv=findViewById(R.id.msg_tv);
        // Copied once here, so setMessage must be called before the first show.
        descTv.setText(message);
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageDialog.this.dismiss();
                if(null!=listener){
                    listener.over();
                }
            }
        });
    }

    /**
     * Only stores the value; calling it after the dialog is created doesn't update the view.
     */
    public MessageDialog setMessage(CharSequence message){
        this.message=message;
        return this;
    }

    public interface IDialogDo {
        void over();
    }

    public MessageDialog setOverListener(IDialogDo listener){
        this.listener=listener;
        return this;
    }
}
