/*
 * Loads asset pictures into image views through one lazily created, shared instance. DisplayImage
 * looks the asset path up in an LRU memory cache. On a miss it decodes the asset at a power-of-two
 * sample size chosen from requiredSize and caches it, so repeat calls for a path get the same
 * Bitmap object.
 */
package com.es.picframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The app's one image loader: decodes pictures from the assets, scaled down to about the size
 * asked for, and keeps them in a memory cache keyed by their asset path.
 */
public class LOADERCACHE {
    private static LOADERCACHE instance;
    private final Context context;
    private final LruCache<String, Bitmap> memoryCache;

    private LOADERCACHE(Context context) {
        this.context = context;
        // The budget is an eighth of the maximum heap in bytes, matched by sizeOf's byte count, so
        // eviction goes by memory, not by entry count.
        memoryCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
            @Override
            protected int sizeOf(String path, Bitmap bitmap) {
                return bitmap.getByteCount();
            }
        };
    }

    public static synchronized LOADERCACHE getInstance(Context context) {
        if (instance == null) {
            instance = new LOADERCACHE(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * requiredSize only shapes the first decode of a path; a later caller gets the cached bitmap
     * whatever size it asks for. An asset that can't be opened sets null, which leaves the view
     * without a picture.
     */
    public void DisplayImage(String path, ImageView imageView, int requiredSize) {
        Bitmap bitmap = memoryCache.get(path);
        if (bitmap == null) {
            bitmap = decodeAsset(path, requiredSize);
            if (bitmap != null) {
                memoryCache.put(path, bitmap);
            }
        }
        imageView.setImageBitmap(bitmap);
    }

    // Halves the picture while both sides stay at least requiredSize.
    private Bitmap decodeAsset(String path, int requiredSize) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // The bounds-only pass reads the size without allocating pixels; the stream is
            // reopened below because this one has been read.
            InputStream in = context.getAssets().open(path);
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            int scale = 1;
            // Example: a 1080x580 asset with requiredSize 270 gets scale 2, since 540 and 290 both
            // reach 270 but 270 and 145 don't, so it decodes at 540x290.
            while (bounds.outWidth / scale / 2 >= requiredSize && bounds.outHeight / scale / 2 >= requiredSize) {
                scale *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = scale;
            in = context.getAssets().open(path);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException e) {
            return null;
        }
    }
}
