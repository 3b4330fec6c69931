// Stand-in for FirebaseApp (short name s7.e_2): the default app holds the application Context (`a`);
// c(context) sets it up (call it from Application.onCreate), b() returns it.
package s7;

import android.content.Context;

public final class e_2 {
    private static e_2 defaultApp;

    public final Context a;

    private e_2(Context applicationContext) {
        a = applicationContext;
    }

    public static synchronized void c(Context context) {
        if (defaultApp == null) defaultApp = new e_2(context.getApplicationContext());
    }

    public static synchronized e_2 b() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized; call s7.e_2.c(context) first");
        }
        return defaultApp;
    }

    /** Checks the app is usable: it has its Context. */
    public void a() {
        if (a == null) throw new IllegalStateException("FirebaseApp has no application Context");
    }
}
