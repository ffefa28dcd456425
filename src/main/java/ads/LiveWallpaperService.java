/*
 * Each engine the system requests is a new ImageWallpaperEngine for this service.
 */
package ads;

import android.service.wallpaper.WallpaperService;

public class LiveWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new ImageWallpaperEngine(this);
    }
}
