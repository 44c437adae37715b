package com.lanvivan.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.lanvivan.app.Constant;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

/**
 * 微信支付结果: WeChat starts this entry with its pay response. A successful payment is posted as
 * "wx_pay_success" for the screen that sent the request (ChargeActivity, UpCashPledgeActivity),
 * which then asks the server whether the order is paid.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object lives only for this launch and serves only to route the intent to onReq
        // or onResp.
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constant.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    /**
     * Requests from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful pay response is posted; a cancelled or failed payment, or any other
        // response type, posts nothing.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(Constant.WX_PAY_SUCCESS);
        }
        // Runs for every response, so this screen, which sets no layout, never stays open.
        finish();
    }
}
