/*
 * Static helpers that read app and device facts on each call and keep no state: the app label
 * through the package manager, brand, model and release from Build, the package name, and the
 * active network's type name from the connectivity service. When no network is active the network
 * lookup falls back to a fixed text.
 */
package com.commonlib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class CommonUtils {
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    // 当前网络类型，无网络时为"无网络"
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getTypeName gives the platform's type label, such as WIFI or MOBILE.
        return info == null ? "无网络" : info.getTypeName();
    }
}
