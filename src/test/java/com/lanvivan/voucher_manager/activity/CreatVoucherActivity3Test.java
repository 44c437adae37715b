/*
 * Exercises CreatVoucherActivity3, the coupon wizard's last step, against the Net rule's backend
 * and store. Each test clears the step's static rule list and custom rule, then builds it from an
 * Intent like the one the second step sends and taps confirm to open the send popup. The first
 * test follows the popup through choosing recipients, typing the pay password and the stored
 * coupon, grant and per-user rows to the hand-over to the coupon manager; the second calls
 * goToSuccess on the two send windows directly.
 */
package com.lanvivan.voucher_manager.activity;

import static com.lanvivan.voucher_manager.CouponScreens.click;
import static com.lanvivan.voucher_manager.CouponScreens.popup;
import static com.lanvivan.voucher_manager.CouponScreens.typePassword;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.adv_shop.activity.NewVoucherManagerActivity;
import com.lanvivan.app.Constant;
import com.lanvivan.ui.popupwindow.CommentSendVoucherWindow;
import com.lanvivan.ui.popupwindow.SendVoucherWindow;
import com.lanvivan.voucher_manager.CouponScreens;
import com.lanvivan.voucher_manager.bean.VoucherUseRuleBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * The wizard's last step opened without come_from (as the missing coupon manager opened the
 * wizard): the new coupon is sent to the fans at once.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatVoucherActivity3Test {

    @Rule
    public final Net net = new Net();

    @Before
    public void setUp() {
        CouponScreens.login();
        // datas and staticCustomRule are static, so they keep values across tests run in one JVM
        // unless they are reset here.
        CreatVoucherActivity3.datas = new ArrayList<VoucherUseRuleBean.DataBean>();
        CreatVoucherActivity3.staticCustomRule = null;
    }

    // #127 create 每满100减20 for today and send it to all fans with the pay password
    @Test
    public void sendsTheNewCouponToAllFans() throws Exception {
        // Dates are passed as yyyy.MM.dd; the store keeps StartDate as yyyy-MM-dd followed by
        // T00:00:00, hence the replace below.
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        Intent fromStep2 = new Intent().putExtra("come_from", 0).putExtra("voucher_time_type", 1)
                .putExtra("start_time", today).putExtra("end_time", today)
                .putExtra("voucher_type", 1).putExtra("voucher_title", "每满100减20");
        CreatVoucherActivity3 a = Robolectric.buildActivity(CreatVoucherActivity3.class, fromStep2).setup().get();
        Net.settle();
        click(a.findViewById(R.id.create_voucher_confirm_btn));

        View send = popup();
        // The popup shows the title with spaces around the numbers, and the rule field shows its
        // empty-rule text when no use rule was set.
        assertEquals("每满 100 减 20", ((TextView) send.findViewById(R.id.send_voucher_title_tv)).getText().toString());
        assertEquals(today, ((TextView) send.findViewById(R.id.send_voucher_start_time)).getText().toString());
        assertEquals("无", ((TextView) send.findViewById(R.id.popupwindow_send_voucher_rule)).getText().toString());
        click(send.findViewById(R.id.popupwindow_send_voucher_to_who));
        Intent toWho = shadowOf(a).getNextStartedActivity();
        assertEquals(MyFunsActivity.class.getName(), toWho.getComponent().getClassName());
        // Tapping the recipients row starts MyFunsActivity with FROM_VOUCHER_ORDER as come_from.
        assertEquals(Constant.FROM_VOUCHER_ORDER, toWho.getStringExtra("come_from"));

        click(send.findViewById(R.id.send_voucher_popupwindow_confirm));
        View pay = popup();
        typePassword(pay.findViewById(R.id.ckb_pwd), "123456");
        assertEquals(View.VISIBLE, pay.findViewById(R.id.send_rusult_part).getVisibility());
        // The coupon row is found by its amounts, time type and start date, its grant by the
        // coupon ID, and the grant must have 12 coupon_user rows.
        Map<String, Object> coupon = Net.store().find("coupon_model", "FullCase", "100", "ReduceCase", "20", "TimeType", 1L,
                "StartDate", today.replace('.', '-') + "T00:00:00");
        Map<String, Object> grant = Net.store().find("coupon_grant", "CouponID", coupon.get("ID"));
        assertEquals(12, Net.store().filter("coupon_user", "GrantID", grant.get("ID")).size());

        // the result shows 4 s, then the wizard hands over to the coupon manager
        for (int i = 0; i < 60 && shadowOf(a).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            Net.settle();
        }
        assertEquals(NewVoucherManagerActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    // the send popups turn to their success part once the coupon is sent
    @Test
    public void sendPopupsShowTheirSuccessPart() {
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        // No come_from extra here, unlike the first test.
        Intent fromStep2 = new Intent().putExtra("voucher_time_type", 1).putExtra("start_time", today)
                .putExtra("end_time", today).putExtra("voucher_type", 1).putExtra("voucher_title", "每满100减20");
        CreatVoucherActivity3 a = Robolectric.buildActivity(CreatVoucherActivity3.class, fromStep2).setup().get();
        Net.settle();
        click(a.findViewById(R.id.create_voucher_confirm_btn));
        // The latest popup is the send window opened by confirm; goToSuccess hides the confirm
        // part and shows the success part.
        SendVoucherWindow send = (SendVoucherWindow) shadowOf(a.getApplication()).getLatestPopupWindow();
        send.goToSuccess();
        assertEquals(View.GONE, send.getContentView().findViewById(R.id.confirm_part_rl).getVisibility());
        assertEquals(View.VISIBLE, send.getContentView().findViewById(R.id.success_part_ll).getVisibility());

        // Built directly with "1" and "1", not through the screen, and unregistered from its event
        // bus at the end.
        CommentSendVoucherWindow comment = new CommentSendVoucherWindow(a, "1", "1");
        comment.goToSuccess();
        assertEquals(View.VISIBLE, comment.getContentView().findViewById(R.id.success_part_ll).getVisibility());
        comment.unRegisterEventBus();
    }
}
