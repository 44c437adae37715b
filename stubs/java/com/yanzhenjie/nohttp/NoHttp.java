// Stand-in for NoHttp (com.yanzhenjie.nohttp), which no registry serves. The project initializes it
// but sends no request through it, so there is nothing to set up.
package com.yanzhenjie.nohttp;

import android.app.Application;

public class NoHttp {

    public static void initialize(Application application) {
    }
}
