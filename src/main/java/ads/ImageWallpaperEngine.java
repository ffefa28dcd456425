/*
 * Wallpaper engine that paints one JPEG from the service's assets at the surface's top-left
 * corner, unscaled. It draws whenever the surface changes and whenever the wallpaper becomes
 * visible. Hiding, surface destruction, onDestroy and each draw remove any pending DrawRunnable
 * callbacks from the handler.
 */
package ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.InputStream;

class ImageWallpaperEngine extends WallpaperService.Engine {
    private final Handler handler = new Handler();
    private boolean isVisible = false;
    private final Runnable updateDisplay = new DrawRunnable(this);
    final LiveWallpaperService service;

    ImageWallpaperEngine(final LiveWallpaperService service_) {
        // Qualified super call: an Engine must be bound to its enclosing WallpaperService
        // instance.
        service_.super();
        this.service = service_;
    }

    final void draw() {
        SurfaceHolder surfaceHolder = this.getSurfaceHolder();
        Canvas canvas = null;
        try {
            // lockCanvas gives null when the surface is not ready, and then nothing is drawn.
            canvas = surfaceHolder.lockCanvas();
            if (canvas != null) {
                Paint paint = new Paint();
                InputStream inputStream = this.service.getAssets().open("myUtilsYesOrNoMDDpublish_wallpaper.jpg");

                // The asset is decoded afresh on every draw. If the asset is missing, open throws,
                // the catch prints the trace and that frame is skipped.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();


                canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            }
            this.handler.removeCallbacks(this.updateDisplay);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Posts only a canvas that was actually locked, even after an exception, so the
            // surface is not left locked.
            if (canvas != null) {
                surfaceHolder.unlockCanvasAndPost(canvas);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.isVisible = false;
        this.handler.removeCallbacks(this.updateDisplay);
    }

    @Override
    public void onSurfaceChanged(final SurfaceHolder surfaceHolder, final int format, final int width, final int height) {
        this.draw();
    }

    @Override
    public void onSurfaceDestroyed(final SurfaceHolder surfaceHolder) {
        super.onSurfaceDestroyed(surfaceHolder);
        this.isVisible = false;
        this.handler.removeCallbacks(this.updateDisplay);
    }

    @Override
    public void onVisibilityChanged(final boolean isVisible) {
        this.isVisible = isVisible;
        if (this.isVisible) {
            this.draw();
        } else {
            this.handler.removeCallbacks(this.updateDisplay);
        }
    }
}
