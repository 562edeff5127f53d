/*
 * Dialog that reports whether the app is up to date. The static upToDate flag chooses between a
 * single-button "already latest" message and an update prompt with OK and cancel. In the update
 * prompt, OK calls the static confirmListener before closing. Both statics have to be set before
 * show, because build reads them when the dialog is created.
 */
package com.welmerex.helppoorstatistics.ui.update;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.avast.android.dialogs.core.BaseDialogFragment;
import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.welmerex.helppoorstatistics.R;

public class UpdateVersionDialog extends SimpleDialogFragment {

    /**
     * Set this before show, because build reads it when the dialog is created.
     */
    public static boolean upToDate = true;//当前版本是否是最新版本

    private static String TAG = "UpdateVersion";
    private static FragmentActivity activity;
    /**
     * Shared by all instances and read only in the update branch, so it must be set before the
     * user taps OK there.
     */
    static OnConfirmListener confirmListener;

    /**
     * Stores the passed activity statically until the dialog is destroyed and shows a new dialog
     * under the "UpdateVersion" tag on every call.
     */
    public static void show(FragmentActivity activity) {
        UpdateVersionDialog.activity = activity;
        UpdateVersionDialog dialog = new UpdateVersionDialog();
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public static void setConfirmListener(OnConfirmListener l){
        confirmListener = l;
    }

    @Override
    public void onDestroy() {
        // 不让静态字段留住已关闭对话框的activity
        activity = null;
        super.onDestroy();
    }

    @Override
    protected BaseDialogFragment.Builder build(BaseDialogFragment.Builder builder) {
        builder.setTitle("消息");
        if (upToDate) {
            builder.setMessage("已经是最新版本");
            builder.setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            builder.setMessage("有最新版本是否更新");
            builder.setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the dialog closes.
                    confirmListener.onConfirm();
                    dismiss();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the dialog and never calls the listener.
                    dismiss();
                }
            });
        }
        return builder;
    }
}
