// Stand-in for the maker's image cache (com.sebbia.utils.ImagesCache), written from its one caller:
// downloads an image in the background through SharedHTTPClient, keeps it in memory when asked, and
// hands it to the listener on the main thread. It keeps nothing on disk.
package com.sebbia.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

public final class ImagesCache {
    public interface ImageLoadListener {
        void onImageLoaded(String url, Bitmap bitmap);
    }

    private static final ImagesCache instance = new ImagesCache();

    private final Map<String, Bitmap> memory = new HashMap<String, Bitmap>();

    private ImagesCache() {}

    public static ImagesCache getInstance() {
        return instance;
    }

    /** Calls the listener with the image (null when it cannot be had); memoryCache keeps it for later calls. */
    public void loadImage(final String url, final boolean memoryCache, boolean diskCache, final ImageLoadListener listener) {
        Bitmap cached = memory.get(url);
        if (cached != null) {
            listener.onImageLoaded(url, cached);
            return;
        }
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                return SharedHTTPClient.downloadBitmap(url);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null && memoryCache) {
                    memory.put(url, bitmap);
                }
                listener.onImageLoaded(url, bitmap);
            }
        }.execute();
    }
}
