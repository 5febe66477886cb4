/*
 * Shows a notice that cannot be cancelled by the user. Its body text has two clickable ranges,
 * each opening PrivacyPolicyActivity with a different "flag" extra. Left and right buttons dismiss
 * the dialog and report the choice through the listener. The spans sit at fixed character offsets
 * in a built-in string, so any edit to that string must keep the offsets aligned. The listener is
 * read at click time, and neither the back key nor outside taps close the dialog.
 */
package com.galrilin.ofmom.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.activity.login.PrivacyPolicyActivity;

public class UserNotifyDialog extends Dialog {
    private Context mContext;
    private DiaClickListener listener = null;

    public UserNotifyDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ofmom_user_notify);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView descTv = findViewById(R.id.dialog_ofmom_user_notify_desc);
        Button leftBtn = findViewById(R.id.dialog_ofmom_user_notify_leftBtn);
        Button rightBtn = findViewById(R.id.dialog_ofmom_user_notify_rightBtn);

        // The offsets below index into this exact string, newline characters included, so changing
        // any wording before or inside the linked ranges shifts which characters are clickable.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("欢迎使用“Life Ofmom”!\n" +
                "我们非常重视您的用户权益和隐私保护。在您使用我们的产品和服务之前，请充分阅读并理解《隐私政策》和《Life Ofmom平台服务协议》，我们会遵循隐私政策收集、储存、使用和保护您的个人信息，在为您提供更好服务的同时保障您的合法权益。\n" +
                "隐私政策中包含有使用第三方服务商SDK的说明，请充分阅读后使用。");

        // Covers characters 59 to 64, since the end index 65 is exclusive.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 实现跳转
                Intent intent = new Intent(mContext, PrivacyPolicyActivity.class);
                // The two spans differ only in this extra: "privacy" here and "service" in the
                // second span.
                intent.putExtra("flag", "privacy");
                ActivityUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Calling super first applies the default link styling, and then the color and the
                // underline are overridden.
                super.updateDrawState(ds);
                //可点击的文字颜色改为粉色，并且去掉下划线
                ds.setColor(Color.parseColor("#ff9090"));
                ds.setUnderlineText(false);
            }
        }, 59, 65, 0);

        // Covers characters 66 to 83, so the single character at 65 between the two ranges stays
        // plain.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 实现跳转
                Intent intent = new Intent(mContext, PrivacyPolicyActivity.class);
                intent.putExtra("flag", "service");
                ActivityUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //可点击的文字颜色改为粉色，并且去掉下划线
                ds.setColor(Color.parseColor("#ff9090"));
                ds.setUnderlineText(false);
            }
        }, 66, 84, 0);

        // Without LinkMovementMethod the ClickableSpans render but never receive taps.
        descTv.setMovementMethod(LinkMovementMethod.getInstance());
        // The SPANNABLE buffer type keeps the spans on the stored text.
        descTv.setText(builder, TextView.BufferType.SPANNABLE);

        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, as the left button does too.
                UserNotifyDialog.this.dismiss();
                if (null != listener) {
                    listener.rightClick();
                }
            }
        });

        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserNotifyDialog.this.dismiss();
                if (null != listener) {
                    listener.leftClick();
                }
            }
        });
        // The buttons are the user's way out, because outside taps and the back key are both
        // disabled.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Only the method matching the pressed button runs, after the dialog is dismissed.
     */
    public interface DiaClickListener {
        void leftClick();

        void rightClick();
    }

    public UserNotifyDialog setDiaClickListener(DiaClickListener listener) {
        this.listener = listener;
        return this;
    }
}
