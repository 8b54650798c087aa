/*
 * Drives map rendering on a TextureView through a dedicated RenderThread that starts as soon as
 * the renderer is built. Each lifecycle or rendering request only sets a flag on that thread, or
 * adds to its queue, under the thread's lock. It then calls notifyAll so the waiting thread picks
 * up the change. Only onStop blocks, waiting until the thread reports that it has exited.
 */
package com.talrevia.mapsdk.maps.renderer.textureview;

import android.content.Context;
import android.view.TextureView;

import com.talrevia.mapsdk.RenderThread;
import com.talrevia.mapsdk.maps.renderer.MapRenderer;

/**
 * MapRenderer for {@link TextureView}
 */
public class TextureViewMapRenderer extends MapRenderer {

    public final RenderThread renderThread;
    public final boolean translucent;

    public TextureViewMapRenderer(Context context,
                                  TextureView textureView,
                                  String localIdeographFontFamily,
                                  int renderCharset,
                                  boolean translucentSurface) {
        super(context, localIdeographFontFamily, renderCharset);
        translucent = translucentSurface;
        // The thread is handed this renderer, so it is created and started last, after the
        // superclass and the translucent flag are set up.
        renderThread = new RenderThread(textureView, this);
        renderThread.start();
    }

    @Override
    public final void onStop() {
        synchronized (renderThread.lock) {
            renderThread.shouldExit = true;
            renderThread.lock.notifyAll();
            // Wait until the render thread has exited
            while (!renderThread.exited) {
                try {
                    renderThread.lock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        synchronized (renderThread.lock) {
            renderThread.paused = false;
            renderThread.lock.notifyAll();
        }
    }

    @Override
    public final void onPause() {
        synchronized (renderThread.lock) {
            renderThread.paused = true;
            renderThread.lock.notifyAll();
        }
    }

    @Override
    public void queueEvent(Runnable r) {
        // Null is rejected before the lock is taken, so the event queue never holds a null
        // runnable.
        if (r == null) {
            throw new IllegalArgumentException("runnable must not be null");
        }
        synchronized (renderThread.lock) {
            renderThread.eventQueue.add(r);
            renderThread.lock.notifyAll();
        }
    }

    @Override
    public void requestRender() {
        synchronized (renderThread.lock) {
            renderThread.renderRequested = true;
            renderThread.lock.notifyAll();
        }
    }
}
