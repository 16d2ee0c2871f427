/*
 * Cuts two sets of 30 face bitmaps out of horizontal sheet assets once, when the class is first
 * loaded, and serves them by size and index. Large faces are 31-pixel-wide slices of the large
 * sheet. Small faces come from the 20-pixel sheet on medium density or lower, and otherwise from
 * the large sheet tagged as high density. The arrays are filled only by the static block, and a
 * failure there leaves the class unusable.
 */
package com.syvavex.base.tcp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import com.syvavex.base.BaseApplication;

public final class FaceImages
{
    private static final int faceCount = 30;
    private static final String smallSheetAsset = "faces_x20.png";
    private static final String largeSheetAsset = "faces_x30.png";
    private static Bitmap[] smallFaces = new Bitmap[faceCount];
    private static Bitmap[] largeFaces = new Bitmap[faceCount];

    static
    {
        try
        {
            Context context = BaseApplication.getInstance();
            Bitmap largeSheet = BitmapFactory.decodeStream(context.getAssets().open(largeSheetAsset));
            for (int i = 0; i < faceCount; i++)
                largeFaces[i] = cropFace(largeSheet, i * 31, 31);
            if (BaseApplication.getInstance().getResources().getDisplayMetrics().densityDpi <= DisplayMetrics.DENSITY_MEDIUM)
            {
                Bitmap smallSheet = BitmapFactory.decodeStream(context.getAssets().open(smallSheetAsset));
                for (int j = 0; j < faceCount; j++)
                    smallFaces[j] = cropFace(smallSheet, j * 20, 20);
            }
            else
            {
                // Higher densities use the large sheet, marked as hdpi
                Bitmap smallSheet = BitmapFactory.decodeStream(context.getAssets().open(largeSheetAsset));
                for (int j = 0; j < faceCount; j++)
                {
                    smallFaces[j] = cropFace(smallSheet, j * 31, 31);
                    // Tagging as 240 dpi overrides the 160 dpi set in cropFace, so on a 320 dpi
                    // screen a 31-pixel face draws at about 41 pixels instead of 62.
                    smallFaces[j].setDensity(DisplayMetrics.DENSITY_HIGH);
                }
            }
        }
        catch (Exception e)
        {
            // Any asset or decode failure ends up here inside the static initializer, so the first
            // use of the class throws ExceptionInInitializerError.
            throw new RuntimeException("Cannot init avatars");
        }
    }

    /**
     * Copies the strip from x = offsetX to offsetX + width - 1, at full sheet height, into a new
     * ARGB_8888 bitmap; face 3 of the large sheet spans x 93 to 123.
     */
    private static Bitmap cropFace(Bitmap sheet, int offsetX, int width)
    {
        int[] pixels = new int[width * sheet.getHeight()];
        sheet.getPixels(pixels, 0, width, offsetX, 0, width, sheet.getHeight());
        Bitmap face = Bitmap.createBitmap(width, sheet.getHeight(), Bitmap.Config.ARGB_8888);
        face.setDensity(DisplayMetrics.DENSITY_MEDIUM);
        face.setPixels(pixels, 0, width, 0, 0, width, sheet.getHeight());
        return face;
    }

    public static Bitmap getFace(FaceSize size, int index)
    {
        // Only indexes 1 through 29 return a face; 0, negatives and 30 or more give null.
        if ((index <= 0) || (index >= faceCount))
            return null;
        return size == FaceSize.SMALL ? smallFaces[index] : largeFaces[index];
    }
}
