/*
 * Robolectric tests for the filter screen. A gallery pick must open it with the chosen picture,
 * and each tile must apply its filter and show or hide the strength bar. IntensityController must
 * turn a 0–100 bar value into a call to each filter's own setter. filterScreen builds a resumed
 * NewFilterActivity, and tile and tap reach the tiles through its binding and read back
 * currentFilter, so the tests rely on those package-visible fields.
 */
package com.pencil.sketch.photo.editor.pencil.sketch.art.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import filter.adapter.FilterAdapter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import model.list.IntensityController;

@RunWith(RobolectricTestRunner.class)
public class FilterScreenTest {
    private static final Uri PICTURE = Uri.parse("content://media/external/images/1");

    /**
     * The shadowed ActivityManager is made to report OpenGL ES 2.0 (major version in the upper 16
     * bits) before the activity is built, since GPUImage checks for it. setup() runs through
     * resume, so the tiles exist when this returns.
     */
    private static NewFilterActivity filterScreen() {
        Context context = RuntimeEnvironment.getApplication();
        ConfigurationInfo gles = new ConfigurationInfo();
        gles.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles);
        return Robolectric.buildActivity(NewFilterActivity.class, new Intent().setData(PICTURE)).setup().get();
    }

    private static FilterAdapter.FilterViewHolder tile(NewFilterActivity activity, int position) {
        // Scrolling and then idling the main looper lets the RecyclerView bind the tile. Without
        // it, an off-screen position gives a null holder and tap throws.
        activity.binding.prompts.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (FilterAdapter.FilterViewHolder) activity.binding.prompts.findViewHolderForAdapterPosition(position);
    }

    private static GPUImageFilter tap(NewFilterActivity activity, int position) {
        tile(activity, position).itemView.performClick();
        return activity.currentFilter;
    }

    @Test
    public void aGalleryPickOpensTheFilterScreenWithThatPicture() {
        SelectImageOptions activity = Robolectric.buildActivity(SelectImageOptions.class).setup().get();
        activity.binding.cardGallery.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());

        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(PICTURE));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewFilterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PICTURE, next.getData());
    }

    @Test
    public void eachTileAppliesTheFilterThatItsLabelNames() {
        NewFilterActivity activity = filterScreen();
        for (int position = 0; position < activity.filterItems.size(); position++) {
            String label = activity.filterItems.get(position).label;
            GPUImageFilter filter = tap(activity, position);
            // The label is the failure message. Only the Sketch tile may give a
            // GPUImageSketchFilter, and the bar must show exactly when that filter has an
            // adjuster.
            assertEquals(label, label.equals("Sketch"), filter instanceof GPUImageSketchFilter);
            assertEquals(label, new IntensityController(filter).adjuster != null,
                    activity.binding.size.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void tappingTilesSwitchesTheFilterAndTheBar() {
        NewFilterActivity activity = filterScreen();
        int crosshatch = 2;
        assertEquals("Crosshatch", activity.filterItems.get(crosshatch).label);
        GPUImageFilter applied = tap(activity, crosshatch);
        assertEquals(GPUImageCrosshatchFilter.class, applied.getClass());
        assertEquals(View.VISIBLE, activity.binding.size.getVisibility());
        assertEquals(View.GONE, tile(activity, 0).binding.checkIcon.getVisibility());

        // A second tap on the applied tile keeps the same filter instance and hides the bar
        // instead of rebuilding the filter.
        assertSame(applied, tap(activity, crosshatch));
        assertEquals(View.GONE, activity.binding.size.getVisibility());

        // Renaming tile 0 must not change its filter, and the check mark must move from Crosshatch
        // to tile 0.
        activity.filterItems.get(0).label = "Unknown";
        assertEquals(GPUImageSketchFilter.class, tap(activity, 0).getClass());
        assertEquals(View.VISIBLE, tile(activity, 0).binding.checkIcon.getVisibility());
        assertEquals(View.GONE, tile(activity, crosshatch).binding.checkIcon.getVisibility());
    }

    @Test
    public void movingTheBarReachesTheAppliedFiltersSetter() {
        NewFilterActivity activity = filterScreen();
        // tap applies a filter first. Swapping in a controller over a capturing subclass then
        // checks that the bar's listener reads intensityController when the progress changes.
        // One-element arrays hold the captured values because anonymous classes can only read
        // effectively final locals.
        tap(activity, 1);
        float[] sharpness = {0};
        activity.intensityController = new IntensityController(new GPUImageSharpenFilter() {
            @Override
            public void setSharpness(float value) {
                sharpness[0] = value;
            }
        });
        activity.binding.size.setProgress(75);
        // Progress 75 giving 2 fits a linear map of 0–100 onto -4 to 4: -4 + 8 × 0.75 = 2.
        assertEquals(2f, sharpness[0], 1e-6f);
    }

    @Test
    public void filtersWithTheirOwnMappingAndFiltersWithNoStrength() {
        // The overridden setters capture what each adjuster passes: bar 50 gives 26 posterize
        // levels, bar 100 gives midtones {1, 0, -1}, and bar 50 gives sepia intensity 1.
        int[] levels = {0};
        new IntensityController(new GPUImagePosterizeFilter() {
            @Override
            public void setColorLevels(int value) {
                levels[0] = value;
            }
        }).adjuster.adjust(50);
        assertEquals(26, levels[0]);

        float[][] midtones = {null};
        new IntensityController(new GPUImageColorBalanceFilter() {
            @Override
            public void setMidtones(float[] value) {
                midtones[0] = value;
            }
        }).adjuster.adjust(100);
        assertArrayEquals(new float[]{1f, 0f, -1f}, midtones[0], 1e-6f);

        float[] sepia = {0};
        new IntensityController(new GPUImageSepiaToneFilter() {
            @Override
            public void setIntensity(float value) {
                sepia[0] = value;
            }
        }).adjuster.adjust(50);
        assertEquals(1f, sepia[0], 1e-6f);

        // Filters without a strength get a null adjuster, and for these the screen hides the bar.
        assertNull(new IntensityController(new GPUImageSketchFilter()).adjuster);
        assertNull(new IntensityController(new GPUImageToneCurveFilter()).adjuster);
        assertNull(new IntensityController(new GPUImageColorInvertFilter()).adjuster);
    }
}
