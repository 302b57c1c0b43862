/*
 * Three mutable static identifier strings, each empty until set; the app-info test writes all
 * three directly.
 */
package com.commonlib.config;

public class CommonConstant {
    // 设备标识，由应用赋值
    public static String deviceId = "";
    public static String androidId = "";
    public static String deviceSerial = "";
}
