package com.example.research;

import android.app.Application;

/** The application: holds what the screens, view models and the download service share. */
public class ReSearchApplication extends Application {
}
