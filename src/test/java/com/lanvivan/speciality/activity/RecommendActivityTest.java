/*
 * Checks editing a shop's recommendation text. After loading, the field holds the stored content,
 * and a save writes the new text to tstj_content for ShopID 1 and finishes the screen. An empty
 * text, or App.isYJ set to 2, gives a toast and leaves the stored text as it was. App.isYJ is
 * static state, so the @After method sets it back to 0 for later tests.
 */
package com.lanvivan.speciality.activity;

import static com.lanvivan.adv_shop.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Screen;
import com.lanvivan.app.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    @After
    public void inForce() {
        // isYJ is a static field that outlives the test; left at 2 it would make saves in later
        // tests be refused.
        App.isYJ = 0;
    }

    // #162 the saved recommendation text is shown, changed and saved
    @Test
    public void editsRecommendation() {
        RecommendActivity activity = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        Net.settle();
        EditText text = (EditText) activity.findViewById(R.id.create_spacial_result_et);
        assertEquals("老字号面馆，三十年好味道", text.getText().toString());
        text.setText("今日招牌八折");
        click(activity.findViewById(R.id.mine_setting_name_submit));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals("今日招牌八折", Net.store().find("tstj_content", "ShopID", 1L).get("content"));
    }

    // #162 an empty text, and an expired cooperation, save nothing
    @Test
    public void emptyOrExpiredNotSaved() {
        RecommendActivity activity = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        Net.settle();
        EditText text = (EditText) activity.findViewById(R.id.create_spacial_result_et);
        text.setText("");
        click(activity.findViewById(R.id.mine_setting_name_submit));
        assertEquals("请输入推荐文字", ShadowToast.getTextOfLatestToast());
        // Setting isYJ to 2 before the second click is what marks the cooperation expired; the
        // text is not empty, so only that check can refuse this save.
        App.isYJ = 2;
        text.setText("新的推荐");
        click(activity.findViewById(R.id.mine_setting_name_submit));
        assertEquals("您的合作已到期，请联系您的市场经理及时处理", ShadowToast.getTextOfLatestToast());
        // Neither refused save changed the seeded content.
        assertEquals("老字号面馆，三十年好味道", Net.store().find("tstj_content", "ShopID", 1L).get("content"));
    }
}
