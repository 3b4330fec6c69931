// Stand-in for Retrofit's platform: Java 8 types from API 24 on, callbacks on the main looper.
package rest;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class RuntimePlatform {
    public static final RuntimePlatform current = new RuntimePlatform();

    public final boolean hasJava8Types = Build.VERSION.SDK_INT >= 24;

    public Executor callbackExecutor() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler::post;
    }
}
