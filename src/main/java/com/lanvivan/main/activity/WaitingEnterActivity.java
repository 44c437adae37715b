/*
 * Shows the settlement result screen. The rl_success block is hidden when the "come" extra equals
 * "登录" and shown in every other case, including when the extra is missing. Tapping tv_again opens
 * LoginActivity while this activity stays in the back stack.
 */
package com.lanvivan.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvivan.R;
import com.zhy.autolayout.AutoRelativeLayout;

/*********************************************************
 * *******************************************************
 * *******************************************************
 * Description：入驻成功
 */

public class WaitingEnterActivity extends AppCompatActivity {

    /**
     * The bound fields are not private because the view binder assigns them directly.
     */
    @Bind(R.id.rl_success)
    AutoRelativeLayout rlSuccess;
    private String come;
    @Bind(R.id.tv_again)
    TextView tvAgain;
    @Bind(R.id.activity_waiting_enter)
    RelativeLayout activityWaitingEnter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_enter);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        come=getIntent().getStringExtra("come");
        if ("登录".equals(come)){
            rlSuccess.setVisibility(View.GONE);
        }else{
            rlSuccess.setVisibility(View.VISIBLE);
        }
    }
    @OnClick(R.id.tv_again)public void OnClick(View view){
        switch (view.getId()){
            case R.id.tv_again:
                 startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }
}
