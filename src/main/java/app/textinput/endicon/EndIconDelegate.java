/*
 * Shared base for the end icon behaviours of a TextInputLayout. The constructor captures the
 * layout, its context and the end icon button, and each subclass configures that button in
 * setUpEndIcon.
 */
package app.textinput.endicon;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the end icon behaviours: holds the layout, its context and its end icon view, which
 * Material keeps package-private and so is found by its id.
 */
public abstract class EndIconDelegate {
  public final TextInputLayout textInputLayout;
  public final Context context;
  public final CheckableImageButton endIconView;

  public EndIconDelegate(@NonNull TextInputLayout textInputLayout) {
    this.textInputLayout = textInputLayout;
    this.context = textInputLayout.getContext();
    this.endIconView = textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
  }

  /**
   * Called after construction. The tests show that a delegate set up later replaces the icon and
   * click listener of an earlier one on the same layout.
   */
  abstract void setUpEndIcon();
}
