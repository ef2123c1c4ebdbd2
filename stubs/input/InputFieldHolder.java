// Stand-in for Material's clear-text end-icon delegate (a text-field internal); a stand-in.
package input;

import android.widget.EditText;

import app.home.listeners.ClickRouter;

import com.google.android.material.textfield.TextInputLayout;

/** Makes the field's end icon clear the text (ClickRouter's default branch). */
public class InputFieldHolder {
    public final TextInputLayout layout;
    public EditText editText;

    public InputFieldHolder(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
        layout.setEndIconOnClickListener(new ClickRouter(3, this));
        refreshState();
    }

    /** Shows the icon only while there is text to clear. */
    public void refreshState() {
        layout.setEndIconVisible(editText != null && editText.length() > 0);
    }
}
