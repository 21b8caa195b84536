package com.aldalio.mr.watchingvideoearningoney;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** Opened from the options menu: the app's name and what it offers. */
public class About extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
