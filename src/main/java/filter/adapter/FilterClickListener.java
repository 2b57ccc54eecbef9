package filter.adapter;

import android.graphics.Color;
import android.view.View;

import com.pencil.sketch.photo.editor.pencil.sketch.art.activities.NewFilterActivity;

import filter.listener.FilterSeekBarListener;

import i.a.a.a.a.j.a1;
import i.a.a.a.a.j.b0;
import i.a.a.a.a.j.c;
import i.a.a.a.a.j.c0;
import i.a.a.a.a.j.d0;
import i.a.a.a.a.j.f0;
import i.a.a.a.a.j.f_2;
import i.a.a.a.a.j.g0;
import i.a.a.a.a.j.g_2;
import i.a.a.a.a.j.h_2;
import i.a.a.a.a.j.i0;
import i.a.a.a.a.j.i_2;
import i.a.a.a.a.j.j0;
import i.a.a.a.a.j.j_2;
import i.a.a.a.a.j.k0;
import i.a.a.a.a.j.l0;
import i.a.a.a.a.j.m;
import i.a.a.a.a.j.m0;
import i.a.a.a.a.j.n0;
import i.a.a.a.a.j.o;
import i.a.a.a.a.j.p0;
import i.a.a.a.a.j.r0;
import i.a.a.a.a.j.t;
import i.a.a.a.a.j.t0;
import i.a.a.a.a.j.u;
import i.a.a.a.a.j.u0;
import i.a.a.a.a.j.v;
import i.a.a.a.a.j.w;
import i.a.a.a.a.j.y;
import i.a.a.a.a.j.z;
import i.a.a.a.a.j.z0;

import model.list.IntensityController;

/**
 * Handles a tap on a filter tile. It marks the tile as selected, maps its label to a filter and
 * applies that filter to the preview.
 */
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
        holder.binding.checkIcon.setVisibility(View.VISIBLE);
        holder.binding.nameText.setTextColor(Color.YELLOW);
        // The tapped row is updated directly above, so only the old row needs a rebind. That
        // rebind happens later, against the new selectedPosition, so the old row shows as
        // unselected. Tapping the same row again skips this.
        if (adapter.selectedPosition != holder.getAdapterPosition()) {
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = holder.getAdapterPosition();
        }

        // The adapter's click listener must be a NewFilterActivity, or this cast throws
        // ClassCastException.
        NewFilterActivity activity = (NewFilterActivity) adapter.clickListener;
        // position is the index captured when the row was bound, not the holder's current adapter
        // position.
        String name = activity.filterItems.get(position).label;
        o filter;
        // Labels must match exactly, including case and spacing. A label that matches no case gets
        // the same filter as "Sketch".
        switch (name) {
            case "Invert":
                filter = new g_2();
                break;
            case "Crosshatch":
                filter = new i_2();
                break;
            case "Sketch":
                filter = new l0();
                break;
            case "Luminance":
                filter = new b0();
                break;
            case "Luminance Threshold":
                filter = new c0();
                break;
            case "Color Balance":
                filter = new f_2();
                break;
            case "Gaussian Blur":
                filter = new t();
                break;
            case "Contrast":
                filter = new h_2();
                break;
            case "Posterize":
                filter = new g0();
                break;
            case "Glass Sphere":
                filter = new u();
                break;
            case "Hue":
                filter = new y();
                break;
            case "Blur":
                filter = new c();
                break;
            case "Haze":
                filter = new w();
                break;
            case "Toon":
                filter = new u0();
                break;
            case "Sepia":
                filter = new j0();
                break;
            case "Swirl":
                filter = new r0();
                break;
            case "Monochrome":
                filter = new d0();
                break;
            case "Dilation":
                filter = new j_2();
                break;
            case "Sharpness":
                filter = new k0();
                break;
            case "ToneCurve":
                filter = new t0();
                break;
            case "Soble Edge Detection":
                filter = new n0();
                break;
            case "Grayscale":
                filter = new v();
                break;
            case "Laplacian":
                filter = new z();
                break;
            case "Vibrance":
                filter = new z0();
                break;
            case "Smooth Toon":
                filter = new m0();
                break;
            case "Vignette":
                filter = new a1();
                break;
            case "Solarize":
                filter = new p0();
                break;
            case "Saturation":
                filter = new i0();
                break;
            case "Pixelation":
                filter = new f0();
                break;
            case "Expose":
                filter = new m();
                break;
            default:
                filter = new l0();
                break;
        }

        // Tapping the filter that is already applied hides the intensity bar.
        o currentFilter = activity.currentFilter;
        // Filters are compared by class, so a new instance of the applied filter counts as the
        // same one. In that case the existing filter and its controller are kept.
        if (currentFilter != null && currentFilter.getClass().equals(filter.getClass())) {
            activity.binding.size.setVisibility(View.GONE);
        } else {
            activity.currentFilter = filter;
            activity.binding.previewView.setFilter(filter);
            // Each newly applied filter gets its own controller. The bar is shown only if that
            // controller has an adjuster.
            IntensityController intensityController = activity.intensityController =
                    new IntensityController(activity.currentFilter);
            activity.binding.size.setVisibility(
                    intensityController.adjuster != null ? View.VISIBLE : View.GONE);
        }
        // This runs on every tap and replaces the previous listener. The bar's progress is not
        // reset.
        activity.binding.size.setOnSeekBarChangeListener(new FilterSeekBarListener(activity));
    }
}
