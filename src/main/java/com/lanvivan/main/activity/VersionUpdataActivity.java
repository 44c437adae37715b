package com.lanvivan.main.activity;

import com.allenliu.versionchecklib.core.VersionDialogActivity;

/**
 * 版本更新: the download screen that the version check (UpdateService) opens when a newer version
 * is out. It asks whether to update with the title and message the service passes, downloads the
 * APK and hands it to the installer, as VersionDialogActivity does.
 */
public class VersionUpdataActivity extends VersionDialogActivity {
}
