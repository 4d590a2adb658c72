/*
 * Kind 0 closes DelhiJodiMarkets. Every other kind shows the same popupLayout, so kinds 1 to 3
 * differ only in which button they are attached to.
 */
package handlers;

import android.view.View;

import com.talvavan.matka.Activity.DelhiJodiMarkets;

/** DelhiJodiMarkets' header buttons: 0 leaves the screen, 1 to 3 show the market cards. */
public final class JodiClickListener implements View.OnClickListener {
    public final DelhiJodiMarkets activity;
    public final int kind;

    public JodiClickListener(DelhiJodiMarkets activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            default:
                activity.popupLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
