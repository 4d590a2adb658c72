/*
 * Receives DelhiJodiMarkets' market list. On success it dismisses the loader and gives the same
 * parsed list to both the row adapter and the card adapter. On failure it dismisses the loader and
 * toasts.
 */
package handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvavan.matka.Activity.DelhiJodiMarkets;

import helpers.AppHelper;

import java.util.List;

import market.MarketCardAdapter;
import market.MarketListAdapter;

/**
 * Answer of DelhiJodiMarkets' market request: the markets become the list rows and the popup's
 * cards.
 */
public final class JodiResponseListener implements Response.Listener<String>, Response.ErrorListener {
    public final DelhiJodiMarkets activity;

    public JodiResponseListener(DelhiJodiMarkets activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.loader.dismiss();
        // dataList returns an empty list when the answer failed or is not JSON, so such an answer
        // shows empty lists and no error toast.
        List<Object> markets = AppHelper.dataList(response);
        activity.recyclerView.setAdapter(new MarketListAdapter(activity, markets));
        activity.jodiRecyclerView.setAdapter(new MarketCardAdapter(activity, markets));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loader.dismiss();
        Toast.makeText(activity, "Could not load the markets", Toast.LENGTH_SHORT).show();
    }
}
