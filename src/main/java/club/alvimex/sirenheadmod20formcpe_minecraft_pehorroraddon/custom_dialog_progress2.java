package club.alvimex.sirenheadmod20formcpe_minecraft_pehorroraddon;

import android.app.Activity;

/**
 * The progress dialog shown on the entry page while a download runs.
 */
public class custom_dialog_progress2 extends custom_dialog_progress {

    public custom_dialog_progress2(Activity a) {
        super(a);
    }
}
