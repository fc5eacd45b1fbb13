/*
 * Shows the dimension table for one chosen steel member. When its view is made, it records its
 * arguments and tag on MainActivity and sets the title, designation text and header picture. It
 * then starts a background task that opens the bundled database and selects the rows of the
 * activity's currentTableName whose designation equals partDesignation. Back on the main thread,
 * the task copies the first row into a string array, pairs it with the column-label array picked
 * by selectedGridMenu, and hands both to DimensionsListAdapter.
 */
package in.co.obtato.structuralsteelmembers;

import android.app.Fragment;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class DimensionsFragment extends Fragment {

    MainActivity activity;
    TextView designationView;
    ImageView headerImageView;
    TypedArray partHeaderImageArray;
    ListView dimDataListView;
    View fragmentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.dimensions_layout, container, false);

        activity = (MainActivity) getActivity();

        // SetupBackpress reads these shared fields later to decide which screen to reload when
        // Back is pressed.
        activity.parentFragmentTag = getArguments().getString("ptag","parent");
        activity.currentTitle = getArguments().getString("title","Title");
        activity.toolbar.setTitle(activity.currentTitle);
        activity.currentFragmentTag = getTag();

        designationView = (TextView) fragmentView.findViewById(R.id.designationView);
        designationView.setText(activity.partDesignation);

        headerImageView = (ImageView) fragmentView.findViewById(R.id.headerImageView);
        partHeaderImageArray = activity.getResources().obtainTypedArray(R.array.HeaderImages);
        // partTypeIndex is the front-grid position picked in MainFragment, so it indexes the
        // header images in the same order as the grid cells.
        headerImageView.setImageResource(partHeaderImageArray.getResourceId(activity.partTypeIndex, 1));
        // The typed array is released right after its single lookup, and nothing later reads it.
        partHeaderImageArray.recycle();

        new DataListLoad().execute();
        return fragmentView;
    }

    private class DataListLoad extends AsyncTask<Void,Void,Cursor> {
        private SQLiteDatabase database;

        @Override
        protected Cursor doInBackground(Void... arg0) {
            DatabaseHandler dbOpenHelper = new DatabaseHandler(activity, MainActivity.DB_NAME, 1);
            try {
                database = dbOpenHelper.openDataBase();
            } catch(SQLException e) {
                Log.e(this.getClass().toString(),"Error while connecting to database");
            }

            // The designation is bound as a query argument, while the table name is concatenated,
            // because SQLite accepts placeholders only for values and not for table names.
            return database.rawQuery("SELECT * FROM " + activity.currentTableName + " WHERE designation = ?", new String[]{activity.partDesignation});
        }
        @Override
        protected void onPostExecute(Cursor dataCursor){


            String columnNames[];
            int columnsCount = dataCursor.getColumnCount();
            String[] values = new String[columnsCount];

            // Beams and columns share one label array, and the default branch also falls back to
            // it.
            switch (activity.selectedGridMenu) {

                case "Universal Beams":
                    columnNames = activity.getResources().getStringArray(R.array.UniversalBeamsAndColumns);
                    break;

                case "Universal Columns":
                    columnNames = activity.getResources().getStringArray(R.array.UniversalBeamsAndColumns);
                    break;

                case "Parallel Flange Channels":
                    columnNames = activity.getResources().getStringArray(R.array.ParrallelFlangeChannels);
                    break;

                case "Equal Angles":
                    columnNames = activity.getResources().getStringArray(R.array.EqualAngles);
                    break;

                case "Unequal Angles":
                    columnNames = activity.getResources().getStringArray(R.array.UnEqualAngles);
                    break;

                case "Universal Bearing Piles":
                    columnNames = activity.getResources().getStringArray(R.array.UniversalBearingPiles);
                    break;

                case "Asymmetric Beams":
                    columnNames = activity.getResources().getStringArray(R.array.AsymmetricBeams);
                    break;

                default:
                    columnNames = activity.getResources().getStringArray(R.array.UniversalBeamsAndColumns);
            }

            // Only the first matching row is read. DimensionsListAdapter pairs label i with column
            // i + 2, so the label arrays line up with the row's columns from index 2 onward.
            dataCursor.moveToFirst();

            for(int i=0;i<columnsCount;i++){

                values[i] = dataCursor.getString(i);
            }
            dataCursor.close();
            // The cursor is closed before its database, and only after every column has been
            // copied into values.
            database.close();

            dimDataListView = (ListView) fragmentView.findViewById(R.id.dimDataListView);

            DimensionsListAdapter mAdapter = new DimensionsListAdapter(activity, columnNames, values);

            dimDataListView.setAdapter(mAdapter);
        }
    }
}
