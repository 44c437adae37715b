// Stand-in for VersionCheckLib 1.x (com.allenliu.versionchecklib), which no registry serves: starts
// the version check, which the service given in the params carries out.
package com.allenliu.versionchecklib.core;

import android.content.Context;
import android.content.Intent;

public class AllenChecker {

    public static void startVersionCheck(Context context, VersionParams versionParams) {
        Intent intent = new Intent(context, versionParams.getService());
        intent.putExtra(AVersionService.VERSION_PARAMS_KEY, versionParams);
        context.startService(intent);
    }
}
