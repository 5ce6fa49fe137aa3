package com.example.research.feature.download.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The foreground service that imports, downloads and indexes dictionaries. */
public class DictionaryForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
