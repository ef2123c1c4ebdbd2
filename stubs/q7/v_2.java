// Stand-in for Material's password-toggle end-icon delegate (a text-field internal); a stand-in.
package q7;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import app.home.listeners.MultiClickHandler;

import com.google.android.material.textfield.TextInputLayout;

/** Makes the field's end icon show or hide the password (MultiClickHandler's default branch). */
public class v_2 {
    public final TextInputLayout layout;
    /** The field's EditText. */
    public EditText f;

    public v_2(TextInputLayout layout) {
        this.layout = layout;
        this.f = layout.getEditText();
        layout.setEndIconOnClickListener(new MultiClickHandler(2, this));
    }

    /** Marks the icon active while the password shows. */
    public void q() {
        layout.setEndIconActivated(f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
