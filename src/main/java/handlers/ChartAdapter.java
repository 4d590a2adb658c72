/*
 * The adapter reads ChartMenu's resultList each time instead of holding a copy. When SearchWatcher
 * rebuilds that list and notifies, the rows change. Each row is the TextView inflated from
 * row_chart: binding writes the chart's name into it, and a tap opens the chart's link with
 * ACTION_VIEW.
 */
package handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.matka.Activity.ChartMenu;
import com.talvavan.matka.R;

import org.json.JSONObject;

/** ChartMenu's rows: one per chart of resultList; a tap opens the chart's link. */
public final class ChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ChartMenu activity;

    public ChartAdapter(ChartMenu activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.resultList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous holder is enough because binding casts itemView, the row's root, straight
        // to TextView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chart, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject chart = (JSONObject) activity.resultList.get(position);
        ((TextView) holder.itemView).setText(chart.optString("name"));
        // The listener is reset on every bind; otherwise a recycled row would keep the link of the
        // chart it showed before.
        holder.itemView.setOnClickListener(view ->
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(chart.optString("link")))));
    }
}
