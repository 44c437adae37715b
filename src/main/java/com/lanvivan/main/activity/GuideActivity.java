package com.lanvivan.main.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 引导页. Nothing in the app opens it; LoginActivity finishes it through the static guideActivity
 * after a login, so that Back from the main screen does not return to it.
 */
public class GuideActivity extends AppCompatActivity {

    public static GuideActivity guideActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on every create, so the field holds the most recent instance.
        guideActivity = this;
    }
}
