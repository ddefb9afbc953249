package application;

import android.app.Application;

/**
 * The application's base class: a plain Application.
 */
public abstract class BaseApplication extends Application {
}
