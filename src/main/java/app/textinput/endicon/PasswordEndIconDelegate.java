package app.textinput.endicon;

import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.internal.TextWatcherAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.pencil.sketch.photo.editor.pencil.sketch.art.R;

/**
 * The {@link EndIconDelegate <code>EndIconDelegate</code>} for the visibility toggle (a.k.a. show/hide eye) icon. This
 * icon is used to make the input text visible or not in clear text, i.e. to disable/enable the password transformation.
 *
 */
public class PasswordEndIconDelegate extends EndIconDelegate {

  /**
   * Before every edit, the icon is synced so that checked means the text is shown unmasked.
   */
  public final TextWatcher passwordTextWatcher =
      new TextWatcherAdapter() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          endIconView.setChecked(!isPasswordHidden(PasswordEndIconDelegate.this));
        }
      };

  /**
   * Configures the end icon and the text watcher for the layout's {@link EditText}.
   */
  public final TextInputLayout.OnEditTextAttachedListener attachListener =
      new TextInputLayout.OnEditTextAttachedListener() {

        @Override
        public void onEditTextAttached(@NonNull TextInputLayout passwordTextInputLayout) {
          // Expects the layout to already hold an EditText; editText is used without a null check.
          EditText editText = passwordTextInputLayout.getEditText();

          passwordTextInputLayout.setEndIconVisible(true);
          passwordTextInputLayout.setEndIconCheckable(true);
          endIconView.setChecked(!isPasswordHidden(PasswordEndIconDelegate.this));

          // Remove first so the watcher is never registered twice.
          editText.removeTextChangedListener(passwordTextWatcher);
          editText.addTextChangedListener(passwordTextWatcher);
        }
      };

  /**
   * In password toggle mode, restores the password mask and later drops the text watcher.
   */
  public final TextInputLayout.OnEndIconChangedListener stateChangeListener =
      new TextInputLayout.OnEndIconChangedListener() {

        @Override
        public void onEndIconChanged(@NonNull TextInputLayout layout, int endIconMode) {
          EditText editText = layout.getEditText();
          // Only in password toggle mode: restores the mask and then drops the watcher.
          if (editText != null && endIconMode == TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Removal is posted, so it runs on a later pass of the view's message queue, not
            // inside this callback.
            editText.post(
                new Runnable() {
                  @Override
                  public void run() {
                    editText.removeTextChangedListener(passwordTextWatcher);
                  }
                });
          }
        }
      };

  /**
   * Hidden means a PasswordTransformationMethod is installed; a layout without an EditText counts
   * as not hidden.
   */
  public static boolean isPasswordHidden(PasswordEndIconDelegate delegate) {
    EditText editText = delegate.textInputLayout.getEditText();

    return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
  }

  public PasswordEndIconDelegate(@NonNull TextInputLayout textInputLayout) {
    super(textInputLayout);
  }

  @Override
  public void setUpEndIcon() {
    textInputLayout.setEndIconDrawable(AppCompatResources.getDrawable(context, R.drawable.design_password_eye));
    textInputLayout.setEndIconContentDescription(
                    textInputLayout.getResources().getText(R.string.password_toggle_content_description));

    textInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                EditText editText = textInputLayout.getEditText();

                if (editText == null) {
                  return;
                }

                // Store the current cursor position
                int selection = editText.getSelectionEnd();

                // Toggles the mask: hidden text becomes plain (null method), shown text becomes
                // masked.
                editText.setTransformationMethod(
                        isPasswordHidden(PasswordEndIconDelegate.this) ? null : PasswordTransformationMethod.getInstance());

                // Go back to the stored cursor position
                if (selection >= 0) {
                  editText.setSelection(selection);
                }

                textInputLayout.refreshEndIconDrawableState();
              }
            });

    // Both listeners are registered each time setUpEndIcon runs.
    textInputLayout.addOnEditTextAttachedListener(attachListener);
    textInputLayout.addOnEndIconChangedListener(stateChangeListener);

    EditText editText = textInputLayout.getEditText();

    // Start masked when the input type equals one of the password variations.
    if (editText != null && (
                    editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
                            || editText.getInputType()
                            == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                            || editText.getInputType()
                            == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            || editText.getInputType()
                            == InputType.TYPE_NUMBER_VARIATION_PASSWORD
    )) {
      editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }

}
