package com.mibenex.photo.remover.enhance.photo.quality;

import android.app.Application;

/** The app's Application. */
public class MainApp extends Application {
}
