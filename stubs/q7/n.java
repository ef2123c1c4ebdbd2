// Stand-in for Material's dropdown-menu end-icon delegate (a text-field internal); a stand-in.
package q7;

import android.widget.AutoCompleteTextView;

import app.home.listeners.SaveOrPlanClickListener;

import com.google.android.material.textfield.TextInputLayout;

/** Makes the field's end icon open or close its dropdown (SaveOrPlanClickListener's default branch). */
public class n {
    private final TextInputLayout layout;

    public n(TextInputLayout layout) {
        this.layout = layout;
        layout.setEndIconOnClickListener(new SaveOrPlanClickListener(2, this));
    }

    /** Shows the dropdown, or hides it when showing. */
    public void u() {
        if (layout.getEditText() instanceof AutoCompleteTextView) {
            AutoCompleteTextView view = (AutoCompleteTextView) layout.getEditText();
            if (view.isPopupShowing()) {
                view.dismissDropDown();
            } else {
                view.showDropDown();
            }
        }
    }
}
