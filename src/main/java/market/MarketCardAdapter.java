/*
 * Reuses MarketListAdapter's binding with the card layout and changes only what a tap on a closed
 * market does.
 */
package market;

import android.content.Context;
import android.view.View;

import app.banner.ClickHandler;

import com.talvavan.matka.R;

import java.util.List;

/** The same markets as cards, for DelhiJodiMarkets' popup. */
public final class MarketCardAdapter extends MarketListAdapter {
    public MarketCardAdapter(Context context, List<Object> markets) {
        super(context, markets, R.layout.card_market);
    }

    /**
     * Closed cards get ClickHandler kind 20 instead of the list's 19, while open cards still start
     * DelhiGames through the parent's binding.
     */
    @Override
    View.OnClickListener closedListener() {
        return new ClickHandler(20, this);
    }
}
