package com.tencent.qcloud.tuikit.tuichat.utils;

import android.app.Dialog;
import android.content.Context;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Builds the loading dialog (layout dialog_progress_loading). It is returned unshown: the base
 * activity keeps it and shows or dismisses it around requests.
 */
public class DialogUtil {

    public static Dialog showLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.DialogStyle_Dark_Background);
        dialog.setContentView(R.layout.dialog_progress_loading);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
