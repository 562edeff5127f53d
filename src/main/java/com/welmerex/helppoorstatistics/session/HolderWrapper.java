/*
 * Keeps one ValueHolder reference, replaced by each setHolder call.
 */
package com.welmerex.helppoorstatistics.session;

/**
 * holder 持有者
 */
public class HolderWrapper {
    private ValueHolder holder;

    public void setHolder(ValueHolder holder) {
        this.holder = holder;
    }
}
