/*
 * Runtime-retained annotation for methods that handle a permission request the user chose never to
 * be asked again, holding an int value.
 */
package com.lanvivan.chat.uikit.support.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * handle permission requesting never ask again
 */

@Retention( RetentionPolicy.RUNTIME )
@Target( ElementType.METHOD )
public @interface OnMPermissionNeverAskAgain {
    int value();
}
