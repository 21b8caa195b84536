package com.aldalio.mr.watchingvideoearningoney;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows one guide, passed by MainActivity under the extra "data". As Data lays every entry out,
 * the title is the text before the first "\n\n" and the body is the rest.
 */
public class Viewer extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewer);

        String[] parts = getIntent().getStringExtra("data").split("\n\n", 2);
        // Some titles begin with a tab or a space, which the screen does not show.
        ((TextView) findViewById(R.id.title)).setText(parts[0].trim());
        ((TextView) findViewById(R.id.body)).setText(parts[1]);
    }
}
