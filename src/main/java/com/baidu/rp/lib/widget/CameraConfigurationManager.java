/*
 * Chooses a camera preview size from the screen's dimensions and applies it to the camera.
 * initFromCameraParameters must run first: it records the screen in landscape form and picks a
 * size from the camera's supported list. setDesiredCameraParameters then writes that size back,
 * and it does nothing while no size has been chosen.
 */
package com.baidu.rp.lib.widget;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.List;

/**
 * Picks the camera preview size that best fits the screen: the supported size whose aspect ratio
 * is closest to the screen's (both taken in landscape), the larger one on a tie.
 */
public class CameraConfigurationManager {
    private final Context context;
    private Point screenResolution;
    private Point cameraResolution;

    public CameraConfigurationManager(Context context) {
        this.context = context;
    }

    public void initFromCameraParameters(Camera camera) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The long side comes first, so a portrait 1080x1920 screen becomes (1920, 1080), a ratio
        // of about 1.778.
        screenResolution = new Point(Math.max(metrics.widthPixels, metrics.heightPixels),
                Math.min(metrics.widthPixels, metrics.heightPixels));
        cameraResolution = findBestPreviewSize(camera.getParameters(), screenResolution);
    }

    public void setDesiredCameraParameters(Camera camera) {
        if (cameraResolution == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        camera.setParameters(parameters);
    }

    private static Point findBestPreviewSize(Camera.Parameters parameters, Point screen) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size current = parameters.getPreviewSize();
        // With no supported list the current size is kept, or null if there is none, which leaves
        // setDesiredCameraParameters doing nothing.
        if (sizes == null || sizes.isEmpty()) {
            return current == null ? null : new Point(current.width, current.height);
        }
        float screenRatio = (float) screen.x / screen.y;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int longSide = Math.max(size.width, size.height);
            int shortSide = Math.min(size.width, size.height);
            // Sizes are compared in landscape too: on a 1920x1080 screen, 1280x720 differs by 0
            // and 640x480 by 0.444, so 1280x720 wins.
            float diff = Math.abs((float) longSide / shortSide - screenRatio);
            if (best == null || diff < bestDiff
                    || (diff == bestDiff && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        // The width and height are returned in the camera's own order, not reordered to landscape.
        return new Point(best.width, best.height);
    }
}
