/*
 * Checks the help screen: the hot-question list loads, an empty question is refused with a toast,
 * and a typed one is stored as a wallet_question row.
 */
package com.lanvivan.draw_money.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;
import android.widget.ListView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpCenterActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void logIn() {
        // Sets the login state by hand through SPutils, unique 1001 and shop_id 1, rather than
        // through Net.signIn.
        Application app = RuntimeEnvironment.getApplication();
        SPutils.setParam(app, "unique", "1001");
        SPutils.setParam(app, "shop_id", "1");
    }

    // #110 "?": the hot questions with their answers; an empty question is refused, one typed is sent
    @Test
    public void answersAndTakesQuestions() {
        HelpCenterActivity activity = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        // The question list arrives by request, so the adapter is read only after settling.
        Net.settle();
        ListView questions = (ListView) activity.findViewById(R.id.help_center_lv);
        assertEquals(2, questions.getAdapter().getCount());
        // Each item is the question and its answer joined by a newline.
        assertEquals("提现多久到账？\n提现申请提交后1-3个工作日到账。", questions.getAdapter().getItem(0));
        activity.findViewById(R.id.help_center_submit).performClick();
        Net.settle();
        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.help_center_feedback_et)).setText("提现失败怎么办");
        activity.findViewById(R.id.help_center_submit).performClick();
        Net.settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The first stored row's content equals the typed text, so the submit sent the field
        // unchanged.
        assertEquals("提现失败怎么办", Net.store().table("wallet_question").get(0).get("content"));
    }
}
