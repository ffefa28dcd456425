/*
 * Calls the engine's draw each time it runs, so it can be posted again and again.
 */
package ads;

class DrawRunnable implements Runnable {
    final ImageWallpaperEngine engine;

    DrawRunnable(final ImageWallpaperEngine engine) {
        super();
        this.engine = engine;
    }

    @Override
    public void run() {
        this.engine.draw();
    }
}
