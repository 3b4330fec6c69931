// Stand-in for Glide: with(context).load(raw resource).into(view) decodes the resource and shows it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

public final class Glide {
    /** One load: the resource to decode. */
    public static final class Request {
        private final Context context;
        private final int resId;

        private Request(Context context, int resId) {
            this.context = context;
            this.resId = resId;
        }

        /**
         * Decodes at once on the calling thread without caching, unlike Glide, which loads off the
         * main thread and caches.
         */
        public void into(ImageView view) {
            try (InputStream stream = context.getResources().openRawResource(resId)) {
                view.setImageBitmap(BitmapFactory.decodeStream(stream));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private final Context context;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Request load(int resId) {
        return new Request(context, resId);
    }
}
