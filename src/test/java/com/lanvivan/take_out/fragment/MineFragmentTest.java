/*
 * Hosts MineFragment in a bare FragmentActivity and checks the shop profile it loads. It also
 * checks the dial intents of the service and manager rows, and the screens the other rows open
 * with their extras. setUp stores the "unique" key and the shop id before adding the fragment and
 * settling, so the fragment's loading can read them. click taps a view, settles and returns the
 * next started activity's intent.
 */
package com.lanvivan.take_out.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.mine.activity.SecurityCenterActivity;
import com.lanvivan.mine.activity.StorePictureActivity;
import com.lanvivan.take_out.my_take_out.BusinessStateActivity;
import com.lanvivan.take_out.my_take_out.PrintSetActivity;
import com.lanvivan.take_out.my_take_out.StoreSettingActivity;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Rule
    public final Net net = new Net();

    private FragmentActivity host;
    private View view;

    @Before
    public void setUp() {
        SPutils.setParam(RuntimeEnvironment.getApplication(), "unique", "1001");
        SPutils.setParam(RuntimeEnvironment.getApplication(), "shop_id", "1");
        // commitNow attaches the fragment synchronously, so getView is not null once it returns.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Net.settle();
        view = fragment.getView();
    }

    private String text(int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private Intent click(int id) {
        view.findViewById(id).performClick();
        Net.settle();
        // getNextStartedActivity removes the intent from the queue, so each call sees only what
        // its own tap started.
        return shadowOf(host).getNextStartedActivity();
    }

    // #73 the shop's profile: name, state, phones; the logo address is kept as "user_photo"
    @Test
    public void showsShopProfile() {
        assertEquals("好味小厨", text(R.id.tv_store_name));
        assertEquals("营业中", text(R.id.tv_state));
        assertEquals("4000000000", text(R.id.tv_mobile_service));
        assertEquals("13600000000", text(R.id.tv_mobile_manager));
        // The logo address loaded with the profile is written to preferences; the picture screen
        // later gets the same value as "head".
        assertEquals("http://shop-api.example/service", SPutils.getParam(host, "user_photo", ""));
    }

    // #74 the service line and the marketing manager open the dialer
    @Test
    public void callsServiceAndManager() {
        Intent service = click(R.id.rl_call_service);
        // ACTION_DIAL with a tel: URI fills in the number in the dialer without placing a call.
        assertEquals(Intent.ACTION_DIAL, service.getAction());
        assertEquals("tel:4000000000", service.getDataString());
        assertEquals("tel:13600000000", click(R.id.rl_call_manager).getDataString());
    }

    // the rows open their screens; the business state gets the shop's name, hours, state, delivery
    @Test
    public void rowsOpenTheirScreens() {
        // The state row passes the profile fields as string extras; BusinessStateActivityTest
        // builds its intent with these same keys and values.
        Intent state = click(R.id.rl_business_state);
        assertEquals(BusinessStateActivity.class.getName(), state.getComponent().getClassName());
        assertEquals("好味小厨", state.getStringExtra("shopName"));
        assertEquals("09:00 - 21:00", state.getStringExtra("shopTime"));
        assertEquals("营业中", state.getStringExtra("shopStatus"));
        assertEquals("平台配送", state.getStringExtra("deliveryWay"));
        assertEquals(StoreSettingActivity.class.getName(), click(R.id.rl_store_setting).getComponent().getClassName());
        assertEquals(PrintSetActivity.class.getName(), click(R.id.rl_print_setting).getComponent().getClassName());
        assertEquals(SecurityCenterActivity.class.getName(), click(R.id.rl_anquan).getComponent().getClassName());
        // The picture is opened from the image view itself, and it carries the stored logo
        // address.
        Intent picture = click(R.id.im_store_pic);
        assertEquals(StorePictureActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals("http://shop-api.example/service", picture.getStringExtra("head"));
    }
}
