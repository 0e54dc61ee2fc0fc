package club.alvimex.sirenheadmod20formcpe_minecraft_pehorroraddon;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Untitled dialog holding a spinning progress bar; its caller shows it and dismisses it.
 */
public class custom_dialog_progress extends Dialog {

    public Activity c;

    public custom_dialog_progress(Activity a) {
        super(a);
        this.c = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(c));
    }
}
