// Stand-in for the com.avast android-styled-dialogs library, which no reachable registry serves;
// written from its callers in this app.
package com.avast.android.dialogs.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Builder builder = build(new Builder());
        // This stub shows a platform AlertDialog, whose buttons close the dialog after the
        // listener runs; the library instead builds its own styled dialog layout, where buttons
        // don't close it by themselves.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        if (builder.title != null) {
            dialog.setTitle(builder.title);
        }
        if (builder.message != null) {
            dialog.setMessage(builder.message);
        }
        if (builder.positiveText != null) {
            dialog.setPositiveButton(builder.positiveText, (d, which) -> {
                if (builder.positiveListener != null) {
                    builder.positiveListener.onClick(((AlertDialog) d).getButton(which));
                }
            });
        }
        if (builder.negativeText != null) {
            dialog.setNegativeButton(builder.negativeText, (d, which) -> {
                if (builder.negativeListener != null) {
                    builder.negativeListener.onClick(((AlertDialog) d).getButton(which));
                }
            });
        }
        return dialog.create();
    }

    protected abstract Builder build(Builder builder);

    public static class Builder {
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private View.OnClickListener positiveListener;
        private CharSequence negativeText;
        private View.OnClickListener negativeListener;

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }
    }
}
