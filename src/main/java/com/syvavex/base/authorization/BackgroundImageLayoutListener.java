/*
 * Places a background image once the view is first laid out and its size is known. As a global
 * layout listener it switches the ImageView to matrix scaling and builds a translation from the
 * view size, the drawable size and, in landscape, the height of activity.bottomBar. It then
 * unregisters itself, so it runs once.
 */
package com.syvavex.base.authorization;

import android.content.res.Configuration;
import android.graphics.Matrix;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

final class BackgroundImageLayoutListener
   implements ViewTreeObserver.OnGlobalLayoutListener{

    BackgroundImageLayoutListener(LoginActivity activity, ImageView imageView) {
       this.activity = activity;
       this.imageView = imageView;
    }

    @Override
    public final void onGlobalLayout() {
       // The image matrix set below only takes effect with the MATRIX scale type.
       imageView.setScaleType(android.widget.ImageView.ScaleType.MATRIX);
       Matrix matrix = new Matrix();
       activity.getResources().getConfiguration();
       // In portrait the drawable's bottom-right corner is pinned to the view's. E.g. a 480x800
       // view with a 600x1000 drawable translates by (-120, -200).
       if(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
          matrix.setTranslate(imageView.getWidth() - imageView.getDrawable().getIntrinsicWidth(), imageView.getHeight() - imageView.getDrawable().getIntrinsicHeight());
       } else {
        
          // In landscape the left edge stays at x 0 and the drawable's bottom sits on top of
          // bottomBar. For example, an 800x480 view, a 1000x600 drawable and a 60 px bar give (0,
          // -180).
          matrix.setTranslate(0.0F, imageView.getHeight() - imageView.getDrawable().getIntrinsicHeight() - activity.bottomBar.getHeight());
       }
       imageView.setImageMatrix(matrix);
       imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    
    final ImageView imageView;
    final LoginActivity activity;
}
