/*
 * Shows one row per MenuItem using the image_items layout, and each row takes one of two display
 * modes depending on whether the item has a url. Rows with a url show an existing .png file as a
 * rounded thumbnail. Their tick comes from selectedItems, and they get click and long-click
 * listeners. Rows without a url show the item icon and a single highlighted row tracked by
 * selectedPosition; tapping one runs FilterClickListener. The listener classes read and write this
 * adapter's public fields. selectedItems is created only by the long-click constructor and is read
 * only for rows with a url.
 */
package filter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.pencil.sketch.photo.editor.pencil.sketch.art.R;

import filter.binding.FilterItemBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.menu.MenuItem;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Adapter index of the highlighted icon row; starting at 0 highlights the first row. A value
     * of -1 highlights none. FilterClickListener rewrites it on each tap of a different row.
     */
    public int selectedPosition = 0;
    public Context context;
    /**
     * Set only by the first constructor; FilterClickListener casts it to NewFilterActivity, so the
     * object passed must be that activity.
     */
    public ItemClickListener clickListener;
    /**
     * Set only by the second constructor; FilterLongClickListener casts it to
     * FilterResultActivity.
     */
    public ItemLongClickListener longClickListener;
    public ArrayList<MenuItem> items;
    /**
     * Keyed by adapter position; a true value shows the tick on that url row.
     */
    public SparseBooleanArray selectedItems;

    /**
     * Leaves longClickListener and selectedItems null.
     */
    public FilterAdapter(
            ArrayList<MenuItem> items,
            Context context,
            ItemClickListener clickListener) {
        this.items = items;
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Leaves clickListener null and starts with an empty selection.
     */
    public FilterAdapter(
            ArrayList<MenuItem> items,
            Context context,
            ItemLongClickListener longClickListener) {
        this.items = items;
        this.context = context;
        this.longClickListener = longClickListener;
        selectedItems = new SparseBooleanArray();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.image_items, parent, false);
        // Bind the item's views by id; the id of the first missing view is reported
        int missingId = R.id.img;
        ShapeableImageView imageView = view.findViewById(R.id.img);
        if (imageView != null) {
            missingId = R.id.img_tick;
            ImageView checkIcon = view.findViewById(R.id.img_tick);
            if (checkIcon != null) {
                // The root is used both as the binding's rootView and as its itemLayout, so row
                // click handlers are set on the whole row.
                ConstraintLayout layout = (ConstraintLayout) view;
                missingId = R.id.txt_name;
                TextView nameText = view.findViewById(R.id.txt_name);
                if (nameText != null) {
                    FilterItemBinding binding = new FilterItemBinding(layout, imageView, checkIcon, layout, nameText);
                    return new FilterViewHolder(binding);
                }
            }
        }
        // Only reached when one of the three lookups returned null; missingId then holds that
        // view's id, which is reported by its full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
        MenuItem item = items.get(position);
        // The corner radius in pixels, computed on every bind.
        final float radius = context.getResources().getDimension(R.dimen._5sdp);
        if (item.url != null) {
            // Selection is looked up by the holder's current adapter position, while the listeners
            // below keep the position passed to this bind.
            int adapterPosition = filterViewHolder.getAdapterPosition();
            // whether this item is currently selected
            boolean isActivated = selectedItems.get(adapterPosition);
            File file = new File(item.url);
            // A url that is missing on disk or not a .png leaves every view in the row untouched,
            // and no listeners are set.
            if (file.exists() && file.getAbsolutePath().endsWith(".png")) {
                int imgWidth = context.getResources().getDimensionPixelSize(R.dimen._90sdp);
                int imgHeight = context.getResources().getDimensionPixelSize(R.dimen._90sdp);
                ShapeableImageView shapeableImageView = filterViewHolder.binding.imageView;
                ShapeAppearanceModel shapeAppearanceModel = shapeableImageView.getShapeAppearanceModel();
                // Copies the view's current shape and replaces only its corner sizes, so each
                // corner is rounded by the radius.
                ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
                builder.setAllCornerSizes(radius);
                shapeableImageView.setShapeAppearanceModel(builder.build());
                filterViewHolder.binding.nameText.setTextColor(Color.BLACK);
                // Gives the thumbnail a fixed width and height of _90sdp in pixels.
                filterViewHolder.binding.imageView.setLayoutParams(new ConstraintLayout.LayoutParams(imgWidth, imgHeight));
                filterViewHolder.binding.nameText.setText(item.label);
                if (isActivated)
                    filterViewHolder.binding.checkIcon.setVisibility(View.VISIBLE);
                else
                    filterViewHolder.binding.checkIcon.setVisibility(View.GONE);
                Glide.with(context).load(item.url).into(filterViewHolder.binding.imageView);
                // Both listeners capture the position of this bind, not a live adapter position.
                filterViewHolder.binding.itemLayout.setOnClickListener(new ResultItemClickListener(this, position));
                filterViewHolder.binding.itemLayout.setOnLongClickListener(new FilterLongClickListener(this, position));
            }
        } else {
            // Example: with selectedPosition 2, only the row at adapter position 2 gets the tick
            // and yellow text; the others get white text and no tick.
            if (selectedPosition != -1 && selectedPosition == filterViewHolder.getAdapterPosition()) {
                filterViewHolder.binding.checkIcon.setVisibility(View.VISIBLE);
                filterViewHolder.binding.nameText.setTextColor(Color.YELLOW);
            } else {
                filterViewHolder.binding.checkIcon.setVisibility(View.GONE);
                filterViewHolder.binding.nameText.setTextColor(Color.WHITE);
            }

            filterViewHolder.binding.nameText.setText(item.label);
            // DiskCacheStrategy.NONE keeps Glide from caching the icon on disk, so each bind loads
            // it from its source.
            Glide.with(context).load(item.icon)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(filterViewHolder.binding.imageView);
            filterViewHolder.binding.itemLayout.setOnClickListener(new FilterClickListener(this, filterViewHolder, position));
        }
    }

    /**
     * Returns every key in selectedItems in ascending order, whatever its value. For example,
     * entries {5: true, 2: true} give [2, 5]. Keys whose value is false are included too.
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Has no methods; the activity passed in serves as the target that the listeners cast back.
     */
    public interface ItemClickListener {
    }

    public interface ItemLongClickListener {
    }

    /**
     * Holds the row's binding so that binds reach its views without calling findViewById.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public FilterItemBinding binding;

        public FilterViewHolder(FilterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
