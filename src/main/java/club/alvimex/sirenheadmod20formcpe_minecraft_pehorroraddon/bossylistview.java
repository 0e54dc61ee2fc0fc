/*
 * Adapter that builds list rows from two parallel arrays, pairing the string and the image
 * resource at the same index.
 */
package club.alvimex.sirenheadmod20formcpe_minecraft_pehorroraddon;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class bossylistview extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] apptextads;
    private final Integer[] imageads;

    public bossylistview(Activity context, String[] apptextads, Integer[] imageads){
        // The row count comes from apptextads, so imageads needs at least as many entries or
        // getView throws for the later rows.
        super(context, R.layout.bossylistview, apptextads);
        this.context = context;
        this.apptextads = apptextads;
        this.imageads = imageads;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater layoutInflater = context.getLayoutInflater();
        // A fresh row is inflated on every call, and the recycled view passed in is ignored.
        final View rowView = layoutInflater.inflate(R.layout.bossylistview, null, true);

        TextView apptextads1 = rowView.findViewById(R.id.apptextads1);
        ImageView imageads1 = rowView.findViewById(R.id.imageads1);

        apptextads1.setText(apptextads[position]);
        imageads1.setImageResource(imageads[position]);

        return rowView;
    }
}
