/*
 * Forwards page start and end to MobclickAgent, pairing the named page with the context's resume
 * or pause. Nothing is sent while AppConstants.logEnabled is false.
 */
package com.waquan.manager;

import android.content.Context;

import com.AppConstants;
import com.umeng.analytics.MobclickAgent;

public class StatisticsManager {
    public static void onPageStart(Context context, String pageName) {
        if (AppConstants.logEnabled) {
            MobclickAgent.onPageStart(pageName);
            MobclickAgent.onResume(context);
        }
    }

    public static void onPageEnd(Context context, String pageName) {
        if (AppConstants.logEnabled) {
            MobclickAgent.onPageEnd(pageName);
            MobclickAgent.onPause(context);
        }
    }
}
