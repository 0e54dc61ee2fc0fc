/*
 * Shows a title-less dialog over a given activity, with four buttons handled by one onClick. One
 * button finishes that activity, one only closes the dialog, and two open a web address read from
 * string resources with ACTION_VIEW. Every button path ends at the shared dismiss call.
 */
package club.alvimex.sirenheadmod20formcpe_minecraft_pehorroraddon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class CustomDialogClass extends Dialog implements
        View.OnClickListener {

    /**
     * Activity passed to the constructor; the yes button finishes it rather than just the dialog.
     */
    public Activity c;
    public Dialog d;
    public Button buttonyes, buttonno, buttonads4, buttonads5;

    public CustomDialogClass(Activity a) {
        super(a);
        this.c = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws,
        // so this order is fixed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);

        buttonyes = findViewById(R.id.buttonyes);
        buttonno = findViewById(R.id.buttonno);
        buttonads4 = findViewById(R.id.buttonads4);
        buttonads5 = findViewById(R.id.buttonads5);
        buttonyes.setOnClickListener(this);
        buttonno.setOnClickListener(this);
        buttonads4.setOnClickListener(this);
        buttonads5.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonyes:
                c.finish();
                break;
            case R.id.buttonno:
                dismiss();
                break;
            case R.id.buttonads4:
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getContext().getResources().getString(R.string.urlapp4))));
                break;
            case R.id.buttonads5:
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getContext().getResources().getString(R.string.urlapp5))));
                break;
            default:
                break;
        }
        // Reached after every case, including default, so each button also closes the dialog, even
        // the ones that finish the activity or open a link.
        dismiss();
    }
}
