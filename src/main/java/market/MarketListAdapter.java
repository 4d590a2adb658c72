/*
 * Binds each JSONObject in markets to a view inflated from layout, filling name, result and a
 * status line from the "open" flag, and sets the view's click. Open markets start DelhiGames with
 * the market name as the "market" extra, and closed ones use closedListener, which subclasses
 * override. The list is read as it stands on every bind, so later changes to markets show only
 * after a RecyclerView notify call.
 */
package market;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.ClickHandler;

import com.talvavan.matka.Activity.DelhiGames;
import com.talvavan.matka.R;

import java.util.List;

import org.json.JSONObject;

/**
 * Market rows (name, result, open or closed). An open market opens its game menu; a closed one
 * only says so.
 */
public class MarketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Every entry must be a JSONObject, because onBindViewHolder casts it and throws
     * ClassCastException otherwise.
     */
    public final List<Object> markets;
    final int layout;

    public MarketListAdapter(Context context, List<Object> markets) {
        this(context, markets, R.layout.row_market);
    }

    /**
     * Package-private so subclasses here can choose their own layout, which must contain TextViews
     * with the ids name, result and status.
     */
    MarketListAdapter(Context context, List<Object> markets, int layout) {
        this.context = context;
        this.markets = markets;
        this.layout = layout;
    }

    /**
     * A new listener is made for every closed row that is bound, and the adapter itself is passed
     * as the handler's target.
     */
    View.OnClickListener closedListener() {
        return new ClickHandler(19, this);
    }

    @Override
    public int getItemCount() {
        return markets.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous holder is enough because every bind looks its views up by id.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject market = (JSONObject) markets.get(position);
        // A missing "open" key reads as false, so such a market shows as closed, and missing name
        // or result keys show as empty text.
        boolean open = market.optBoolean("open");
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.name)).setText(market.optString("name"));
        ((TextView) row.findViewById(R.id.result)).setText(market.optString("result"));
        ((TextView) row.findViewById(R.id.status)).setText(open ? "Market open" : "Market closed");
        // The listener is set on every bind because a recycled view may last have shown a market
        // in the other state.
        row.setOnClickListener(open ? view -> context.startActivity(
                new Intent(context, DelhiGames.class).putExtra("market", market.optString("name"))) : closedListener());
    }
}
