// Stand-in for AndroidX's ContextCompat (short name b0.a_2): permission check and, in b_2,
// drawable lookup.
package b0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    public static final class b_2 {
        public static Drawable b(Context context, int resId) {
            return context.getDrawable(resId);
        }
    }

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
