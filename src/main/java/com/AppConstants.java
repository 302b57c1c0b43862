/*
 * Holds process-wide mutable static settings that other code reads and assigns directly: feature
 * switches, channel and device tag, Tencent ad ids and flags, and the user's location. It also has
 * two helpers. buildAppInfo assembles a multi-line diagnostic text from device and app values.
 * isNonZeroAmount screens amount strings by exact text.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstant;
import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

public class AppConstants extends CommonConstants {

    // 是否开启友盟推送，用于控制是否显示推送开关
    public static boolean pushEnabled = true;

    public static String channel = ""; // 渠道标记

    //是否启用多渠道的配置,默认是false
    public static boolean isAllChannel=false;

    // 设备标签
    public static String deviceTag = "";

    // 是否开启微信支付宝支付
    public static boolean payEnabled = false;
    // 是否开启友盟分享，用于控制是否显示QQ分享或微信分享
    public static boolean shareEnabled = false;
    // 是否开启允许微信登录
    public static boolean loginEnabled = false;

    // 测试模式
    public static boolean testMode = false;

    // 是否开启友盟统计
    public static boolean logEnabled = true;

    /*********************** 腾讯广告配置 ************************/
    public static boolean adEnabled = true;

    /**
     * The ids default to empty strings and every flag to false, so nothing here turns ads on until
     * these fields are assigned.
     */
    public static class TencentAd {
        public static boolean enabled = false;//广告开关
        public static boolean testEnabled = false;//广告测试开关
        // 腾讯广告appid
        public static String appId = "";
        public static String bannerPosId = "";
        public static String splashPosId = "";
        public static String interstitialPosId = "";
        public static String rewardPosId = "";
        public static String feedPosId = "";//默认信息流广告配置
        public static boolean bannerShown = false;
        public static boolean splashShown = false;
        public static boolean interstitialShown = false;
        public static boolean rewardShown = false;
        public static boolean feedShown = false;
        public static boolean reportEnabled = false;// 竞价获胜上报
        public static boolean clickLimited = false;//点击上限
    }

    /**
     * Builds newline-separated "label：value" lines in a fixed order; the backend and version
     * strings are fixed text, not read from the package. The last line has no trailing newline.
     */
    public static String buildAppInfo(Context context, boolean showWebUrl) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("应用名称：" + CommonUtils.getAppName(context));
        buffer.append("\n");
        buffer.append("后台版本：" + "v2.3.7.20200905");
        buffer.append("\n");
        buffer.append("版本名称：" + "0.0.10");
        buffer.append("\n");
        buffer.append("手机品牌：" + CommonUtils.getPhoneBrand());
        buffer.append("\n");
        buffer.append("手机型号：" + CommonUtils.getPhoneModel());
        buffer.append("\n");
        // Joins the three identifiers from CommonConstant with commas, always in the order
        // deviceId, androidId, deviceSerial.
        buffer.append("设备编号：" + CommonConstant.deviceId + "," + CommonConstant.androidId + "," + CommonConstant.deviceSerial);
        buffer.append("\n");
        buffer.append("系统版本：" + CommonUtils.getSystemVersion());
        buffer.append("\n");
        // When true, the domain line is inserted between the system version and the package name.
        if (showWebUrl) {
            buffer.append("线上域名：" + "https://api.shop.example");
            buffer.append("\n");
        }
        buffer.append("包名：" + CommonUtils.getPackageName(context));
        buffer.append("\n");
        buffer.append("网络状态：" + CommonUtils.getNetworkType(context));
        buffer.append("\n");
        String infoQq = "未配置";
        // Both arguments are fixed literals, so the outcome is constant: each literal is non-empty
        // and differs from "Unconfigured", so infoQq becomes "已配置" here and the next check leaves
        // it unchanged.
        if (!TextUtils.isEmpty("YOUR_QQ_APP_ID") && !TextUtils.equals("YOUR_QQ_APP_ID", "Unconfigured")
                && !TextUtils.isEmpty("YOUR_QQ_APP_KEY") && !TextUtils.equals("YOUR_QQ_APP_KEY", "Unconfigured")) {
            infoQq = "已配置";
        }
        // 微信Key未配置时，QQ分享也显示未配置
        if (TextUtils.isEmpty("YOUR_WX_APP_ID") || TextUtils.equals("YOUR_WX_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_WX_APP_SECRET") || TextUtils.equals("YOUR_WX_APP_SECRET", "Unconfigured")) {
            infoQq = "未配置";
        }
        buffer.append("QQ分享Key：" + infoQq);
        buffer.append("\n");
        buffer.append("微信Key：" + "已配置");

        return buffer.toString();
    }

    /**
     * Immutable name/value pair: both fields are set only in the constructor, and there are no
     * setters.
     */
    public static class ColorInfo {
        public ColorInfo(String name, String value) {
            this.name = name;
            this.value = value;
        }

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }



    public static class LiveType{
    }

    /**
     * Null becomes empty before trimming, then only the exact texts "", "0" and "0.00" count as
     * zero. For example, " 0 " returns false, while "0.0" or "00" returns true.
     */
    public static boolean isNonZeroAmount(String amount) {
        amount = StringUtils.nullToEmpty(amount).trim();
        return !amount.equals("") && !amount.equals("0") && !amount.equals("0.00") ;
    }

    /**
     * Latitude and longitude start at 0.0 and the names at empty until assigned, so 0.0 cannot be
     * told apart from "not located".
     */
    public static class UserLocation {
        public static String province = "";//省份
        public static String city = "";//地市
        public static double latitude;//纬度
        public static double longitude;//经度
    }
}
