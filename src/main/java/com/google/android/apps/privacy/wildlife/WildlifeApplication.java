package com.google.android.apps.privacy.wildlife;

import android.app.Application;

import unnamed.AppComponent;

/** The app's start: builds the object graph that the screens, services and receivers are injected from. */
public class WildlifeApplication extends Application {
  private volatile AppComponent component;

  @Override
  public void onCreate() {
    super.onCreate();
    component().start();
  }

  public AppComponent component() {
    if (component == null) {
      synchronized (this) {
        if (component == null) {
          component = new AppComponent(this);
        }
      }
    }
    return component;
  }
}
