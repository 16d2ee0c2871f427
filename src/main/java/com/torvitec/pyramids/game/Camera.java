/*
 * Camera state for the game board: a world-space centre (offsetX, offsetY) and a scale (zoom),
 * moved smoothly toward targets. zoomIn and zoomOut set a zoom target and call moveTo, which sets
 * the position targets and posts run() on board.handler. run() then steps every active axis and
 * re-posts itself every 10 ms until all targets are cleared, then calls onAnimationEnded. reset()
 * derives a fit-to-view zoom from the board's bottom rectangle, narrows the zoom limits around it
 * and sizes the pyramid cards. A sentinel in the target fields marks an axis that is not
 * animating.
 */
package com.torvitec.pyramids.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;

import com.syvavex.base.BaseApplication;
import com.sebbia.utils.DIPConvertor;
import com.sebbia.utils.Log;

public class Camera implements Runnable {

    final GameBoard board;

    /**
     * Target value meaning no animation on that axis. It is only ever assigned, never computed, so
     * the exact != comparisons against it are reliable.
     */
    private static final float NOT_SET = Float.MAX_VALUE;

    /**
     * Zoom change per zoomIn or zoomOut call, and the unit in which the preferred zoom is saved.
     */
    private static final float ZOOM_STEP = 0.15f;
    
    /**
     * Limits for zoom. getInitZoom clamps with whatever values these hold when it runs, and
     * reset() then replaces them with the fit zoom plus or minus 0.6.
     */
    private float MAX_ZOOM = 2.45f;
    private float MIN_ZOOM = 0.4f;    

    float offsetX;
    float offsetY;
    float zoom;

    /**
     * Per-tick step sizes, set to one twentieth of the remaining distance when an animation
     * starts, so each move takes about 20 ticks.
     */
    private float speedX;
    private float speedY;    
    private float speedZ;
    
    /**
     * Fit zoom from the last getInitZoom call, used as the baseline for the saved zoom preference.
     */
    private float zoomToFit;

    private float targetX;
    private float targetY;
    private float targetZoom;
    
    /**
     * Gates the automatic recentering in onAnimationEnded.
     */
    private boolean recenterAutomatically;

    Camera(GameBoard board) {
        this.board = board;

        speedZ = 0.08f;
        zoom = 1.0f;
        zoomToFit = 1.0f;

        targetX = NOT_SET;
        targetY = NOT_SET;
        targetZoom = NOT_SET;
        
        recenterAutomatically = false;
    }
    
    /**
     * Saves the zoom as a whole number of ZOOM_STEPs away from zoomToFit, for example fit 1.0 and
     * target 1.3 give round(0.3 / 0.15) = 2. commit() writes synchronously.
     */
    private void savePreferredZoom(final float currentZoom) {
        SharedPreferences settings = BaseApplication.getInstance().getSharedPreferences(
                "camera.settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        int zoomValue = Math.round((currentZoom - zoomToFit) / ZOOM_STEP);
        editor.putInt("zoom", zoomValue);
        editor.commit();
    }
    
    /**
     * The rectangle's top lies above its bottom (y grows upward), so RectF.height() is negative
     * and is negated here. For example, a 1080x1920 view with a rectangle 900 wide and -600 high
     * gives scales of 1.2 and 3.2, and the fit zoom is 1.2 before clamping.
     */
    final float getInitZoom(int viewWidth, int viewHeight) {
        final RectF rect = board.getBottomRectangle();
        
        float scaleX = viewWidth / rect.width();        
        float scaleY = viewHeight / -rect.height();
        
        Log.d("scaleX", String.valueOf(scaleX));
        Log.d("scaleY", String.valueOf(scaleY));

        zoomToFit = Math.min(scaleX, scaleY);

        // bounds
        zoomToFit = Math.min(MAX_ZOOM, zoomToFit);
        zoomToFit = Math.max(MIN_ZOOM, zoomToFit);

        return zoomToFit;
    }

    private float getInitZoom() {
        return getInitZoom(board.renderer.viewWidth,
                board.renderer.viewHeight);
    }

    final void reset() {
        zoom = getInitZoom();
        
        MAX_ZOOM = zoom + 0.6f;
        MIN_ZOOM = zoom - 0.6f;
                
        final RectF rect = board.getBottomRectangle();

        offsetX = board.boundingRect.centerX();
        // Puts the camera's vertical position 8dp below the top of the next-card message
        // rectangle, divided by the new zoom.
        offsetY = (board.getNextCardMessageRect().top - DIPConvertor.dptopx(8)) / zoom ;
        
        targetX = NOT_SET;
        targetY = NOT_SET;
        targetZoom = NOT_SET;
        
        // Horizontal space, less a 16dp margin, over the width of one card plus 18 width steps.
        // The vertical space between the sky rectangle and the bottom rectangle, less 16dp, is
        // likewise divided by one card height plus 3 height steps. The smaller of the two becomes
        // the pyramid scale, so the cards fit both ways.
        float px = (rect.width() - DIPConvertor.dptopx(16)) / (CardPosition.WIDTH + GameBoard.widthStep * 18.0f);
        float py = (board.getSkyBoundingRect().top - rect.top - DIPConvertor.dptopx(16)) / (CardPosition.HEIGHT + GameBoard.heightStep * 3.0f);

        Log.d("PscaleX", String.valueOf(px));
        Log.d("PscaleY", String.valueOf(py));

        GameBoard.pyramidsZoom = Math.min(px, py);
        
        board.updatePyramidsCardsPosition();
        
        board.requestRender();
    }

    /**
     * Zooming and setOffset do nothing until the renderer and its visible table area exist.
     */
    private boolean isLocked() {
        return (board.renderer == null || board.renderer.tableVisibleArea == null);
    }

    private boolean isAnimating() {
        return (targetX != NOT_SET || targetY != NOT_SET || targetZoom != NOT_SET);
    }

    private boolean isZooming() {
        return (targetZoom != NOT_SET);
    }
    
    /**
     * Checks the pending target when there is one, so repeated taps during an animation are judged
     * by the final value. The 0.01 tolerance absorbs float drift from stepping.
     */
    public boolean isZoomedInMax() {
        if (targetZoom != NOT_SET) {
            return (targetZoom - MAX_ZOOM > -0.01f);
        } else {
            return (zoom - MAX_ZOOM > -0.01f);
        }        
    }
    
    public boolean isZoomedOutMax() {
        if (targetZoom != NOT_SET) {
            return (MIN_ZOOM - targetZoom > -0.01f);
        } else {
            return (MIN_ZOOM - zoom > -0.01f);
        }        
    }
        
    /**
     * Each axis is accepted only if a quarter-view margin on both sides stays inside boundingRect,
     * otherwise it keeps its old value rather than being clamped. For example, an 800-wide view
     * gives a 200 margin, so with left 0 and right 1000 offsetX is only taken in (200, 800).
     */
    final void setOffset(float offsetX, float offsetY) {
        int borderOffsetX = 0;
        int borderOffsetY = 0;
        
        if (!isLocked()) {
            if (board.renderer != null) {
                borderOffsetX = board.renderer.viewWidth / 4;
                borderOffsetY = board.renderer.viewHeight / 4;
            }

            if (offsetX - borderOffsetX > board.boundingRect.left && offsetX + borderOffsetX < board.boundingRect.right) {
                this.offsetX = offsetX;
            }
            if (offsetY - borderOffsetY > board.boundingRect.bottom && offsetY + borderOffsetY < board.boundingRect.top) {
                this.offsetY = offsetY;
            }
                       
            board.requestRender();
        }
    }

    /**
     * Clamps the destination into boundingRect and animates only axes more than one world unit
     * away, at one twentieth of the distance per tick.
     */
    private void moveTo(float worldX, float worldY) {
        
        // bounds
        if (worldX < board.boundingRect.left) {
            worldX = board.boundingRect.left;
        }
        
        if (worldX > board.boundingRect.right) {
            worldX = board.boundingRect.right;
        }
        
        if (worldY < board.boundingRect.bottom) {
            worldY = board.boundingRect.bottom;
        }
        
        if (worldY > board.boundingRect.top) {
            worldY = board.boundingRect.top;
        }            
        
        if (Math.abs(worldX - offsetX) > 1.0f) {
            
            targetX = worldX;
            
            speedX = Math.abs((targetX - offsetX) / 20.0f);            
    
        } else {
            targetX = NOT_SET;
        }

        if (Math.abs(worldY - offsetY) > 1.0f) {
            
            targetY = worldY;
            
            speedY = Math.abs((targetY - offsetY) / 20.0f);            

        } else {
            targetY = NOT_SET;
        }
        
        
        // Removes any pending post first, so only one chain of run() callbacks advances the
        // camera.
        board.handler.removeCallbacks(this);
        board.handler.postDelayed(this, 10);

    }

    public void zoomIn() {
        zoomIn(offsetX, offsetY);
    }
    
    /**
     * Stops the fling scroller so it does not move the camera against this animation, and saves
     * the target zoom as soon as the animation starts.
     */
    public void zoomIn(float worldX, float worldY) {
        if (!isLocked() && !isZooming() && !isZoomedInMax()) {
            
            board.scroller.forceFinished();
            
            targetZoom = zoom + ZOOM_STEP;
            speedZ = Math.abs((targetZoom - zoom)  / 20.0f);
            
            moveTo(worldX, worldY);
            
            savePreferredZoom(targetZoom);
        }
    }

    public void zoomOut() {
        zoomOut(offsetX, offsetY);
    }
    
    public void zoomOut(float worldX, float worldY) {
        if (!isLocked() && !isZooming() && !isZoomedOutMax()) {
            
            board.scroller.forceFinished();
            
            targetZoom = zoom - ZOOM_STEP;
            speedZ = Math.abs((targetZoom - zoom) / 20.0f);
            
            moveTo(worldX, worldY);
            
            savePreferredZoom(targetZoom);            
        }
    }

    /**
     * Advances each active axis by at least 0.01 per tick. For offsetX 100 and target 140 the
     * speed is 2, so 20 steps reach 140. On the next tick the remainder 0 is below the step, so
     * the axis is cleared.
     */
    @Override
    public void run() {
        if (isAnimating()) {
            
            // when the remaining distance is below one step, snap to the target
            if (targetX != NOT_SET) {
                final float v =  Math.max(speedX, 0.01f);
                float s = targetX - offsetX;
                
                if (Math.abs(s) < v) {
                    targetX = NOT_SET;
                } else {
                    s = Math.signum(s) * v;
                }
                
                offsetX += s;
            }

            if (targetY != NOT_SET) {
                final float v =  Math.max(speedY, 0.01f);
                float s = targetY - offsetY;            
                
                if (Math.abs(s) < v) {
                    targetY = NOT_SET;
                } else {
                    s = Math.signum(s) * v;
                }
                
                offsetY += s;
            }
                    

            if (targetZoom != NOT_SET) {
                final float v =  Math.max(speedZ, 0.01f);
                float s = targetZoom - zoom;            
                
                if (Math.abs(s) < v) {
                    targetZoom = NOT_SET;
                } else {
                    s = Math.signum(s) * v;
                }
                
                zoom += s;
            }
            
            board.requestRender();
                     
            // Re-posts until every axis is cleared, so onAnimationEnded runs once per finished
            // animation.
            if (isAnimating()) {
                board.handler.postDelayed(this, 10);
            } else {                                
                onAnimationEnded();
            }
        }
    }

    /**
     * Only when recentering is enabled does this act. It also needs the bottom rectangle to fit
     * the view minus UI_HEIGHT at the current zoom, and the camera to be within 64dp of, but more
     * than 1 unit from, the rectangle centre. If so, it animates to that centre.
     */
    final void onAnimationEnded() {
        int viewWidth = board.renderer.viewWidth;
        int viewHeight = board.renderer.viewHeight - GameBoard.UI_HEIGHT;
        RectF rect = board.getBottomRectangle();
        
        int h = (int) (rect.top - rect.bottom);
        int centerY = (int) ((rect.top + rect.bottom) / 2.0f);
        
        int dx = (int) Math.abs((offsetX - rect.centerX()));
        // Dividing UI_HEIGHT by zoom turns the UI strip's pixel height into world units, and half
        // of it shifts the target centre down.
        int dy  = (int) Math.abs((offsetY - (centerY  - GameBoard.UI_HEIGHT / zoom / 2.0f)));
                           
        if (recenterAutomatically && 
                rect.width() * zoom < viewWidth + 0.01f && 
                h * zoom < viewHeight + 0.01f && 
                dx < DIPConvertor.dptopx(64) && dy < DIPConvertor.dptopx(64) &&
                (dx > 1 || dy > 1)) {
            
            moveTo(rect.centerX(),  centerY - GameBoard.UI_HEIGHT / zoom / 2.0f);
        }        
    }
}
