/*
 * Handles both outcomes of ChartMenu's list request. On success it replaces itemList, installs a
 * new ChartAdapter and reruns the search filter, which fills resultList. On failure it only
 * dismisses the loader and shows a toast. Either way ChartMenu's loader must exist before the
 * request is sent.
 */
package handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvavan.matka.Activity.ChartMenu;

import helpers.AppHelper;

/**
 * Answer of ChartMenu's list request: the charts go to itemList, and those the search keeps on screen.
 */
public final class ChartMenuListener implements Response.Listener<String>, Response.ErrorListener {
    public final ChartMenu activity;

    public ChartMenuListener(ChartMenu activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.loader.dismiss();
        // Clearing first keeps a repeated load from listing the charts twice.
        activity.itemList.clear();
        activity.itemList.addAll(AppHelper.dataList(response));
        // The new adapter shows resultList, which the filter call below rebuilds from itemList and
        // then refreshes.
        activity.recyclerView.setAdapter(new ChartAdapter(activity));
        // Text typed while the list was loading filters it as soon as it arrives.
        new SearchWatcher(0, activity).afterTextChanged(activity.searchEditText.getText());
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loader.dismiss();
        Toast.makeText(activity, "Could not load the chart list", Toast.LENGTH_SHORT).show();
    }
}
