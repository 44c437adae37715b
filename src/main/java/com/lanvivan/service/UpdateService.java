/*
 * Handles the version-check response for an AVersionService update check. It parses the JSON with
 * Gson, and when success is "True" and data is present, it compares the server's new version with
 * the installed versionCode. It shows an update dialog with the download path only when the
 * server's number is larger.
 */
package com.lanvivan.service;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.util.Log;

import com.allenliu.versionchecklib.core.AVersionService;
import com.lanvivan.app.App;
import com.lanvivan.service.bean.UpDateBean;
import com.google.gson.Gson;

public class UpdateService extends AVersionService {
    @Override
    public IBinder onBind(Intent intent) {
        // Any attempt to bind to this service throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onResponses(AVersionService service, String response) {
        UpDateBean upDateBean = new Gson().fromJson(response, UpDateBean.class);
            if (upDateBean.getSuccess().equals("True")){
                try {
                    // Reads the version code of the app's own package. A NameNotFoundException is
                    // only printed, so no dialog appears.
                    PackageInfo info = App.appliction.getPackageManager().getPackageInfo(App.appliction.getPackageName(), 0);
                    int versionCode = info.versionCode;
                    if (upDateBean.getData() != null){
                        Log.d("abcde", "版本号: "+versionCode);
                        Log.d("abcde", "返回的版本号: "+upDateBean.getData().getNewVersion());
                        // The new version must parse as a decimal integer. For example, "12"
                        // against an installed 11 shows the dialog, while "11" does not.
                        if (Integer.parseInt(upDateBean.getData().getNewVersion()) > versionCode){
                            service.showVersionDialog(upDateBean.getData().getAndroidDownPath(), "版本更新", "【小二外卖商家版】更新版本啦！");
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }


            }
    }

}
