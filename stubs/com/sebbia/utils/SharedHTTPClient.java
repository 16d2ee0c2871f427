// Stand-in for the maker's shared HTTP client (com.sebbia.utils.SharedHTTPClient): one Apache
// HttpClient for the whole app, form posts and image downloads through it.
package com.sebbia.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import java.util.List;

public final class SharedHTTPClient {
    private static HttpClient client;

    private SharedHTTPClient() {}

    public static synchronized HttpClient getSharedClient() {
        if (client == null) {
            client = HttpClientBuilder.create().useSystemProperties().build();
        }
        return client;
    }

    /** Posts the form; null when the request could not be made. */
    public static HttpResponse executePost(String url, List<BasicNameValuePair> args) {
        try {
            HttpPost post = new HttpPost(url);
            post.setEntity(new UrlEncodedFormEntity(args, "UTF-8"));
            return getSharedClient().execute(post);
        } catch (Exception e) {
            Log.e("Cannot post to " + url + ": " + e);
            return null;
        }
    }

    /** The image at the url, or null. */
    public static Bitmap downloadBitmap(String url) {
        try {
            HttpResponse response = getSharedClient().execute(new HttpGet(url));
            byte[] data = EntityUtils.toByteArray(response.getEntity());
            if (response.getStatusLine().getStatusCode() != 200) {
                return null;
            }
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {
            Log.e("Cannot download " + url + ": " + e);
            return null;
        }
    }
}
