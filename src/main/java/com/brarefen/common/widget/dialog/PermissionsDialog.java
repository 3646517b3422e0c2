/*
 * Non-cancelable consent dialog that reports each of its four buttons to a Callback.
 */
package com.brarefen.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.brarefen.travelaround.R;

public class PermissionsDialog extends Dialog {
    public PermissionsDialog(Activity activity, Callback callback) {
        super(activity);
        setContentView(R.layout.dialog_permissions);
        // Back presses and outside taps do nothing, so the user must answer with yes or no.
        setCancelable(false);
        // The two text links leave the dialog open; only yes and no dismiss it, and they do so
        // before calling back.
        findViewById(R.id.tv_yinsi).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.tv_xieyi).setOnClickListener(v -> callback.onXieyi());
        findViewById(R.id.btn_yes).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.btn_no).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
    }

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }
}
