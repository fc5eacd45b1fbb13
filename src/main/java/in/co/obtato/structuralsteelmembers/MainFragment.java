/*
 * Shows the front grid of section types and a calculator button. Tapping one of the first seven
 * cells stores that type's title, table name and part code on MainActivity and opens the
 * member-size list. Position 7 shares the app, and any later position starts the ad-free purchase.
 */
package in.co.obtato.structuralsteelmembers;

import android.app.Fragment;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

public class MainFragment extends Fragment {

    MainActivity activity;
    String[] frontGridItemTitles, tableNames, partCodes;
    TypedArray frontGridItemIcons;
    View fragmentView;
    AdapterFrontGridView frontGridAdapter;
    GridView frontGridView;
    ImageView showCalculatorButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentView = inflater.inflate(R.layout.fragment_main, container, false);
        activity = (MainActivity) getActivity();
        // Like the other screens, this one records its parent tag, title and own tag on the
        // activity for the Back handler.
        activity.parentFragmentTag = getArguments().getString("ptag", "parent");
        activity.currentTitle = getArguments().getString("title", "Title");
        activity.toolbar.setTitle(activity.currentTitle);
        activity.currentFragmentTag = getTag();

        frontGridView = (GridView) fragmentView.findViewById(R.id.mainGridView);
        showCalculatorButton = (ImageView) fragmentView.findViewById(R.id.showCalculatorButton);
        showCalculatorButton.setOnClickListener(new Calculator_Button_Clicker());
        // The title, table-name and part-code arrays are read at the same position, so their first
        // seven entries must be in the same order.
        frontGridItemTitles = activity.getResources().getStringArray(R.array.frontPageItems);
        tableNames = activity.getResources().getStringArray(R.array.TableNames);
        partCodes = activity.getResources().getStringArray(R.array.PartCodes);
        frontGridItemIcons = activity.getResources().obtainTypedArray(R.array.frontPageItemIcons);
        frontGridAdapter = new AdapterFrontGridView(activity, frontGridItemTitles, frontGridItemIcons);
        frontGridView.setAdapter(frontGridAdapter);

        frontGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // This is stored for every tapped cell, and DimensionsFragment later uses it to
                // pick the header image.
                activity.partTypeIndex = position;

                if (position < 7) {

                    activity.selectedGridMenu = frontGridItemTitles[position];
                    activity.currentTableName = tableNames[position];
                    activity.partCode = partCodes[position];

                    // The parent tag mainfragment tells SetupBackpress to reload this front screen
                    // when Back is pressed on the list.
                    activity.loadFragment.loadFragmentByName(getString(R.string.package_name) + ".PartsListFragment", "partslistfragment", "mainfragment", "Select Member Size", null);

                } else if (position == 7) {
                    activity.buyRateShare.shareApp();
                } else {
                    activity.buyRateShare.buyAdfree();

                }

            }
        });

        return fragmentView;
    }


    /**
     * Each tap creates a new calculator fragment and shows it through the fragment manager under
     * the tag Calculator.
     */
    class Calculator_Button_Clicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            FeelComSimpleCalculator simpleCalculator = new FeelComSimpleCalculator();
            simpleCalculator.show(getFragmentManager(), "Calculator");
        }
    }
}
