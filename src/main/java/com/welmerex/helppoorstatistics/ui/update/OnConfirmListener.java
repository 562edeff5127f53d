/*
 * Callback that UpdateVersionDialog runs when the user agrees to update.
 */
package com.welmerex.helppoorstatistics.ui.update;

public interface OnConfirmListener {
    void onConfirm();
}
