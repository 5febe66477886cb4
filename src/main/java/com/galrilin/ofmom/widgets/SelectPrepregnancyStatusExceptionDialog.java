/*
 * Message and listener are set through chained setters that return the dialog. onCreate copies the
 * message into the view only once, so setMessage has to come before the first show(). The listener
 * is read only when confirm is tapped, so it can be set later.
 */
package com.galrilin.ofmom.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.galrilin.ofmom.databinding.DialogSelectPrepregnancyStatusExceptionMessageBinding;

/**
 * Asks to confirm pre-pregnancy data that lies outside the usual ranges: the confirm button closes
 * the dialog and calls the listener, the cancel button only closes it.
 */
public class SelectPrepregnancyStatusExceptionDialog extends Dialog {
    private CharSequence message = "";
    private OkClickListener listener = null;

    public SelectPrepregnancyStatusExceptionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogSelectPrepregnancyStatusExceptionMessageBinding binding =
                DialogSelectPrepregnancyStatusExceptionMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding.msgTv.setText(message);
        binding.btn.setOnClickListener(v -> {
            // The dialog is dismissed before onOk runs, so the listener acts after this dialog has
            // closed.
            dismiss();
            if (listener != null) {
                listener.onOk();
            }
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }

    public SelectPrepregnancyStatusExceptionDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /**
     * With a null listener, confirm only closes the dialog.
     */
    public SelectPrepregnancyStatusExceptionDialog setOkClickListener(OkClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OkClickListener {
        void onOk();
    }
}
