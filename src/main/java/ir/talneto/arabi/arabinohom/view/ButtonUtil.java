package ir.talneto.arabi.arabinohom.view;

import android.app.Activity;
import android.content.Context;

import ir.talneto.arabi.arabinohom.R;

/**
 * Lets a practice page enable the next button of the PracticeActivity that shows it.
 */
public class ButtonUtil {

    private Context context;

    public ButtonUtil(Context context) {
        this.context = context;
    }

    public void EnableButton() {
        ((Activity) context).findViewById(R.id.next_button).setEnabled(true);
    }
}
