/*
 * Filters ChartMenu's charts on every edit. The query is trimmed and lowercased, resultList is
 * rebuilt from itemList with only the names that contain the query, and the adapter, if one is
 * set, is told to redraw. ChartMenuListener also calls afterTextChanged directly once the list
 * loads.
 */
package handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.talvavan.matka.Activity.ChartMenu;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Search field watcher; kind 0: ChartMenu keeps in resultList the charts whose name holds the
 * typed text, whatever its case.
 */
public final class SearchWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;

    public SearchWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        switch (kind) {
            case 0: {
                ChartMenu menu = (ChartMenu) owner;
                // Locale.ROOT keeps the lowercasing the same whatever the device language; an
                // empty query keeps every chart.
                String query = text.toString().trim().toLowerCase(Locale.ROOT);
                menu.resultList.clear();
                for (Object item : menu.itemList) {
                    if (((JSONObject) item).optString("name").toLowerCase(Locale.ROOT).contains(query)) {
                        menu.resultList.add(item);
                    }
                }
                // Before the list loads no adapter exists, so typing at that point only rebuilds
                // resultList.
                if (menu.recyclerView.getAdapter() != null) {
                    menu.recyclerView.getAdapter().notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
