/*
 * Runs a TextureViewMapRenderer on its own thread, driven by the TextureView's surface callbacks.
 * Those callbacks run on the view's thread and only set flags under lock and notify. run takes one
 * unit of work per pass while holding lock, then releases lock before calling into the renderer,
 * so the callbacks are never blocked by a draw. On every exit path, run sets exited and notifies
 * anyone waiting on lock.
 */
package com.talrevia.mapsdk;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.talrevia.mapsdk.maps.renderer.textureview.TextureViewMapRenderer;

import java.util.ArrayList;

/**
 * The GL thread of a TextureView. It waits on lock until there is work: queued events run in
 * order, and a requested frame is drawn while not paused and the surface exists.
 */
public final class RenderThread extends Thread implements TextureView.SurfaceTextureListener {
    public final Object lock = new Object();
    public final ArrayList<Runnable> eventQueue = new ArrayList<>();
    public final TextureViewMapRenderer renderer;
    public boolean paused;
    public boolean shouldExit;
    public boolean exited;
    public boolean renderRequested;
    public boolean surfaceCreated;
    public boolean hasSurface;
    public int width;
    public int height;
    public boolean sizeChanged;

    public RenderThread(TextureView textureView, TextureViewMapRenderer renderer) {
        super("RenderThread");
        this.renderer = renderer;
        // Registers for the surface callbacks; the constructor does not start the thread.
        textureView.setSurfaceTextureListener(this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        synchronized (lock) {
            hasSurface = true;
            this.width = width;
            this.height = height;
            // A new surface counts as a size change, so the first pass both creates and sizes the
            // renderer.
            sizeChanged = true;
            lock.notifyAll();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        synchronized (lock) {
            this.width = width;
            this.height = height;
            sizeChanged = true;
            renderRequested = true;
            lock.notifyAll();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        synchronized (lock) {
            hasSurface = false;
            lock.notifyAll();
        }
        // Returning true tells the TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void run() {
        try {
            while (true) {
                Runnable event = null;
                boolean create = false;
                boolean resize = false;
                boolean draw = false;
                synchronized (lock) {
                    // Sleeps while there is no event and no frame work. Frame work needs the
                    // thread unpaused, a surface, and one of these: a requested frame, a pending
                    // resize, or a renderer that has not yet had onSurfaceCreated. Events run even
                    // while paused or with no surface.
                    while (!shouldExit && eventQueue.isEmpty()
                            && (paused || !hasSurface || !(renderRequested || sizeChanged || !surfaceCreated))) {
                        lock.wait();
                    }
                    if (shouldExit) {
                        // Exit takes priority, and events still queued are never run.
                        break;
                    }
                    // One event per pass, and frame work waits until the queue is empty.
                    if (!eventQueue.isEmpty()) {
                        event = eventQueue.remove(0);
                    } else {
                        // Flags are copied and cleared under lock, so a request that arrives
                        // during the draw starts another pass instead of being lost.
                        create = !surfaceCreated;
                        surfaceCreated = true;
                        resize = sizeChanged;
                        sizeChanged = false;
                        draw = renderRequested || resize;
                        renderRequested = false;
                    }
                }
                if (event != null) {
                    event.run();
                    // Goes back to check the queue again before doing any frame work.
                    continue;
                }
                if (create) {
                    renderer.onSurfaceCreated(null, null);
                }
                if (resize) {
                    renderer.onSurfaceChanged(null, width, height);
                }
                if (draw) {
                    renderer.onDrawFrame(null);
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag; an interrupt during wait ends the loop.
            Thread.currentThread().interrupt();
        } finally {
            synchronized (lock) {
                // Also runs after an interrupt, so a thread waiting on lock for exited wakes up.
                exited = true;
                lock.notifyAll();
            }
        }
    }
}
