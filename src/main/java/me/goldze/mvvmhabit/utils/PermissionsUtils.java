/*
 * Finds the dangerous permissions the app's manifest requests, asks the user for those not yet
 * granted, and reports the outcome to an IPermissionsResult. checkBasePermissions stores the
 * callback and request code on the shared instance. The activity must then pass its
 * onRequestPermissionsResult on to this class, which matches the code and calls back. If nothing
 * is missing, the callback fires at once and no request is made.
 */
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限：检查清单中声明的危险权限，未授予的向用户申请，结果交给 IPermissionsResult
 */
public class PermissionsUtils {
    /**
     * The one shared instance holds only the latest callback and request code, so a second
     * checkBasePermissions call replaces the first call's values before its result arrives.
     */
    private static PermissionsUtils permissionsUtils;
    private IPermissionsResult permissionsResult;
    private int requestCode;

    public interface IPermissionsResult {
        /**
         * 权限全部通过
         */
        void passPermissons(int requestCode);

        /**
         * 有权限被拒绝
         */
        void forbitPermissons(String permission);
    }

    private PermissionsUtils() {
    }

    public static synchronized PermissionsUtils getInstance() {
        if (permissionsUtils == null) {
            permissionsUtils = new PermissionsUtils();
        }
        return permissionsUtils;
    }

    /**
     * 检查基础权限(清单中声明的危险权限)，全部已授予时直接回调 passPermissons
     */
    public void checkBasePermissions(Activity context, int requestCode, IPermissionsResult permissionsResult) {
        // Stored before the check so that a later result can be matched, even when this call
        // answers at once.
        this.permissionsResult = permissionsResult;
        this.requestCode = requestCode;
        List<String> missing = new ArrayList<>();
        for (String permission : getDangerousPermissions(context)) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When the manifest requests no dangerous permissions, or all of them are already granted,
        // passPermissons runs synchronously inside this call.
        if (missing.isEmpty()) {
            permissionsResult.passPermissons(requestCode);
        } else {
            ActivityCompat.requestPermissions(context, missing.toArray(new String[0]), requestCode);
        }
    }

    /**
     * 由 Activity.onRequestPermissionsResult 转入
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code, or results that arrive before any check has run, are
        // ignored.
        if (permissionsResult == null || requestCode != this.requestCode) {
            return;
        }
        // Reports only the first denied permission and stops. passPermissons runs when no entry is
        // denied, and that includes an empty grantResults array.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                permissionsResult.forbitPermissons(permissions[i]);
                return;
            }
        }
        permissionsResult.passPermissons(requestCode);
    }

    private List<String> getDangerousPermissions(Activity context) {
        List<String> result = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        try {
            // GET_PERMISSIONS fills requestedPermissions; that field is null when the manifest
            // requests none, which yields an empty list.
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions == null) {
                return result;
            }
            for (String permission : info.requestedPermissions) {
                try {
                    PermissionInfo permissionInfo = pm.getPermissionInfo(permission, 0);
                    // The mask strips flag bits from protectionLevel, so a dangerous permission
                    // that also carries extra flags still matches PROTECTION_DANGEROUS.
                    if ((permissionInfo.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE)
                            == PermissionInfo.PROTECTION_DANGEROUS) {
                        result.add(permission);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // not a permission the system knows: nothing to ask for
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // own package is always found
        }
        return result;
    }
}
