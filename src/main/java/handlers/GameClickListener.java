/*
 * Opens the game screen for the option tapped on DelhiGames. Every intent carries a "game" name
 * and the screen's market. The single-digit game also gets the digit list. Any kind above 3, not
 * only 4, opens full sangam.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.talvavan.matka.Activity.DelhiGames;
import com.talvavan.matka.Activity.FullSangam;
import com.talvavan.matka.Activity.JodiBulk;
import com.talvavan.matka.Activity.SingleBet;
import com.talvavan.matka.Activity.SinglePannaBulk;
import com.talvavan.matka.Activity.SpMotor;

/**
 * DelhiGames' options, each opening one game for the screen's market: 0 single digit (with the
 * ten digits), 1 single panna, 2 jodi, 3 SP motor, 4 full sangam.
 */
public final class GameClickListener implements View.OnClickListener {
    public final DelhiGames activity;
    public final int kind;

    public GameClickListener(DelhiGames activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (kind) {
            case 0:
                // The list is filled first so that the extra built next carries the digits.
                activity.fillDigitList();
                intent = new Intent(activity, SingleBet.class).putExtra("game", "single_digit")
                        .putStringArrayListExtra("digits", activity.digitList);
                break;
            case 1:
                intent = new Intent(activity, SinglePannaBulk.class).putExtra("game", "single_panna");
                break;
            case 2:
                intent = new Intent(activity, JodiBulk.class).putExtra("game", "jodi");
                break;
            case 3:
                intent = new Intent(activity, SpMotor.class).putExtra("game", "sp_motor");
                break;
            default:
                intent = new Intent(activity, FullSangam.class).putExtra("game", "full_sangam");
                break;
        }
        // The market is added once here for every kind rather than in each case.
        activity.startActivity(intent.putExtra("market", activity.market));
    }
}
