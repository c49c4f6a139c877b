/*
 * Static helpers for Android package archives and installed packages: reading an archive's label,
 * opening the system install and uninstall screens, comparing signing certificates, reading the
 * version, update time, path and size of an installed package, running a shell install, and
 * comparing the manifest listing of a downloaded archive with the installed one. The methods share
 * no state. differApk calls getInstallPath to find the installed archive and readManifest to turn
 * each META-INF/MANIFEST.MF into alternating Name and digest lines. Many methods catch the
 * expected failure and return a fallback such as null, false, 0 or an empty string.
 */
package com.lorsanex.children.framework.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ApkUtil {


    /**
     * 获取已下载apk的应用名称
     *
     * @param context
     * @param path
     * @return
     */
    public static String getDownloadAppName(Context context, String path) {
        // Stays null when the file is missing, the path does not end in .apk, the archive has no
        // label resource, or any reflective step throws.
        String result = null;
        // The suffix is compared in lower case, so ".APK" is accepted as well.
        if (new File(path).exists() && path.toLowerCase().endsWith(".apk")) {
            try {
                // PackageParser and AssetManager.addAssetPath are hidden platform APIs reached by
                // reflection; if a lookup fails on a given platform level, the exception lands in
                // the catch below and null is returned.
                Class<?> pkgParserCls = Class.forName("android.content.pm.PackageParser");
                // Parameter types of parsePackage(File, String, DisplayMetrics, int), used to find
                // that overload.
                Class<?>[] typeArgs = new Class<?>[4];
                typeArgs[0] = File.class;
                typeArgs[1] = String.class;
                typeArgs[2] = DisplayMetrics.class;
                typeArgs[3] = Integer.TYPE;
                Constructor<?> cons = pkgParserCls.getConstructor(String.class);
                Object pkgParser = cons.newInstance(path);
                DisplayMetrics metrics = new DisplayMetrics();
                // Default metrics are passed to the parse; the only value read from its result is
                // the label resource id.
                metrics.setToDefaults();
                Method pkgParser_parsePackageMtd = pkgParserCls.getDeclaredMethod("parsePackage", typeArgs);
                // Flags are 0. A null result means the archive could not be parsed.
                Object pkgParserPkg = pkgParser_parsePackageMtd.invoke(pkgParser, new File(path), path, metrics, 0);
                if (pkgParserPkg == null) {
                    return null;
                }
                // The parsed package keeps its ApplicationInfo in a field named applicationInfo,
                // whose labelRes is used below.
                Field appInfoFld = pkgParserPkg.getClass().getDeclaredField("applicationInfo");
                if (appInfoFld.get(pkgParserPkg) == null) {
                    return null;
                }
                ApplicationInfo info = (ApplicationInfo) appInfoFld.get(pkgParserPkg);
                // A fresh AssetManager pointed at the archive path lets resource ids from the
                // archive resolve against the archive's own resources instead of this app's.
                Class<?> assetMagCls = Class.forName("android.content.res.AssetManager");
                Object assetMag = assetMagCls.newInstance();
                typeArgs = new Class<?>[1];
                typeArgs[0] = String.class;
                Method assetMag_addAssetPathMtd = assetMagCls.getDeclaredMethod("addAssetPath", typeArgs);
                Object[] valuesArgs = new Object[1];
                valuesArgs[0] = path;
                assetMag_addAssetPathMtd.invoke(assetMag, valuesArgs);
                // The new Resources borrows this app's display metrics and configuration, so the
                // label is resolved for the current locale.
                Resources res = context.getResources();
                typeArgs = new Class<?>[3];
                typeArgs[0] = assetMag.getClass();
                typeArgs[1] = res.getDisplayMetrics().getClass();
                typeArgs[2] = res.getConfiguration().getClass();
                // The constructor is looked up by the runtime classes of the three arguments.
                Constructor<Resources> resCons = Resources.class.getConstructor(typeArgs);
                valuesArgs = new Object[3];
                valuesArgs[0] = assetMag;
                valuesArgs[1] = res.getDisplayMetrics();
                valuesArgs[2] = res.getConfiguration();
                res = resCons.newInstance(valuesArgs);
                // A labelRes of 0 means there is no label resource id, so result remains null.
                if (info.labelRes != 0) {
                    result = (String) res.getText(info.labelRes);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * 卸载应用app
     *
     * @param packageName
     */
    public static void unInstallApk(Context context, String packageName) {
        // The context must be an Activity. Any other context fails the cast, the exception is
        // printed and no screen opens.
        try {
            // Builds a "package:" URI naming the package, the form ACTION_DELETE reads.
            Uri uri = Uri.fromParts("package", packageName, null);
            // The outcome reaches the calling Activity's onActivityResult with request code 1.
            Intent intent = new Intent(Intent.ACTION_DELETE, uri);
            ((Activity) context).startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 安装apk安装包
     *
     * @param pathName  名称
     */
    public static boolean installApk(Context mContext, String pathName) {
        // A null or empty path shows the toast and returns false. A non-empty path goes on without
        // any check that the file exists.
        if(TextUtils.isEmpty(pathName)){
            ToastUtils.showShort("找不到安装文件");
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            File file = new File(pathName);
            // NEW_TASK lets a non-Activity context start the installer.
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority must match a FileProvider declared in the app manifest, and the file
            // must sit under a path it exposes, or getUriForFile throws IllegalArgumentException.
            Uri contentUri = FileProvider.getUriForFile(mContext, "com.lorsanex.children.provider", file);
            // The read grant lets the installer open the content URI.
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            mContext.startActivity(installIntent);
            return true;
        } else {
            if (mContext != null) {
                Uri fileUri = Uri.parse("file://" + pathName);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                return true;
            }else {
                ToastUtils.showShort("找不到安装文件");
            }
        }

        // Reached only on pre-N devices with a null context.
        return false;
    }


    /**
     * 安装apk安装包
     *
     * @param mFile  名称
     */
    public static boolean installApk(Context mContext, File mFile) {
        // A missing file returns false without a toast, unlike the String overload's empty-path
        // case.
        if(!mFile.exists()){
            return false;
        }
        // Uses the same two branches as the String overload: a content URI through the provider
        // from N onward, and a file URI before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(mContext, "com.lorsanex.children.provider", mFile);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            mContext.startActivity(installIntent);
            LogUtils.d("========mContext========1");
            return true;
        } else {
            if (mContext != null) {
                Uri fileUri = Uri.parse("file://" + mFile.getPath());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                LogUtils.d("========mContext========222");
                return true;
            } else {
                ToastUtils.showShort("找不到安装文件");
            }
        }

        return false;
    }



    /**
     * 判断下载的安装包跟已安装的安装包签名是否一致
     *
     * @param context
     * @param apkPath
     * @param packageName
     * @return
     */
    @SuppressLint("NewApi")
    public static boolean isSameSignature(Context context, String apkPath, String packageName) {
        // Compares only the first signer of each package, in char-string form. Returns false when
        // packageName is not installed, or the archive cannot be parsed or carries no signature.
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo installedPackageInfo = pm.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            PackageInfo downloadApkpackageInfo = pm.getPackageArchiveInfo(apkPath,
                    PackageManager.GET_SIGNATURES);
            if (downloadApkpackageInfo == null || downloadApkpackageInfo.signatures == null
                    || downloadApkpackageInfo.signatures.length == 0) {
                return false;
            }
            // toCharsString gives the certificate bytes as hex text, so equal strings mean
            // byte-identical first certificates.
            String sig_installed = installedPackageInfo.signatures[0]
                    .toCharsString();
            String sig_download = downloadApkpackageInfo.signatures[0]
                    .toCharsString();
            if (sig_installed.equals(sig_download)) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 比较apk文件和已安装应用的签名
     *
     * @param mContext
     * @param apkPath apk文件路径
     * @return 签名不一致时返回true
     */
    public static boolean checkSignature(Context mContext, String apkPath) {
        // Defaults to false. It turns true only when both sides carry at least one signature and
        // their first signatures differ, so true means a mismatch.
        boolean isInstallPackageSign = false;
        try {
            // The guard passes for any existing file, and also for any path that does not end in
            // .apk.
            if (new File(apkPath).exists() || !apkPath.toLowerCase().endsWith(".apk")) {
                PackageManager mManager = mContext.getPackageManager();
                // getPackageArchiveInfo returns null when the file cannot be parsed as a package,
                // which leaves the result false.
                PackageInfo mPackageInfo = mManager.getPackageArchiveInfo(apkPath,
                        PackageManager.GET_SIGNATURES);
                if (mPackageInfo != null) {
                    // The installed copy is looked up by the archive's own package name. If that
                    // package is not installed, NameNotFoundException is caught and false is
                    // returned.
                    String packageName = mPackageInfo.packageName;
                    PackageInfo mInstalledPackageInfo = mManager.getPackageInfo(packageName,
                            PackageManager.GET_SIGNATURES);
                    if (mInstalledPackageInfo != null) {
                        Signature[] installedSignatures = mInstalledPackageInfo.signatures;
                        Signature[] fileSignatures = mPackageInfo.signatures;
                        if (installedSignatures != null && installedSignatures.length > 0 && fileSignatures != null && fileSignatures.length > 0) {
                            // Signature.equals compares the raw certificate bytes.
                            isInstallPackageSign = !installedSignatures[0].equals(fileSignatures[0]);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isInstallPackageSign;
    }

    /**
     * 获取最后更新时间
     *
     * @param context
     * @param packname
     * @return
     */
    public static long getLastUpdateTime(Context context, String packname) {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        // Stays 0 when the package is not installed. Otherwise it holds milliseconds since the
        // epoch of the last install or update.
        long lastUpdateTime = 0;
        try {
            PackageInfo packinfo = pm.getPackageInfo(packname, 0);
            lastUpdateTime = packinfo.lastUpdateTime;//最后更新时间
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return lastUpdateTime;
    }

    /**
     * 判断app是否安装
     * 判断当前app是否需要更新
     *
     * @param context
     * @param pkgName
     * @return 1有新版本，可更新。2有同版本， 3当前包版本比本地新
     */
    public static int checkInstallApps(Context context, String pkgName, int version) {
        // Compares the given version with the installed versionCode. With 4 installed, version 5
        // gives 1, 4 gives 2 and 3 gives 3. Any failure, including the package not being
        // installed, falls through to 0.
        try {
            PackageInfo mInstalledPackageInfo = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
            int localVersion;
            if (mInstalledPackageInfo != null) {
                localVersion = mInstalledPackageInfo.versionCode;
                if (version > localVersion) {
                    return 1;
                }
                if (version == localVersion) {
                    return 2;
                }
                return 3;
            }
        } catch (Exception e) {
        }
        return 0;
    }


    /**
     * 安装完自动启动app
     *
     * @param context
     * @param packageName app包名
     */
    public static void openApp(Context context, String packageName) {
        try {
            // getLaunchIntentForPackage returns null when the package is missing or has no
            // launcher activity. Any failure from starting it is caught and printed.
            Intent mIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据安装包（file）创建apkIntent
     *
     * @param file 安装包文件
     */
    @SuppressLint("NewApi")
    public static Intent getApkFileIntent(File file) {
        Intent installIntent = new Intent();
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.setAction(Intent.ACTION_VIEW);
        installIntent.setDataAndType(Uri.fromFile(file),
                "application/vnd.android.package-archive");
        return installIntent;
    }

    //将16进制字符串转为字节数组
    private static byte[] hexToBytes(String hexString) {
        // Each pair of hex digits becomes one byte: "7f" gives 127, and "ff" gives 255, which
        // becomes -1. A trailing odd character is dropped because the length is halved with
        // integer division.
        char[] chars = hexString.toCharArray();
        byte[] bytes = new byte[chars.length / 2];

        for (int i = 0; i < bytes.length; i++) {
            int tmp = (Character.digit(chars[2 * i], 16) << 4) | (Character.digit(chars[2 * i + 1], 16));
            // Maps 128..255 onto the signed byte range -128..-1 before the cast.
            if (tmp > 127) tmp -= 256;
            bytes[i] = (byte) tmp;
        }

        return bytes;
    }

    /**
     * 安装或覆盖安装apk
     *
     * @param context
     * @param filePath apk路径
     */
    public static void autoInstallApk(Context context, String filePath) {
        Process process = null;

        try {
            // With -r, "pm install" replaces an existing install of the same package.
            // Runtime.exec(String) splits the command on whitespace, so the path reaches pm as one
            // argument only if it has no spaces.
            String command = "pm install -r " + filePath;
            process = Runtime.getRuntime().exec(command);
            // Blocks the calling thread until the pm process exits.
            process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // The process is destroyed on every path, including after an exception.
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * Returns Arrays.hashCode of the first signing certificate's bytes, or 0 when the package is
     * not installed. A real hash can also be 0.
     */
    public static int getSignature(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName,
                            PackageManager.GET_SIGNATURES);
            //通过包管理器获得指定包名应包含的签名信息
            byte[] signByte = packageInfo.signatures[0].toByteArray();

            LogUtils.d("========signByte=====" + signByte.toString());

            return Arrays.hashCode(signByte);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return 0;
    }


    /**
     * 获取安装包路径
     *
     * @param context
     * @param packageName
     * @return
     */
    public static String getInstallPath(Context context, String packageName) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            // sourceDir is the path of the installed base archive.
            return applicationInfo.sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns an empty string when the package is not installed. differApk treats an empty
            // path as its cue to return true.
            return "";
        }
    }


    public static long getInstallLength(Context context, String packageName) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            String srcDir = applicationInfo.sourceDir;
            File file = new File(srcDir);
            if (file.exists()) {
                // Size in bytes of the base archive. The method returns 0 when the package is not
                // installed or the file is absent.
                return file.length();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0L;
    }


    /**
     * 对比MF文件，判断是否差量apk包
     *
     * @param context
     * @param newApkPath
     * @param packageName
     * @return
     */
    public static boolean differApk(Context context, String newApkPath, String packageName) {
        // Returns true when either path is empty, either archive has no manifest or an IOException
        // occurs. Returns false as soon as the Name lines at the same position differ, so both
        // manifests must list entries in the same order.
        List<String> differentFileName = new ArrayList<String>();
        // An uninstalled package gives an empty path here, which the check below turns into true.
        String originApkPath = getInstallPath(context, packageName);

        if (TextUtils.isEmpty(newApkPath)) {
            return true;
        }

        if (TextUtils.isEmpty(originApkPath)) {
            return true;
        }
        ZipFile newZip = null;
        ZipFile oldZip = null;
        try {
            // Opening either archive can throw IOException, which makes the method return true.
            newZip = new ZipFile(newApkPath);
            oldZip = new ZipFile(new File(originApkPath));
            ZipEntry newManifest = newZip.getEntry("META-INF/MANIFEST.MF");
            ZipEntry oldManifest = oldZip.getEntry("META-INF/MANIFEST.MF");
            if (newManifest == null || oldManifest == null) {
                return true;
            }
            // readManifest wraps read errors in a RuntimeException, which this catch does not
            // handle. The finally block still closes both archives before that exception
            // propagates.
            List<String> newFileList = readManifest(newZip.getInputStream(newManifest));
            List<String> oldFileList = readManifest(oldZip.getInputStream(oldManifest));
            // i and j advance together by two, so each step compares one Name line and its
            // following digest line from each list.
            int i = 0, j = 0;
            // 可能num-digest数量不一致，应该根据Name-value对来
            while (i < newFileList.size() && j < oldFileList.size()) {

                if (!newFileList.get(i).equals(oldFileList.get(j))) {
                    return false;
                }
                // When the Name lines are equal but the digests differ, the entry name is
                // recorded. Splitting "Name: res/a.png" on ':' gives " res/a.png", with the
                // leading space kept.
                if (!newFileList.get(i + 1).equals(oldFileList.get(j + 1))) {
                    String filename = newFileList.get(i).split(":")[1];
                    differentFileName.add(filename);
                }
                i += 2;
                j += 2;
            }

        } catch (IOException e) {
            return true;
        } finally {
            // Both archives are closed on every return.
            for (ZipFile zip : new ZipFile[]{newZip, oldZip}) {
                if (zip != null) {
                    try {
                        zip.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Reached when the shorter list runs out with every Name line matching, for example a
        // 4-line list against a 6-line one whose first two Name lines agree.
        return true;
    }


    /**
     * Returns a flat list in which even positions hold a line starting with "Name" and odd
     * positions hold the line right after it, taken as that entry's digest.
     */
    public static List<String> readManifest(InputStream is) {
        List<String> fileList = new ArrayList<String>(5000);
        try {

            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            try {

                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("Name")) {
                        // At end of stream this is null, and the null is stored as the partner of
                        // the last Name line.
                        String digest = reader.readLine();
                        fileList.add(line);
                        fileList.add(digest);
                    }
                }
            } finally {
                // Closing the reader also closes the entry stream passed in.
                reader.close();
            }

        } catch (IOException e) {
            // IOException is rethrown unchecked, so callers see a RuntimeException.
            throw new RuntimeException("读取MANIFEST.MF文件发生错误", e);
        }

        return fileList;
    }


}
