/*
 * Sends a photo message to fans from PicPickActivity, started with ispic true and a come_from
 * value that selects the audience. withPhoto() takes the camera intent the screen started and
 * answers it through Screen.takePhoto with request code 201. The send button then stores the
 * message in the life_fans_message table, which the tests read back. App.UIDS and App.NICKNAME are
 * statics, so allFans() puts them back to all fans after each test.
 */
package com.lanvivan.pic_pick.activity;

import static com.lanvivan.adv_shop.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Screen;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** PicPickActivity is started by nothing in the code; it is started here as the host could. */
@RunWith(RobolectricTestRunner.class)
public class PicPickActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    @After
    public void allFans() {
        App.UIDS = "";
        App.NICKNAME = "@所有粉丝";
    }

    private static PicPickActivity withPhoto(String comeFrom) throws Exception {
        PicPickActivity activity = Robolectric.buildActivity(PicPickActivity.class,
                new Intent().putExtra("ispic", true).putExtra("come_from", comeFrom)).setup().get();
        // The photo is returned with the captured intent and request code 201, as if the camera
        // had answered.
        Screen.takePhoto(activity, shadowOf(activity).getNextStartedActivity(), 201);
        return activity;
    }

    // #193 a photo with text sent to all fans
    @Test
    public void sendsPhotoToAllFans() throws Exception {
        PicPickActivity activity = withPhoto(Constant.SELECT_ALL_FANS);
        assertEquals("@所有粉丝", ((TextView) activity.findViewById(R.id.send_to_who_tv)).getText().toString());
        // The grid holds two items although one photo was taken; the stored message carries a
        // single file.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        ((EditText) activity.findViewById(R.id.send_content)).setText("新品到店");
        click(activity.findViewById(R.id.at_funs_send_pic_send));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // A successful send finishes the screen.
        assertTrue(activity.isFinishing());
        Map<String, Object> sent = Net.store().table("life_fans_message").get(0);
        // With all fans and text, the stored message has sendType "1" and pltype "2". With chosen
        // fans and no text, the next test gets "2" and "4" plus the uid list.
        assertEquals("1", sent.get("sendType"));
        assertEquals("2", sent.get("pltype"));
        assertEquals("新品到店", sent.get("TextContent"));
        assertEquals(1, ((List<?>) sent.get("files")).size());
    }

    // #193 to chosen fans, photo only
    @Test
    public void sendsPhotoToChosenFans() throws Exception {
        // The chosen fans are set in the statics before the screen starts, and the stored funs
        // value shows they were read.
        App.UIDS = "2001,2002";
        App.NICKNAME = "@小王 @阿美";
        PicPickActivity activity = withPhoto(Constant.SELECT_SOME_FANS);
        click(activity.findViewById(R.id.at_funs_send_pic_send));
        Map<String, Object> sent = Net.store().table("life_fans_message").get(0);
        assertEquals("2", sent.get("sendType"));
        assertEquals("4", sent.get("pltype"));
        assertEquals("2001,2002", sent.get("funs"));
    }
}
