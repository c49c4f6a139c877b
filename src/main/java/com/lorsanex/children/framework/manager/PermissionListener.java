/*
 * Callbacks that report the result of a permission request, as granted or denied permissions.
 */
package com.lorsanex.children.framework.manager;

import java.util.List;

/**
 * 权限处理
 */

public interface PermissionListener {
    void onGranted();//授予权限
    void onDenied(List<String> deniedPermission);//拒绝权限
    void onGranted(List<String> grantedPermission);//授予权限
}
