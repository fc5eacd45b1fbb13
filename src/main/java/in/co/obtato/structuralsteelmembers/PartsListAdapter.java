/*
 * Lists the member designations of the chosen section type. Each row shows the designation, its
 * database row id and the section's part code, with a coloured strip that cycles through five
 * colours. Inflated rows are reused through a holder kept in the view's tag.
 */
package in.co.obtato.structuralsteelmembers;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

final class PartsListAdapter extends ArrayAdapter<String> {

    private String[] itemTitle, rowIDs;
    private int[] leftImageColors = {0xFFFFDC89,0xFFFF89B5,0xFF668DE5,0xFF5AD0E5,0xFFCFF381};
    private String partCode;
    private Activity context;

    /**
     * rowIDs and itemTitle are index-aligned, and the list length comes from itemTitle.
     */
    PartsListAdapter(Activity context, String[] rowIDs, String[] itemTitle, String partCode) {
        super(context, R.layout.parts_list_row_layout, itemTitle);
        this.context = context;
        this.itemTitle = itemTitle;
        this.rowIDs = rowIDs;
        this.partCode = partCode;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        viewHolder mViewHolder;

        // Child views are looked up only when a row is first inflated, and recycled rows reuse the
        // cached holder.
        if (convertView == null) {
            mViewHolder = new viewHolder();
            convertView = context.getLayoutInflater().inflate(R.layout.parts_list_row_layout, null, true);
            mViewHolder.rowIDView = (TextView) convertView.findViewById(R.id.rowIDView);
            mViewHolder.titleView = (TextView) convertView.findViewById(R.id.titleTextView);
            mViewHolder.partCodeView = (TextView) convertView.findViewById(R.id.partCodeView);
            mViewHolder.leftImage = (ImageView) convertView.findViewById(R.id.leftImageView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (viewHolder) convertView.getTag();
        }

        mViewHolder.titleView.setText(itemTitle[position]);
        // PartsListFragment reads the row id back from this text view when a row is tapped, to set
        // currentRecordID, so the row must show it.
        mViewHolder.rowIDView.setText(rowIDs[position]);
        mViewHolder.partCodeView.setText(partCode);
        // The colours repeat down the list, so row 7 uses colour 2.
        mViewHolder.leftImage.setBackgroundColor(leftImageColors[position % leftImageColors.length]);

        return convertView;

    }

    private static class viewHolder {
        private TextView rowIDView;
        private TextView titleView;
        private TextView partCodeView;
        private ImageView leftImage;
    }
}
