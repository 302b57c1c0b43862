/*
 * Robolectric tests of WXPayEntryActivity that build intents the way the WeChat SDK sends them and
 * check how the screen reacts. Pay responses with errCode 0, -1 and -2 must each post one
 * PayResultMsg through EventBus's default bus and finish the screen. Other codes, other response
 * types and plain intents must post nothing and leave it open. A result that arrives through a new
 * intent must be handled like one given at launch. Page statistics must follow
 * AppConstants.logEnabled.
 */
package com.fentero.shengshangsheng.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.AppConstants;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.umeng.commonsdk.UMConfigure;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Subscribers run on the posting thread by default, so events are already here when start
     * returns.
     */
    private final List<PayResultMsg> posted = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // The default bus is process-wide, so without unregistering every finished test instance
        // would stay subscribed.
        EventBus.getDefault().unregister(this);
    }

    /** The intent as WeChat forms it, sent by the SDK itself from WeChat's package. */
    private Intent fromWeChat(BaseResp resp) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        // Overriding the package name makes the SDK send the intent as if it came from WeChat's
        // package.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // Robolectric records the start instead of running it, so the intent is taken back for the
        // test to launch itself, with the token extra added.
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    private Intent payResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // The tests expect errStr as the message for errCode -1, but fixed texts for 0 and -2.
        resp.errStr = "签名错误";
        return fromWeChat(resp);
    }

    private WXPayEntryActivity start(Intent intent) {
        // setup runs create, start and resume, so intent handling in those callbacks is done
        // before isFinishing is checked.
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    private void assertPosted(int payResult, String msg) {
        assertEquals(1, posted.size());
        assertEquals(payResult, posted.get(0).getPayResult());
        // Removing the checked event lets a second assertPosted in the same test expect exactly
        // one new event.
        assertEquals(msg, posted.remove(0).getMsg());
    }

    @Test
    public void paidResultIsPostedAndTheScreenCloses() {
        // errCode 0 must map to payResult 1 with the fixed success text.
        assertTrue(start(payResult(0)).isFinishing());
        assertPosted(1, "支付成功");
    }

    @Test
    public void failedAndCancelledResultsArePostedAndTheScreenCloses() {
        // errCode -1 maps to 0 with the response's errStr, and -2 maps to -1 with the cancel text.
        assertTrue(start(payResult(-1)).isFinishing());
        assertPosted(0, "签名错误");
        assertTrue(start(payResult(-2)).isFinishing());
        assertPosted(-1, "支付取消");
    }

    @Test
    public void otherCodesTypesAndIntentsPostNothingAndLeaveTheScreenOpen() {
        // -3 is a pay code with no mapping, SendAuth.Resp is a different response type, and the
        // plain intent carries no SDK data.
        for (Intent intent : new Intent[]{payResult(-3), fromWeChat(new SendAuth.Resp()), new Intent(app, WXPayEntryActivity.class)}) {
            assertFalse(start(intent).isFinishing());
        }
        assertTrue(posted.isEmpty());
    }

    @Test
    public void aSecondResultReachesTheRunningScreen() {
        // The first intent, with code -3, leaves the screen open, so newIntent delivers the second
        // result to the same instance, which must then post and finish.
        ActivityController<WXPayEntryActivity> screen = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(-3)).setup();
        screen.newIntent(payResult(0));
        assertTrue(screen.get().isFinishing());
        assertPosted(1, "支付成功");
    }

    @Test
    public void pageStatisticsReachUmengOnlyWhileLoggingIsOn() {
        UMConfigure.setLogEnabled(true);
        ActivityController<WXPayEntryActivity> screen = Robolectric.buildActivity(WXPayEntryActivity.class).setup().pause();
        // With logging on, one resume and pause cycle is expected to leave two MobclickAgent log
        // entries.
        assertEquals(2, ShadowLog.getLogsForTag("MobclickAgent").size());
        // With the flag off, another resume and pause must add no entries; finally turns it back
        // on so later tests start with logging enabled.
        AppConstants.logEnabled = false;
        try {
            screen.resume().pause();
        } finally {
            AppConstants.logEnabled = true;
        }
        assertEquals(2, ShadowLog.getLogsForTag("MobclickAgent").size());
    }
}
