/*
 * Picks, once per filter, an Adjuster that maps slider progress through range onto one of that
 * filter's parameters and calls its setter. The instanceof chain takes the first match, so a
 * filter type extending another listed type gets whichever branch comes first. Callers must check
 * adjuster for null before calling adjust.
 */
package model.list;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLaplacianFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * Maps the intensity bar's 0..100 onto the one parameter of a filter that has a strength to set.
 * adjuster stays null for a filter that has none.
 */
public final class IntensityController {
    /**
     * Assigned in every constructor branch. Each lambda captures the given filter and changes it
     * in place on every call.
     */
    public final Adjuster adjuster;

    public IntensityController(GPUImageFilter filter) {
        if (filter instanceof GPUImageSharpenFilter) {
            // Progress 50 gives -4 + 8 × 50 / 100 = 0, the middle; 0 gives -4 and 100 gives 4.
            adjuster = p -> ((GPUImageSharpenFilter) filter).setSharpness(range(p, -4f, 4f));
        } else if (filter instanceof GPUImageCrosshatchFilter) {
            // The spacing runs only from 0.01 to 0.06, so progress 50 gives 0.035.
            adjuster = p -> ((GPUImageCrosshatchFilter) filter).setCrossHatchSpacing(range(p, 0.01f, 0.06f));
        } else if (filter instanceof GPUImageLuminanceThresholdFilter) {
            adjuster = p -> ((GPUImageLuminanceThresholdFilter) filter).setThreshold(range(p, 0f, 1f));
        } else if (filter instanceof GPUImageColorBalanceFilter) {
            // From cool to warm: the mid-tones shift from blue towards red.
            adjuster = p -> {
                // Progress 75 gives a shift of 0.5, so the mid-tones become {0.5, 0, -0.5}, more
                // red and less blue; progress 50 leaves all three at 0.
                float shift = range(p, -1f, 1f);
                ((GPUImageColorBalanceFilter) filter).setMidtones(new float[]{shift, 0f, -shift});
            };
        } else if (filter instanceof GPUImageGaussianBlurFilter) {
            adjuster = p -> ((GPUImageGaussianBlurFilter) filter).setBlurSize(range(p, 0f, 1f));
        } else if (filter instanceof GPUImageBoxBlurFilter) {
            adjuster = p -> ((GPUImageBoxBlurFilter) filter).setBlurSize(range(p, 0f, 1f));
        } else if (filter instanceof GPUImageContrastFilter) {
            // Progress 50 gives 1, halfway between 0 and 2.
            adjuster = p -> ((GPUImageContrastFilter) filter).setContrast(range(p, 0f, 2f));
        } else if (filter instanceof GPUImagePosterizeFilter) {
            // Levels must be whole: progress 50 gives 1 + 49 × 0.5 = 25.5, which Math.round turns
            // into 26, and progress 0 gives 1 level.
            adjuster = p -> ((GPUImagePosterizeFilter) filter).setColorLevels(Math.round(range(p, 1f, 50f)));
        } else if (filter instanceof GPUImageGlassSphereFilter) {
            adjuster = p -> ((GPUImageGlassSphereFilter) filter).setRadius(range(p, 0f, 1f));
        } else if (filter instanceof GPUImageHueFilter) {
            // Progress 25 gives 90; the full bar spans 0 to 360.
            adjuster = p -> ((GPUImageHueFilter) filter).setHue(range(p, 0f, 360f));
        } else if (filter instanceof GPUImageHazeFilter) {
            // Progress 50 gives 0, the midpoint of -0.3 and 0.3.
            adjuster = p -> ((GPUImageHazeFilter) filter).setDistance(range(p, -0.3f, 0.3f));
        } else if (filter instanceof GPUImageToonFilter) {
            adjuster = p -> ((GPUImageToonFilter) filter).setThreshold(range(p, 0f, 1f));
        } else if (filter instanceof GPUImageSmoothToonFilter) {
            adjuster = p -> ((GPUImageSmoothToonFilter) filter).setBlurSize(range(p, 0f, 1f));
        } else if (filter instanceof GPUImageColorMatrixFilter) {
            // Sepia tone is a colour matrix filter.
            adjuster = p -> ((GPUImageColorMatrixFilter) filter).setIntensity(range(p, 0f, 2f));
        } else if (filter instanceof GPUImageSwirlFilter) {
            // Progress 0 gives an angle of 0 and progress 100 gives 2.
            adjuster = p -> ((GPUImageSwirlFilter) filter).setAngle(range(p, 0f, 2f));
        } else if (filter instanceof GPUImageMonochromeFilter) {
            adjuster = p -> ((GPUImageMonochromeFilter) filter).setIntensity(range(p, 0f, 1f));
        } else if (filter instanceof GPUImageSobelEdgeDetectionFilter) {
            // Progress 20 gives a line size of 1.
            adjuster = p -> ((GPUImageSobelEdgeDetectionFilter) filter).setLineSize(range(p, 0f, 5f));
        } else if (filter instanceof GPUImageLaplacianFilter) {
            adjuster = p -> ((GPUImageLaplacianFilter) filter).setLineSize(range(p, 0f, 5f));
        } else if (filter instanceof GPUImageVibranceFilter) {
            // Progress 50 gives 0, and the ends are -1.2 and 1.2.
            adjuster = p -> ((GPUImageVibranceFilter) filter).setVibrance(range(p, -1.2f, 1.2f));
        } else if (filter instanceof GPUImageVignetteFilter) {
            adjuster = p -> ((GPUImageVignetteFilter) filter).setVignetteStart(range(p, 0f, 1f));
        } else if (filter instanceof GPUImageSolarizeFilter) {
            adjuster = p -> ((GPUImageSolarizeFilter) filter).setThreshold(range(p, 0f, 1f));
        } else if (filter instanceof GPUImageSaturationFilter) {
            adjuster = p -> ((GPUImageSaturationFilter) filter).setSaturation(range(p, 0f, 2f));
        } else if (filter instanceof GPUImagePixelationFilter) {
            // The smallest value sent is 1, at progress 0, and the largest is 100.
            adjuster = p -> ((GPUImagePixelationFilter) filter).setPixel(range(p, 1f, 100f));
        } else if (filter instanceof GPUImageExposureFilter) {
            // Progress 50 gives 0; progress 0 and 100 give -2 and 2.
            adjuster = p -> ((GPUImageExposureFilter) filter).setExposure(range(p, -2f, 2f));
        } else {
            // Filters not listed here get no adjuster, and so does a null filter, since instanceof
            // is false for null.
            adjuster = null;
        }
    }

    /**
     * The value at progress percent of the way from start to end.
     */
    public static float range(int progress, float start, float end) {
        // The product is a float before the division by 100f, so nothing rounds to an integer.
        // Progress is not clamped: 150 on the range 0 to 2 gives 3.
        return start + (end - start) * progress / 100f;
    }

    public interface Adjuster {
        /**
         * Receives the slider progress, expected to be 0 to 100.
         */
        void adjust(int progress);
    }
}
