/*
 * Loads the hot questions once in initData and shows each as one list row, then lets the user send
 * a typed question from the submit button. Both requests go through OkGo tagged with the activity
 * and report through DialogCallback. A reply counts as success only when its success string is
 * exactly "True"; otherwise its msg is toasted. onDestroy cancels whatever is still running under
 * that tag.
 */
package com.lanvivan.draw_money.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.draw_money.bean.HotQuestionInfo;
import com.lanvivan.main.activity.BaseActivity;
import com.lanvivan.main.bean.IsRegisterInfo;
import com.lanvivan.okgo.callback.DialogCallback;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 帮助中心 of the withdrawal (its "?"): the hot questions with their answers (获取热点问题), and a
 * box to send a question of one's own (添加帮助反馈).
 */
public class HelpCenterActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar mToolBar;
    private ListView mQuestionLv;
    private EditText mFeedbackEt;
    /**
     * Backing list of mAdapter. It is changed in place and then notified, never replaced.
     */
    private ArrayList<String> mQuestions = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void initView() {
        mToolBar = (Toolbar) findViewById(R.id.help_center_toolbar);
        mQuestionLv = (ListView) findViewById(R.id.help_center_lv);
        mFeedbackEt = (EditText) findViewById(R.id.help_center_feedback_et);
        mToolBar.setTitle("");
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.nav_back);
    }

    @Override
    protected void initData() {
        // Each row shows one string from mQuestions in the voucher_rule_item text view.
        mAdapter = new ArrayAdapter<String>(this, R.layout.voucher_rule_item, R.id.voucher_rule_item_tv, mQuestions);
        mQuestionLv.setAdapter(mAdapter);
        OkGo.<HotQuestionInfo>post("https://shop-api.example/api/client/personal/getHotQuestion")
                .tag(this)
                .execute(new DialogCallback<HotQuestionInfo>(this) {
                    @Override
                    public void onSuccess(HotQuestionInfo info, Call call, Response response) {
                        // Only the exact string "True" passes; "true" or null goes to the toast
                        // branch.
                        if ("True".equals(info.getSuccess())) {
                            // Cleared first so a second successful reply does not duplicate rows.
                            mQuestions.clear();
                            for (HotQuestionInfo.DataBean question : info.getData()) {
                                // Question and answer share one row on two lines: question "How
                                // long?" with answer "Two days" becomes "How long?", a newline,
                                // then "Two days".
                                mQuestions.add(question.getQuestion() + "\n" + question.getAnswer());
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.shortShowStr(HelpCenterActivity.this, info.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        findViewById(R.id.help_center_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.help_center_submit:
                // Trimmed, so input of only spaces counts as empty and is not sent.
                String content = mFeedbackEt.getText().toString().trim();
                if ("".equals(content)) {
                    ToastUtil.shortShowStr(this, "请输入您的问题");
                } else {
                    addQuestion(content);
                }
                break;
        }
    }

    private void addQuestion(String content) {
        OkGo.<IsRegisterInfo>post("https://shop-api.example/api/client/personal/addQuestion")
                .tag(this)
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("content", content)
                .execute(new DialogCallback<IsRegisterInfo>(this) {
                    @Override
                    public void onSuccess(IsRegisterInfo info, Call call, Response response) {
                        if ("True".equals(info.getSuccess())) {
                            // The box is cleared only on success, so a rejected question stays in
                            // it to resend.
                            mFeedbackEt.setText("");
                            ToastUtil.shortShowStr(HelpCenterActivity.this, "提交成功");
                        } else {
                            ToastUtil.shortShowStr(HelpCenterActivity.this, info.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request still tagged with this activity: the list load and any pending
        // submit.
        OkGo.getInstance().cancelTag(this);
    }
}
