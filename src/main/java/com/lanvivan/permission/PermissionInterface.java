package com.lanvivan.permission;

/**
 * 权限请求的回调, implemented by the screen that asks through PermissionHelper.
 */
public interface PermissionInterface {

    /**
     * 请求码
     */
    int getPermissionsRequestCode();

    /**
     * 需要请求的权限
     */
    String[] getPermissions();

    /**
     * 全部权限已授予
     */
    void requestPermissionsSuccess();

    /**
     * 有权限被拒绝
     */
    void requestPermissionsFail(String[] deniedPermissions);
}
