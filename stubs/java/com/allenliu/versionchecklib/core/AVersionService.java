// Stand-in for VersionCheckLib 1.x (com.allenliu.versionchecklib), which no registry serves: the
// service that fetches the version URL (over okhttp, through stubs.ServerUrl) and hands the answer
// to onResponses on the main thread; showVersionDialog starts the download screen of the params.
package com.allenliu.versionchecklib.core;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.ServerUrl;

public abstract class AVersionService extends Service {

    static final String VERSION_PARAMS_KEY = "VERSION_PARAMS_KEY";
    private static final String TAG = "AVersionService";

    private VersionParams versionParams;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The body of the version URL's answer; call showVersionDialog to offer the download.
     */
    public abstract void onResponses(AVersionService service, String response);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        versionParams = (VersionParams) intent.getSerializableExtra(VERSION_PARAMS_KEY);
        requestVersion();
        return START_NOT_STICKY;
    }

    private void requestVersion() {
        Request request = new Request.Builder().url(ServerUrl.rewrite(versionParams.getRequestUrl())).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "version check failed", e);
                stopSelf();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    Log.w(TAG, "version check failed: HTTP " + response.code());
                    response.body().close();
                    stopSelf();
                    return;
                }
                final String body = response.body().string();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onResponses(AVersionService.this, body);
                        stopSelf();
                    }
                });
            }
        });
    }

    /**
     * Starts the download screen of the params with the APK's URL, the title and the message as
     * extras (VersionDialogActivity reads them).
     */
    public void showVersionDialog(String downloadUrl, String title, String updateMsg) {
        Intent intent = new Intent(this, versionParams.getCustomDownloadActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(VersionDialogActivity.EXTRA_DOWNLOAD_URL, downloadUrl);
        intent.putExtra(VersionDialogActivity.EXTRA_TITLE, title);
        intent.putExtra(VersionDialogActivity.EXTRA_TEXT, updateMsg);
        startActivity(intent);
    }
}
