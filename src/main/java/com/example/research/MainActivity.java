package com.example.research;

import android.app.Activity;
import android.os.Bundle;

/** The launcher activity. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.app_name);
    }
}
