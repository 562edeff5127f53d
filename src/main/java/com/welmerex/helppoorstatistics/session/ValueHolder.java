/*
 * Stores one string, which callers replace through the setter.
 */
package com.welmerex.helppoorstatistics.session;

/**
 * holder 保存一个字符串值
 */
public class ValueHolder {
    private String value;

    /**
     * The argument called name becomes the stored value.
     */
    public void setValue(String name) {
        this.value = name;
    }
}
