/*
 * Lists the distinct designations in the selected section table, sorted by designation. After
 * setting the shared title and tags, it queries the database on a background thread. On the main
 * thread it copies the ids and designations into two parallel arrays and binds them to
 * PartsListAdapter. Tapping a row stores its id and designation on MainActivity and opens
 * DimensionsFragment.
 */
package in.co.obtato.structuralsteelmembers;

import android.app.Fragment;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

public class PartsListFragment extends Fragment {

    MainActivity activity;
    ListView partsListView;
    View fragmentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.parts_list_layout, container, false);

        activity = (MainActivity) getActivity();

        activity.parentFragmentTag = getArguments().getString("ptag","parent");
        activity.currentTitle = getArguments().getString("title","Title");
        activity.toolbar.setTitle(activity.currentTitle);
        activity.currentFragmentTag = getTag();

        new PartsListLoad().execute();
        return fragmentView;
    }

    private class PartsListLoad extends AsyncTask<Void,Void,Cursor> {
        private SQLiteDatabase database;

        @Override
        protected Cursor doInBackground(Void... arg0) {
            DatabaseHandler dbOpenHelper = new DatabaseHandler(activity, MainActivity.DB_NAME, 1);
            try {
                database = dbOpenHelper.openDataBase();
            } catch(SQLException e) {
                Log.e(this.getClass().toString(),"Error while connecting to database");
            }

            // The query is distinct over both _id and designation, so rows collapse only when both
            // values match. Ordering by designation sets the list order.
            return database.query (true, activity.currentTableName, new String[]  {"_id", "designation"}, null, null, null, null, "designation", null, null);
        }
        @Override
        protected void onPostExecute(Cursor datacursor){

            String[] itemTitle, rowIDs;

            // The arrays are sized from the row count, so the loop below fills each slot exactly
            // once.
            itemTitle = new String[datacursor.getCount()];
            rowIDs = new String[datacursor.getCount()];


            int i=0;

            // A new cursor starts before the first row, so moveToNext both advances to each row
            // and ends the loop after the last one.
            while(datacursor.moveToNext()){
                itemTitle[i]=datacursor.getString(1);
                rowIDs[i]=datacursor.getString(0);
                i++;
            }
            datacursor.close();
            database.close();

            partsListView = (ListView) fragmentView.findViewById(R.id.parts_list_view);

            PartsListAdapter mAdapter = new PartsListAdapter(activity, rowIDs, itemTitle, activity.partCode);

            partsListView.setAdapter(mAdapter);

            partsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                    // The values are read from the tapped row's text views rather than from the
                    // arrays, relying on PartsListAdapter having written them there.
                    activity.currentRecordID = ((TextView)view.findViewById(R.id.rowIDView)).getText().toString();

                    activity.partDesignation = ((TextView)view.findViewById(R.id.titleTextView)).getText().toString();

                    // The parent tag partslistfragment makes Back from the details screen reload
                    // this list.
                    activity.loadFragment.loadFragmentByName(getString(R.string.package_name) + ".DimensionsFragment", "dimensionsfragment", "partslistfragment", "Member Details", null);

                }
            });

        }
    }
}
