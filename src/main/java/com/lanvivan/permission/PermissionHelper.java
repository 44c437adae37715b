package com.lanvivan.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限请求: asks for those of the interface's permissions that are not granted yet, and
 * reports the answer back to the interface.
 */
public class PermissionHelper {

    private Activity mActivity;
    private PermissionInterface mPermissionInterface;

    public PermissionHelper(Activity activity, PermissionInterface permissionInterface) {
        mActivity = activity;
        mPermissionInterface = permissionInterface;
    }

    /**
     * 请求权限; when all are granted already, requestPermissionsSuccess runs at once.
     */
    public void requestPermissions() {
        // Only permissions not yet granted are asked for, so a repeat call after a partial grant
        // asks just for the rest.
        String[] deniedPermissions = getDeniedPermissions(mPermissionInterface.getPermissions());
        if (deniedPermissions.length > 0) {
            // The answer arrives in the activity's onRequestPermissionsResult, which has to pass
            // it on to requestPermissionsResult.
            ActivityCompat.requestPermissions(mActivity, deniedPermissions,
                    mPermissionInterface.getPermissionsRequestCode());
        } else {
            // With nothing to ask, success is reported synchronously, before this method returns.
            mPermissionInterface.requestPermissionsSuccess();
        }
    }

    /**
     * 处理权限请求结果; true when the result belongs to this helper's request code and has been
     * reported.
     */
    public boolean requestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are left for the caller to handle.
        if (requestCode != mPermissionInterface.getPermissionsRequestCode()) {
            return false;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching grant result counts as denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // An empty result is reported as failure, with an empty list of denied permissions.
        if (denied.isEmpty() && permissions.length > 0) {
            mPermissionInterface.requestPermissionsSuccess();
        } else {
            mPermissionInterface.requestPermissionsFail(denied.toArray(new String[denied.size()]));
        }
        // This returns true even on failure, because the code matched and the interface has been
        // told.
        return true;
    }

    private String[] getDeniedPermissions(String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[denied.size()]);
    }
}
