/*
 * Supplies the cells of the front grid: each position gets a newly inflated box whose icon comes
 * from the typed array and whose title comes from the string array at the same index.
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

public final class AdapterFrontGridView extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] item_title;
    private final TypedArray thumbnail_id;

    public AdapterFrontGridView(Activity context, String[] item_title, TypedArray thumbnail_id) {
        super(context, R.layout.front_grid_box_item, item_title);
        this.context = context;
        this.item_title = item_title;
        this.thumbnail_id = thumbnail_id;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new cell is inflated on every call and the recycled view passed in is not reused. Both
        // arrays therefore need an entry for every position the grid asks for.
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.front_grid_box_item, null, true);

        ImageView iconView = (ImageView) rowView.findViewById(R.id.front_grid_item_icon);
        iconView.setImageResource(thumbnail_id.getResourceId(position, 1));

        TextView titleView = (TextView) rowView.findViewById(R.id.front_grid_item_title);
        titleView.setText(item_title[position]);

        return rowView;
    }
}
