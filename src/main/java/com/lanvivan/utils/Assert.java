/*
 * Argument check: throws a NullPointerException without a message when the object is null.
 */
package com.lanvivan.utils;

/**
 * 参数检查
 */
public class Assert {

    /**
     * 为null时抛出NullPointerException
     */
    public static void notNull(Object object) {
        if (object == null) {
            throw new NullPointerException();
        }
    }
}
