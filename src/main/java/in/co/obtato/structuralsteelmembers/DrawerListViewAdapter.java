/*
 * Builds the rows of the navigation drawer from a title array and an icon typed array, both
 * indexed by the row position, inflating a new row on each call.
 */
package in.co.obtato.structuralsteelmembers;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class DrawerListViewAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] item_title;
    private final TypedArray thumbnail_id;

    public DrawerListViewAdapter(Activity context, String[] item_title, TypedArray thumbnail_id) {
        super(context, R.layout.row_drawer_item, item_title);
        this.context = context;
        this.item_title = item_title;
        this.thumbnail_id = thumbnail_id;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView;
        // Position 8 gets the separator layout and no icon. That layout still needs a
        // drawer_item_title view, because the title is set below for every position.
        if (position == 8) {
            rowView = inflater.inflate(R.layout.row_drawer_separator, null, true);
        } else {
            rowView = inflater.inflate(R.layout.row_drawer_item, null, true);
            ImageView iconView = (ImageView) rowView.findViewById(R.id.drawer_item_icon);
            iconView.setImageResource(thumbnail_id.getResourceId(position, 1));
        }
        TextView titleView = (TextView) rowView.findViewById(R.id.drawer_item_title);
        titleView.setText(item_title[position]);

        return rowView;
    }
}
