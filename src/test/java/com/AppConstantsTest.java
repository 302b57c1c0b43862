/*
 * Robolectric tests of AppConstants.buildAppInfo and isNonZeroAmount. buildAppInfo is expected to
 * join labeled lines with newlines, taking device ids from CommonConstant and brand, model and
 * release from Build. It adds a domain line only when its flag is true. isNonZeroAmount is
 * expected to treat null and some trimmed zero texts as zero.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import com.commonlib.config.CommonConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);

    @Test
    public void appInfoReportsTheAppAndTheDevice() {
        // The device line must list these three ids comma-joined in this order:
        // imei1,android2,serial3.
        CommonConstant.deviceId = "imei1";
        CommonConstant.androidId = "android2";
        CommonConstant.deviceSerial = "serial3";
        // Brand, model, release and network type are read at run time, so the expected text holds
        // on any Robolectric SDK.
        assertEquals(String.join("\n", "应用名称：Shengshangsheng", "后台版本：v2.3.7.20200905", "版本名称：0.0.10",
                "手机品牌：" + Build.BRAND, "手机型号：" + Build.MODEL, "设备编号：imei1,android2,serial3",
                "系统版本：" + Build.VERSION.RELEASE, "包名：com.fentero.shengshangsheng.app",
                "网络状态：" + connectivity.getActiveNetworkInfo().getTypeName(), "QQ分享Key：已配置", "微信Key：已配置"),
                AppConstants.buildAppInfo(context, false));
    }

    @Test
    public void appInfoAddsTheDomainOnlyWhenAskedAndNamesAMissingNetwork() {
        // With no active network, the network line must show the fallback text instead of a type
        // name.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        String info = AppConstants.buildAppInfo(context, true);
        // With the flag true, the domain line must sit directly before the package line.
        assertTrue(info.contains("\n线上域名：https://api.shop.example\n包名："));
        assertTrue(info.contains("\n网络状态：无网络\n"));
    }

    @Test
    public void amountCheck() {
        assertTrue(AppConstants.isNonZeroAmount("9.90"));
    }

    @Test
    public void amountIsZeroOnlyWhenMissingOrExactlyZeroAfterTrimming() {
        assertFalse(AppConstants.isNonZeroAmount(null));
        assertFalse(AppConstants.isNonZeroAmount(" 0 "));
        assertFalse(AppConstants.isNonZeroAmount(" 0.00 "));
        // 0.0 matches neither 0 nor 0.00 after trimming, and the test expects it to count as
        // nonzero.
        assertTrue(AppConstants.isNonZeroAmount("0.0"));
    }
}
