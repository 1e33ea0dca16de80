/*
 * Shows a dark-styled dialog with an optional description and reports the user's choice through a
 * two-method callback. onCreate inflates the layout and only then wires the views. Close and
 * reject just dismiss, while accept calls onConfirm and then dismisses. Every dismissal runs
 * onCancel through the dismiss listener, so accepting produces onConfirm followed by onCancel.
 */
package com.tencent.qcloud.tuikit.tuichat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;

public class SellCardDialog extends Dialog {
    /**
     * Must be non-null, because accept and every dismissal call it without a check.
     */
    public DialogCallback mCallback;
    private String des;

    public SellCardDialog(Context context, String des, DialogCallback callback) {
        super(context, R.style.DialogStyle_Dark_Background);
        this.des = des;
        this.mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sell_card_layout);
        // This has to run after setContentView, because findViewById finds nothing until the
        // layout is inflated.
        setCompanyInviteView(this, des, mCallback);
    }

    private void setCompanyInviteView(final Dialog mDialog, String des, final DialogCallback callback) {

        TextView des_tv = findViewById(R.id.des_tv);
        // A null or empty description keeps the layout's own text.
        if(!TextUtils.isEmpty(des)) {
            des_tv.setText(des);
        }

        findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        findViewById(R.id.reject_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });


        findViewById(R.id.accept_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // onConfirm runs before dismiss, so the caller sees it ahead of the onCancel that
                // the dismiss listener triggers.
                callback.onConfirm();
                mDialog.dismiss();
            }
        });

        mDialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // This reads the field rather than the parameter, but onCreate passes that same
                // field in, so both refer to one callback.
                mCallback.onCancel();
            }
        });

    }

    public interface DialogCallback {
        void onConfirm();
        void onCancel();
    }


}
