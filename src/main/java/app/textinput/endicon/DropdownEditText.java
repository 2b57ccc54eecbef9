/*
 * Autocomplete field meant to sit inside a TextInputLayout, which it finds by walking up its
 * parents. One adapter feeds both the built-in dropdown and a modal ListPopupWindow, which is
 * shown instead while touch exploration is on. Popup picks go through applySelection, then the
 * field's item listener, then dismiss. The layout's hint stands in for this view's own, and an
 * AT_MOST width grows to fit the measured items.
 */
package app.textinput.endicon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import java.util.Locale;

public class DropdownEditText extends AppCompatAutoCompleteTextView {

    /**
     * Caps how many adapter items onMeasure inflates and measures in one pass.
     */
    private static final int MAX_ITEMS_MEASURED = 15;

    @NonNull
    public final Rect dropdownPadding = new Rect();
    @NonNull
    public final ListPopupWindow popup;
    @Nullable
    public final AccessibilityManager accessibilityManager;

    public DropdownEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The context is wrapped with the material theme overlay before the superclass sees it,
        // then re-read through getContext so the attributes and the popup use the wrapped theme.
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.autoCompleteTextViewStyle, 0), attrs,
                R.attr.autoCompleteTextViewStyle);
        context = getContext();

        TypedArray a = ThemeEnforcement.obtainStyledAttributes(
                context, attrs, com.google.android.material.R.styleable.MaterialAutoCompleteTextView, R.attr.autoCompleteTextViewStyle,
                androidx.appcompat.R.style.Widget_AppCompat_AutoCompleteTextView);

        // When android:inputType is set to none, dropping the key listener stops typed input,
        // but choosing an item still sets the text.
        if (a.hasValue(com.google.android.material.R.styleable.MaterialAutoCompleteTextView_android_inputType)
                && a.getInt(com.google.android.material.R.styleable.MaterialAutoCompleteTextView_android_inputType,
                InputType.TYPE_NULL) == InputType.TYPE_NULL) {
            setKeyListener(null);
        }

        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        popup = new ListPopupWindow(context);
        popup.setModal(true);
        popup.setAnchorView(this);
        popup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
        // Copies whatever adapter the field holds now; setAdapter keeps the two in step later.
        popup.setAdapter(getAdapter());
        popup.setOnItemClickListener((parent, view, position, id) -> {
            applySelection(this, parent.getAdapter().getItem(position));
            // The field's own listener hears of the pick as it does from the built-in dropdown.
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(parent, view, position, id);
            }
            popup.dismiss();
        });
        a.recycle();
    }

    /**
     * Writes the item's string form from convertSelectionToString; passing false to setText keeps
     * the new text from being filtered against the adapter.
     */
    public static void applySelection(@NonNull DropdownEditText view, Object selectedItem) {
        CharSequence selectedString = view.convertSelectionToString(selectedItem);
        view.setText(selectedString, false);
    }

    @Nullable
    @Override
    public CharSequence getHint() {
        TextInputLayout textInputLayout = getTextInputLayout();
        // While the layout provides the hint, the layout's hint is reported instead of this view's
        // own.
        if (textInputLayout != null && textInputLayout.isProvidingHint()) {
            return textInputLayout.getHint();
        }

        return super.getHint();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextInputLayout textInputLayout = getTextInputLayout();
        // On devices whose manufacturer string matches the checked value, this sets an empty hint
        // when the layout provides the hint and the view has none of its own.
        if (textInputLayout != null && textInputLayout.isProvidingHint() && super.getHint() == null
                && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
            setHint("");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only an AT_MOST width is adjusted; other modes keep the superclass result.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            int measuredWidth = getMeasuredWidth();
            ListAdapter adapter = getAdapter();
            TextInputLayout textInputLayout = getTextInputLayout();
            // Holds the widest measured item width, then adds padding and the end icon width; it
            // stays 0 without an adapter or layout.
            int adapterCount = 0;
            if (adapter != null && textInputLayout != null) {
                int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.UNSPECIFIED);
                int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.UNSPECIFIED);
                int count = adapter.getCount();
                // The window ends near the selection but spans up to fifteen items: with 40 items
                // and selection 30, end = min(40, 45) = 40 and start becomes 25, so items 25 to 39
                // are measured.
                int start = Math.max(0, popup.getSelectedItemPosition());
                int end = Math.min(count, start + MAX_ITEMS_MEASURED);
                start = Math.max(0, end - MAX_ITEMS_MEASURED);
                View itemView = null;
                int itemType = 0;
                for (int i = start; i < end; i++) {
                    // A view is reused as convertView only between items of one view type; on a
                    // type change it is dropped so the adapter builds a fresh one.
                    int positionType = adapter.getItemViewType(i);
                    if (positionType != itemType) {
                        itemType = positionType;
                        itemView = null;
                    }

                    itemView = adapter.getView(i, itemView, textInputLayout);
                    if (itemView.getLayoutParams() == null) {
                        itemView.setLayoutParams(
                                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }

                    itemView.measure(width, height);
                    adapterCount = Math.max(adapterCount, itemView.getMeasuredWidth());
                }

                Drawable background = popup.getBackground();
                if (background != null) {
                    background.getPadding(dropdownPadding);
                    adapterCount = adapterCount + dropdownPadding.left + dropdownPadding.right;
                }

                adapterCount = adapterCount + textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).getMeasuredWidth();
            }

            // Example: field 200, widest item 180, padding 8 and 8, end icon 48 gives 244; an
            // AT_MOST size of 300 keeps 244, while 220 caps it.
            measuredWidth = Math.max(measuredWidth, adapterCount);
            setMeasuredDimension(Math.min(measuredWidth, MeasureSpec.getSize(widthMeasureSpec)), getMeasuredHeight());
        }
    }

    @Nullable
    public final TextInputLayout getTextInputLayout() {
        // Returns the nearest TextInputLayout ancestor, or null when there is none.
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
        }
        return null;
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(@Nullable T adapter) {
        super.setAdapter(adapter);
        popup.setAdapter(getAdapter());
    }

    @Override
    public void showDropDown() {
        // With touch exploration on, the modal popup opens, so picks reach the constructor's
        // listener.
        if (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled()) {
            popup.show();
        } else {
            super.showDropDown();
        }
    }

}
