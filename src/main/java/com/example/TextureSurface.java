/*
 * Gives a Surface that a producer draws into and that feeds a GL texture. The constructor creates
 * a TextureHelper texture, wraps it in a SurfaceTexture with this object as the frame listener,
 * and wraps that in a Surface. Consumers call updateTexImage to wait for and latch each new frame,
 * then drawFrame to render it, with onFrameAvailable and updateTexImage handing off through
 * frameLock and the frameAvailable flag. release tears down the EGL objects when present and drops
 * every reference, so no other method can be used afterwards.
 */
package com.example;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class TextureSurface implements SurfaceTexture.OnFrameAvailableListener {
    private TextureHelper textureHelper;
    private SurfaceTexture surfaceTexture;
    private Surface surface;

    private EGLDisplay eglDisplay = null;
    private EGLContext eglContext = null;
    private EGLSurface eglSurface = null;
    private javax.microedition.khronos.egl.EGL10 egl;

    public TextureSurface() {
        setUp();
    }

    private void setUp() {
        textureHelper = new TextureHelper();
        // init must run before getTextureId, because the SurfaceTexture below is bound to that
        // texture id.
        textureHelper.init();
        surfaceTexture = new SurfaceTexture(textureHelper.getTextureId());
        // The listener is registered before the Surface exists, so no frame produced through the
        // Surface arrives without it.
        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
    }

    public void release() {
        if (egl != null) {
            // Unbinds this thread from the context before destroying it, but only when it is the
            // context current on this thread.
            if (egl.eglGetCurrentContext().equals(eglContext)) {
                egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE,
                        EGL10.EGL_NO_SURFACE,
                        EGL10.EGL_NO_CONTEXT);
            }
            egl.eglDestroySurface(eglDisplay, eglSurface);
            egl.eglDestroyContext(eglDisplay, eglContext);
        }
        // Call release only once: surface is set to null below, so a second call throws
        // NullPointerException here.
        surface.release();
        eglDisplay = null;
        eglContext = null;
        eglSurface = null;
        egl = null;
        textureHelper = null;
        surface = null;
        surfaceTexture = null;
    }

    private final Object frameLock = new Object();
    /**
     * Guarded by frameLock; onFrameAvailable sets it and updateTexImage clears it once it has seen
     * a frame.
     */
    private boolean frameAvailable;

    public Surface getSurface() {
        return surface;
    }

    public void updateTexImage() {
        // Waits up to 500 ms for the next frame, failing if none arrives
        synchronized (frameLock) {
            // Any wake without a frame, spurious or after the 500 ms timeout, throws, so the loop
            // amounts to a single 500 ms wait.
            while (!frameAvailable) {
                try {
                    frameLock.wait(500);
                    if (!frameAvailable) {
                        throw new RuntimeException("Surface frame wait timed out");
                    }
                } catch (InterruptedException ie) {
                    throw new RuntimeException(ie);
                }
            }
            // Clearing the flag under the lock lets the next onFrameAvailable set it again without
            // tripping its duplicate check.
            frameAvailable = false;
        }

        // Latch the data.
        textureHelper.checkGlError("before updateTexImage");
        // Must run on the thread whose current GL context owns the texture.
        surfaceTexture.updateTexImage();
    }

    public void drawFrame() {
        textureHelper.drawFrame(surfaceTexture);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (frameLock) {
            // A second frame arriving before updateTexImage has consumed the first throws, so the
            // consumer must latch each frame before the producer sends another.
            if (frameAvailable) {
                throw new RuntimeException("mFrameAvailable already set, frame could be dropped");
            }
            frameAvailable = true;
            // Wakes the thread waiting in updateTexImage.
            frameLock.notifyAll();
        }
    }
}
