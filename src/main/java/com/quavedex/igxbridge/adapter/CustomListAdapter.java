/*
 * Feeds a list of Grid entries to an Android list view, one row per grid, or a single placeholder
 * row when the list is null or empty. getCount and getView must agree on that rule: getCount
 * reports 1 for the empty case, and getView then fills the row with a message instead of indexing
 * the list. Row views are recycled through a ViewHolder kept in each view's tag.
 */
package com.quavedex.igxbridge.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavedex.igxbridge.entity.Grid;
import com.quavedex.igxbridge.volunteer.R;

import java.util.List;

public class CustomListAdapter extends BaseAdapter {

	private Activity activity;
	private LayoutInflater inflater;
	List<Grid> gridList;

	public CustomListAdapter(Activity activity, List<Grid> gridList) {
		this.activity = activity;
		this.gridList = gridList;
		Log.i("consrtuctor", "*****CustomListAdapter Called");
	}

	@Override
	public int getCount() {

		// One placeholder row is shown when there are no grids
		return (gridList != null && gridList.size() > 0 ? gridList.size() : 1);
	}

	/**
	 * Returns the position itself, boxed, not the Grid at that position.
	 */
	@Override
	public Object getItem(int location) {
		return location;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Log.i("getView", "--------  GetView Called---------------");

		View dashboardView = convertView;
		LayoutInflater inflator = activity.getLayoutInflater();
		ViewHolder holder;
		Log.i("inflator", inflator.toString());
		// A recycled row already carries its ViewHolder in its tag, so the lookups by id run only
		// when a row is first inflated.
		if (convertView == null) {
			Log.i("convertview", "****************");
			// With a null parent the attach flag has no effect, and the inflated row itself is
			// returned.
			dashboardView = inflator.inflate(R.layout.custom_listview, null,
					true);
			holder = new ViewHolder();
			holder.gridName_textView = (TextView) dashboardView
					.findViewById(R.id.textView_gridName);
			holder.estimatedLead_textView = (TextView) dashboardView
					.findViewById(R.id.textView_expectedLead);
			holder.current_textView = (TextView) dashboardView
					.findViewById(R.id.textView_currentLead);
			holder.percentage_textView = (TextView) dashboardView
					.findViewById(R.id.textView_percentage);
			holder.description_textView = (TextView) dashboardView
					.findViewById(R.id.textView_address);
			dashboardView.setTag(holder);
		} else {
			Log.i("convertview", "**************** not null");
			holder = (ViewHolder) dashboardView.getTag();

		}
		if (gridList != null && gridList.size() > 0) {
			Log.i("****************", " size of gridList");
			Log.i("grid ", gridList.toString());

			// Only name, expected lead and grid type come from the Grid; the current and
			// percentage views get fixed labels.
			holder.gridName_textView.setText(gridList.get(position).getName());
			holder.estimatedLead_textView.setText("Expected Lead :"
					+ gridList.get(position).getEstimatedSubscriber());
			holder.current_textView.setText("Current Lead :");
			holder.description_textView.setText("Type : "
					+ gridList.get(position).getGridType());
			holder.percentage_textView.setText("Percentage :");

		} else {
			holder.gridName_textView.setText("No any grid adopted by you");
			holder.description_textView.setHint("");
			holder.estimatedLead_textView.setHint("");
			holder.current_textView.setHint("");
			holder.percentage_textView.setHint("");
		}
		return dashboardView;
	}

	/**
	 * Caches the five TextViews of one row; description_textView is the view with id
	 * textView_address and shows the grid type.
	 */
	public class ViewHolder {
		TextView gridName_textView;
		TextView current_textView;
		TextView estimatedLead_textView;
		TextView percentage_textView;
		TextView description_textView;
	}
}
