// Stand-in for VersionCheckLib 1.x (com.allenliu.versionchecklib), which no registry serves: the
// update screen. It asks whether to update (title and message from the extras), downloads the APK
// from the URL (over okhttp, through stubs.ServerUrl) with a progress dialog, and hands the file to
// the package installer. A subclass can show its own screen and call download().
package com.allenliu.versionchecklib.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.ServerUrl;

/**
 * onCreate copies the title, message and URL out of the launching intent before showVersionDialog
 * runs, so the getters and a subclass's own screen can read them. download() must run on the main
 * thread: it builds the progress dialog there, then a worker thread writes the response into
 * update.apk in the external cache, or in the internal cache when there is none. The worker posts
 * each percent step, and then either onDownloadSuccess or onDownloadFailed, back through
 * mainHandler to the same progress dialog. Progress is posted only when the content length is
 * known.
 */
public class VersionDialogActivity extends Activity {

    public static final String EXTRA_DOWNLOAD_URL = "downloadUrl";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TEXT = "text";
    private static final String TAG = "VersionDialogActivity";

    private String downloadUrl;
    private String versionTitle;
    private String versionUpdateMsg;
    private ProgressDialog progressDialog;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloadUrl = getIntent().getStringExtra(EXTRA_DOWNLOAD_URL);
        versionTitle = getIntent().getStringExtra(EXTRA_TITLE);
        versionUpdateMsg = getIntent().getStringExtra(EXTRA_TEXT);
        showVersionDialog();
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getVersionTitle() {
        return versionTitle;
    }

    public String getVersionUpdateMsg() {
        return versionUpdateMsg;
    }

    /**
     * Asks whether to update: 立即更新 downloads, 以后再说 closes the screen.
     */
    protected void showVersionDialog() {
        new AlertDialog.Builder(this)
                .setTitle(versionTitle)
                .setMessage(versionUpdateMsg)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                    }
                })
                .setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Downloads the APK into the cache on a background thread, showing the progress.
     */
    protected void download() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载");
        progressDialog.setCancelable(false);
        progressDialog.show();
        final File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = new File(dir, "update.apk");
                try {
                    fetch(file);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            onDownloadSuccess(file);
                        }
                    });
                } catch (IOException e) {
                    Log.w(TAG, "download failed", e);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            onDownloadFailed();
                        }
                    });
                }
            }
        }).start();
    }

    private void fetch(File file) throws IOException {
        Request request = new Request.Builder().url(ServerUrl.rewrite(downloadUrl)).build();
        Response response = new OkHttpClient().newCall(request).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            final long total = response.body().contentLength();
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        final int percent = (int) (done * 100 / total);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.setProgress(percent);
                            }
                        });
                    }
                }
            } finally {
                out.close();
            }
        } finally {
            response.body().close();
        }
    }

    /**
     * Opens the package installer on the downloaded APK.
     */
    protected void onDownloadSuccess(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    protected void onDownloadFailed() {
        Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
        finish();
    }
}
