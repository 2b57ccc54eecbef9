/*
 * End icon delegate that leaves the layout with no end icon: setup clears the icon's click
 * listener, drawable and content description.
 */
package app.textinput.endicon;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

public
class ClearEndIconDelegate extends EndIconDelegate {

  public ClearEndIconDelegate(@NonNull TextInputLayout textInputLayout) {
    super(textInputLayout);
  }

  @Override
  public void setUpEndIcon() {
    textInputLayout.setEndIconOnClickListener(null);
    textInputLayout.setEndIconDrawable(null);
    textInputLayout.setEndIconContentDescription(null);
  }

}
