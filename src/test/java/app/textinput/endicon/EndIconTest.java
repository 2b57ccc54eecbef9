/*
 * Robolectric tests for the end icon delegates and DropdownEditText, run in a started
 * PrivacyPolicy activity that only supplies a context and a window. layoutAround places each field
 * in a fresh TextInputLayout with the custom end icon mode and makes that layout the content, so
 * the tests click and measure real views. They check password masking and the cursor, clearing a
 * set-up icon, how a dropdown pick fills the text, and dropdown sizing.
 */
package app.textinput.endicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.pencil.sketch.photo.editor.pencil.sketch.art.R;
import com.pencil.sketch.photo.editor.pencil.sketch.art.privacy.PrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EndIconTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();

    /**
     * A caller's layout around the given field, on screen.
     */
    private TextInputLayout layoutAround(EditText field) {
        TextInputLayout layout = new TextInputLayout(activity);
        layout.addView(field);
        // Custom mode gives the layout an end icon view that only the delegate under test
        // configures.
        layout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        activity.setContentView(layout);
        return layout;
    }

    @Test
    public void thePasswordIconMasksAndShowsTheText() {
        EditText password = new EditText(activity);
        password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        TextInputLayout layout = layoutAround(password);
        password.setText("secret");
        PasswordEndIconDelegate delegate = new PasswordEndIconDelegate(layout);
        delegate.setUpEndIcon();
        // The cursor sits at 3 so the test can check that toggling the mask keeps it there.
        password.setSelection(3);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(delegate.endIconView.isChecked());

        delegate.endIconView.performClick();
        // Checked means the text shows: no transformation method is set.
        assertNull(password.getTransformationMethod());
        assertEquals(3, password.getSelectionEnd());
        assertTrue(delegate.endIconView.isChecked());

        delegate.endIconView.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(delegate.endIconView.isChecked());
    }

    @Test
    public void theClearDelegateRemovesTheEndIcon() {
        TextInputLayout layout = layoutAround(new EditText(activity));
        // The password delegate is set up first, so the clear delegate must undo both its drawable
        // and its click listener.
        new PasswordEndIconDelegate(layout).setUpEndIcon();
        ClearEndIconDelegate delegate = new ClearEndIconDelegate(layout);
        delegate.setUpEndIcon();
        assertNull(layout.getEndIconDrawable());
        assertFalse(delegate.endIconView.hasOnClickListeners());
    }

    @Test
    public void theDropdownSetsAPickedItemWithoutFilteringAgain() {
        // Single-element arrays let the anonymous subclass and the lambda update counts that the
        // test reads afterwards.
        int[] filterings = {0};
        int[] picked = {-1};
        DropdownEditText dropdown = new DropdownEditText(activity, null) {
            @Override
            protected void performFiltering(CharSequence text, int keyCode) {
                filterings[0]++;
            }
        };
        layoutAround(dropdown);
        dropdown.setOnItemClickListener((parent, view, position, id) -> picked[0] = position);
        dropdown.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("Apple", "Banana")));
        shadowOf((AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE)).setTouchExplorationEnabled(true);
        dropdown.showDropDown();
        assertTrue(dropdown.popup.isShowing());

        // Picking position 1 must put "Banana" in the text, report position 1, close the popup and
        // run no filtering.
        dropdown.popup.performItemClick(1);
        assertEquals("Banana", dropdown.getText().toString());
        assertEquals(0, filterings[0]);
        assertEquals(1, picked[0]);
        assertFalse(dropdown.popup.isShowing());
    }

    @Test
    public void theDropdownWidensToItsWidestItemWithinTheLimit() {
        DropdownEditText dropdown = new DropdownEditText(activity, null);
        TextInputLayout layout = layoutAround(dropdown);
        // Setting a drawable gives the end icon a nonzero measured width, which the width checks
        // add in.
        layout.setEndIconDrawable(R.drawable.tick);
        dropdown.setAdapter(new ArrayAdapter<String>(activity, 0, Arrays.asList("Apple", "Banana")) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                View item = new View(activity);
                // Items are 150 and 250 wide, so the dropdown should size to the wider one, 250,
                // plus the end icon.
                item.setMinimumWidth(position == 0 ? 150 : 250);
                return item;
            }
        });
        // With no popup background, no background padding is added to the expected width.
        dropdown.popup.setBackgroundDrawable(null);
        // Measuring the layout first gives the end icon view the measured width read next.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        int endIcon = layout.findViewById(com.google.android.material.R.id.text_input_end_icon).getMeasuredWidth();
        assertTrue(endIcon > 0);

        // At most 1000 leaves room, so the width is 250 + endIcon; at most 200 caps it at 200, and
        // EXACTLY 400 forces 400 whatever the items need.
        dropdown.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        assertEquals(250 + endIcon, dropdown.getMeasuredWidth());
        dropdown.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        assertEquals(200, dropdown.getMeasuredWidth());
        dropdown.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(400, dropdown.getMeasuredWidth());
    }
}
