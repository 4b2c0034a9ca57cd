// Stand-in for com.zomato.photofilters (AndroidPhotoFilters), served by no registry here. The library does
// this work in native code (libNativeImageProcessor.so); here it is computed on the ARGB pixels in Java.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class NativeImageProcessor {
    private NativeImageProcessor() {
    }

    /**
     * The library's NativeImageProcessor has only the native pixel methods. This helper and
     * setPixels exist only in this stub, and its subfilters read and write the bitmap through
     * them.
     */
    public static int[] pixels(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return pixels;
    }

    public static Bitmap setPixels(Bitmap bitmap, int[] pixels) {
        bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return bitmap;
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }

    public static int[] applyChannelCurves(int[] pixels, int[] r, int[] g, int[] b, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Color.argb(Color.alpha(p), r == null ? Color.red(p) : r[Color.red(p)],
                    g == null ? Color.green(p) : g[Color.green(p)], b == null ? Color.blue(p) : b[Color.blue(p)]);
        }
        return pixels;
    }

    public static int[] applyRGBCurve(int[] pixels, int[] rgb, int width, int height) {
        return applyChannelCurves(pixels, rgb, rgb, rgb, width, height);
    }

    public static int[] doBrightness(int[] pixels, int value, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Color.argb(Color.alpha(p), clamp(Color.red(p) + value), clamp(Color.green(p) + value), clamp(Color.blue(p) + value));
        }
        return pixels;
    }

    public static int[] doContrast(int[] pixels, float value, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Color.argb(Color.alpha(p), clamp((Color.red(p) - 127.5f) * value + 127.5f),
                    clamp((Color.green(p) - 127.5f) * value + 127.5f), clamp((Color.blue(p) - 127.5f) * value + 127.5f));
        }
        return pixels;
    }

    public static int[] doColorOverlay(int[] pixels, int depth, float red, float green, float blue, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Color.argb(Color.alpha(p), clamp(Color.red(p) + depth * red), clamp(Color.green(p) + depth * green), clamp(Color.blue(p) + depth * blue));
        }
        return pixels;
    }

    public static int[] doSaturation(int[] pixels, float level, int width, int height) {
        float[] hsv = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            Color.colorToHSV(pixels[i], hsv);
            hsv[1] = Math.max(0f, Math.min(1f, hsv[1] * level));
            pixels[i] = Color.HSVToColor(Color.alpha(pixels[i]), hsv);
        }
        return pixels;
    }
}
