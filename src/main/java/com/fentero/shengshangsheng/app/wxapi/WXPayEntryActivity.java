/*
 * Receives WeChat SDK callbacks for payments. onCreate and onNewIntent pass the launching intent
 * to an IWXAPI built from PayManager.wxAppId, which reports back through onResp. Pay responses are
 * turned into PayResultMsg events on EventBusManager, and the activity then finishes. onResume and
 * onPause bracket the page for StatisticsManager.
 */
package com.fentero.shengshangsheng.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.PayManager;
import com.waquan.manager.StatisticsManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // api is created only here, and onNewIntent relies on it being non-null.
        api = WXAPIFactory.createWXAPI(this, PayManager.wxAppId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the newest callback rather
        // than the first launch.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        String result = resp.errStr;
        LogUtils.d("jjjjjjjjjonResp==" + result + ",," + resp.transaction + ",," + resp.errCode);
        // 支付结果回调
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Status codes sent: ERR_COMM gives 0 with the SDK's errStr, user cancel gives -1, and
            // success gives 1. Any other errCode, or any non-pay response type, posts nothing and
            // leaves the activity open.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_COMM:
                    EventBusManager.getInstance().post(new PayResultMsg(0, result));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    EventBusManager.getInstance().post(new PayResultMsg(-1, "支付取消"));
                    finish();
                    // 用户取消
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    EventBusManager.getInstance().post(new PayResultMsg(1, "支付成功"));
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        StatisticsManager.onPageStart(this, "WXPayEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();

        StatisticsManager.onPageEnd(this, "WXPayEntryActivity");
    }

}
