/*
 * Lists the dimensions of one member as label-value rows. The row count and the labels come from
 * columnNames, each value comes from the record array shifted by two, and rows alternate between
 * two background shades. Inflated rows are reused through a holder stored as the view's tag.
 */
package in.co.obtato.structuralsteelmembers;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

final class DimensionsListAdapter extends ArrayAdapter<String> {

    private String[] columnNames;
    private String[] values;
    private Activity context;

    DimensionsListAdapter(Activity context, String[] columnNames, String[] values) {
        super(context, R.layout.parts_list_row_layout, columnNames);
        this.context = context;
        this.columnNames = columnNames;
        this.values = values;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        viewHolder mViewHolder;

        // A row is inflated only when the list has none to recycle. Its child views are looked up
        // once and cached in the holder.
        if (convertView == null) {
            mViewHolder = new viewHolder();
            convertView = context.getLayoutInflater().inflate(R.layout.dimensions_list_row_layout, null, true);

            mViewHolder.detailsRowView = (LinearLayout) convertView.findViewById(R.id.detailsRowView);
            mViewHolder.title_view = (TextView) convertView.findViewById(R.id.title_view);
            mViewHolder.details_view = (TextView) convertView.findViewById(R.id.details_view);


            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (viewHolder) convertView.getTag();
        }

        mViewHolder.title_view.setText(columnNames[position]);
        // The +2 skips the record's first two columns, so label 0 pairs with column 2. values must
        // therefore hold at least columnNames.length + 2 entries.
        mViewHolder.details_view.setText(values[position + 2]);

        if (position % 2 == 0) {
            mViewHolder.detailsRowView.setBackgroundColor(Color.parseColor("#eeeeee"));
        } else {
            mViewHolder.detailsRowView.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        return convertView;

    }

    private static class viewHolder {
        private LinearLayout detailsRowView;
        private TextView title_view;
        private TextView details_view;
    }
}
