/*
 * Handles a tap on an icon row of FilterAdapter. It moves the highlight to that row and picks a
 * GPUImage filter from the row's label. It then applies that filter to the NewFilterActivity
 * preview. State is shared through public fields: it reads and writes the adapter's
 * selectedPosition, and it reads and writes the activity's currentFilter, intensityController and
 * binding. When a new filter is applied, it is stored first and the IntensityController is built
 * from it, so the controller and the seek bar's visibility match that filter.
 */
package filter.adapter;

import android.graphics.Color;
import android.view.View;

import com.pencil.sketch.photo.editor.pencil.sketch.art.activities.NewFilterActivity;

import filter.listener.FilterSeekBarListener;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLaplacianFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

import model.list.IntensityController;

public class FilterClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final FilterAdapter.FilterViewHolder holder;
    public final int position;

    public FilterClickListener(FilterAdapter adapter, FilterAdapter.FilterViewHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Updates the tapped row at once, without waiting for a rebind.
        holder.binding.checkIcon.setVisibility(View.VISIBLE);
        holder.binding.nameText.setTextColor(Color.YELLOW);
        // notifyItemChanged runs before selectedPosition is overwritten, so the old row is rebound
        // and loses its tick and yellow text. Example: with 0 selected, a tap on row 3 rebinds row
        // 0 and then stores 3.
        if (adapter.selectedPosition != holder.getAdapterPosition()) {
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = holder.getAdapterPosition();
        }

        // Requires the adapter's clickListener to be this activity; any other object throws
        // ClassCastException.
        NewFilterActivity activity = (NewFilterActivity) adapter.clickListener;
        // The label is read from the activity's filterItems at the bound position, not from the
        // adapter's own items list.
        String name = activity.filterItems.get(position).label;
        GPUImageFilter filter;
        // Labels must match exactly, including case and spacing; a null label makes the switch
        // throw NullPointerException.
        switch (name) {
            case "Invert":
                filter = new GPUImageColorInvertFilter();
                break;
            case "Crosshatch":
                filter = new GPUImageCrosshatchFilter();
                break;
            case "Sketch":
                filter = new GPUImageSketchFilter();
                break;
            case "Luminance":
                filter = new GPUImageLuminanceFilter();
                break;
            case "Luminance Threshold":
                filter = new GPUImageLuminanceThresholdFilter();
                break;
            case "Color Balance":
                filter = new GPUImageColorBalanceFilter();
                break;
            case "Gaussian Blur":
                filter = new GPUImageGaussianBlurFilter();
                break;
            case "Contrast":
                filter = new GPUImageContrastFilter();
                break;
            case "Posterize":
                filter = new GPUImagePosterizeFilter();
                break;
            case "Glass Sphere":
                filter = new GPUImageGlassSphereFilter();
                break;
            case "Hue":
                filter = new GPUImageHueFilter();
                break;
            case "Blur":
                filter = new GPUImageBoxBlurFilter();
                break;
            case "Haze":
                filter = new GPUImageHazeFilter();
                break;
            case "Toon":
                filter = new GPUImageToonFilter();
                break;
            case "Sepia":
                filter = new GPUImageSepiaToneFilter();
                break;
            case "Swirl":
                filter = new GPUImageSwirlFilter();
                break;
            case "Monochrome":
                filter = new GPUImageMonochromeFilter();
                break;
            case "Dilation":
                filter = new GPUImageDilationFilter();
                break;
            case "Sharpness":
                filter = new GPUImageSharpenFilter();
                break;
            case "ToneCurve":
                filter = new GPUImageToneCurveFilter();
                break;
            case "Soble Edge Detection":
                filter = new GPUImageSobelEdgeDetectionFilter();
                break;
            case "Grayscale":
                filter = new GPUImageGrayscaleFilter();
                break;
            case "Laplacian":
                filter = new GPUImageLaplacianFilter();
                break;
            case "Vibrance":
                filter = new GPUImageVibranceFilter();
                break;
            case "Smooth Toon":
                filter = new GPUImageSmoothToonFilter();
                break;
            case "Vignette":
                filter = new GPUImageVignetteFilter();
                break;
            case "Solarize":
                filter = new GPUImageSolarizeFilter();
                break;
            case "Saturation":
                filter = new GPUImageSaturationFilter();
                break;
            case "Pixelation":
                filter = new GPUImagePixelationFilter();
                break;
            case "Expose":
                filter = new GPUImageExposureFilter();
                break;
            // An unrecognised label falls back to the sketch filter, the same class the "Sketch"
            // label produces.
            default:
                filter = new GPUImageSketchFilter();
                break;
        }

        // Tapping the filter that is already applied hides the intensity bar.
        GPUImageFilter currentFilter = activity.currentFilter;
        // Filters are compared by class, so the new instance is dropped and the current filter,
        // with its settings, stays applied. An unknown label tapped while the sketch filter is
        // applied also lands here.
        if (currentFilter != null && currentFilter.getClass().equals(filter.getClass())) {
            activity.binding.size.setVisibility(View.GONE);
        } else {
            // The filter is stored before the IntensityController is built from it, so the
            // seek-bar listener adjusts the filter now on the preview.
            activity.currentFilter = filter;
            activity.binding.previewView.setFilter(filter);
            IntensityController intensityController = activity.intensityController =
                    new IntensityController(activity.currentFilter);
            // The bar is shown only for filters that IntensityController gives an adjuster.
            activity.binding.size.setVisibility(
                    intensityController.adjuster != null ? View.VISIBLE : View.GONE);
        }
        // Runs on every tap, including a repeat tap on the current filter, so the bar always
        // drives the activity's current controller.
        activity.binding.size.setOnSeekBarChangeListener(new FilterSeekBarListener(activity));
    }
}
