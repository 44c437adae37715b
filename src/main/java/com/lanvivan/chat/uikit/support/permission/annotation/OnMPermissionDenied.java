/*
 * Runtime-retained annotation for methods that handle a denied permission request, holding one
 * required int value.
 */
package com.lanvivan.chat.uikit.support.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * handle permission requesting denied
 */

@Retention( RetentionPolicy.RUNTIME )
@Target( ElementType.METHOD )
public @interface OnMPermissionDenied {
    int value();
}
