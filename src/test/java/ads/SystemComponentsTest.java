/*
 * Checks the parts the system calls. The live wallpaper engine must paint the bundled asset onto
 * its surface when shown and again after a resize. A widget update must bind a tap that opens
 * SettingsActivity. Native graphics mode lets the drawn pixels be read back from a bitmap.
 */
package ads;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import com.birthjoketill.declare.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowSurfaceView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SystemComponentsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void wallpaperEngineDrawsTheAssetWhenShownOrResized() throws Exception {
        LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
        assertTrue(service.onCreateEngine() instanceof ImageWallpaperEngine);
        // The display's surface is the host's: a bitmap stands for it.
        Bitmap surface = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // lockCanvas returns a canvas over the bitmap, so whatever the engine draws lands in
        // surface and can be read back.
        SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Canvas lockCanvas() {
                return new Canvas(surface);
            }
        };
        // Overriding getSurfaceHolder gives the engine this holder instead of one from a real
        // wallpaper window.
        ImageWallpaperEngine engine = new ImageWallpaperEngine(service) {
            @Override
            public SurfaceHolder getSurfaceHolder() {
                return holder;
            }
        };
        // Only the top-left pixel of the decoded asset is compared, so the check needs the engine
        // to draw the image starting at the origin.
        int wallpaper = BitmapFactory.decodeStream(app.getAssets().open("myUtilsYesOrNoMDDpublish_wallpaper.jpg"))
                .getPixel(0, 0);

        engine.onVisibilityChanged(true);
        assertEquals(wallpaper, surface.getPixel(0, 0));
        // Clearing the surface first makes the next check prove that onSurfaceChanged redraws,
        // rather than that the first drawing remained.
        surface.eraseColor(Color.TRANSPARENT);
        engine.onSurfaceChanged(holder, 0, 100, 100);
        assertEquals(wallpaper, surface.getPixel(0, 0));
    }

    @Test
    public void widgetUpdateBindsTheTapThatOpensTheLauncherActivity() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // With views recreated on every update, getViewFor returns a new view once the broadcast
        // is handled, which is how assertNotSame shows the update ran.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        int id = widgets.createWidget(ButtonWidgetProvider.class, R.layout.brmgnhrdcu);
        View shown = widgets.getViewFor(id);

        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, ButtonWidgetProvider.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(shown, widgets.getViewFor(id));
        // The update only binds the tap and starts nothing by itself.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Clicking the bound view fires its pending intent, and that must start SettingsActivity.
        widgets.getViewFor(id).findViewById(R.id.yrpdxcsunp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
