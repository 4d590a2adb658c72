/*
 * Dispatches view clicks for many unrelated screens through one listener class. kind selects the
 * action, and owner is the object it acts on, cast to the type that kind expects. Many kinds
 * simply finish an activity or action mode. Others record banner click times, run a navigation
 * menu item, validate the password-reset or coin-transfer forms, switch a calendar selector, show
 * a market-closed toast, route alert button messages, or handle text-field end icons. A mismatched
 * kind and owner only fails at click time, with a ClassCastException from the cast in that branch.
 */
package app.banner;

import actionmode.ContextMode;

import alert.AlertPanel;

import android.app.DatePickerDialog;
import android.os.Message;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.talvavan.matka.Activity.ChartMenu;
import com.talvavan.matka.Activity.DelhiGames;
import com.talvavan.matka.Activity.ForgotPassword;
import com.talvavan.matka.Activity.FullSangam;
import com.talvavan.matka.Activity.HowToPlay;
import com.talvavan.matka.Activity.JodiBulk;
import com.talvavan.matka.Activity.Notice;
import com.talvavan.matka.Activity.PlayHistory;
import com.talvavan.matka.Activity.SingleBet;
import com.talvavan.matka.Activity.SinglePannaBulk;
import com.talvavan.matka.Activity.SpMotor;
import com.talvavan.matka.Activity.TransactionHistory;
import com.talvavan.matka.Activity.TransferCoin;
import com.talvavan.matka.Activity.WinningHistory;
import com.talvavan.matka.Adapter.AdminMessage;

import endicon.ClearTextIcon;
import endicon.DropdownIcon;
import endicon.EndIconHandler;
import endicon.PasswordToggleIcon;

import loading.ProgressLoader;

import market.MarketCardAdapter;
import market.MarketListAdapter;

import menu.MenuEntry;

import navigation.NavMenuAdapter;
import navigation.NavMenuPresenter;

import network.CoinTransferRequest;

import errors.ErrorHandler;

import helpers.AppHelper;

import requests.RequestPipeline;

import calls.ApiRequest;

import retry.RetryConfig;

import toolbar.ExpandedItemPresenter;

import util.InputChecks;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick: values 0 to 26 have their own cases, and any other
     * value treats owner as a Toolbar.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; its runtime type must match what that kind
     * expects.
     */
    public final Object owner;

    /**
     * Stores the pair without checking that owner fits kind.
     */
    public ClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BannerAdapter adapter = (BannerAdapter) owner;
                // With clicks at 1000 and 1200 ms, previousClickTime becomes 1000 and
                // lastClickTime becomes 1200, giving a 200 ms gap below CLICK_DELAY_MS.
                adapter.previousClickTime = adapter.lastClickTime;
                adapter.lastClickTime = System.currentTimeMillis();
                // Click times are recorded; neither branch acts on the result.
                if ((adapter.lastClickTime - adapter.previousClickTime) < BannerAdapter.CLICK_DELAY_MS) {
                    adapter.getClass();
                } else {
                    adapter.getClass();
                }
                break;
            }
            case 1: {
                NavigationMenuItemView view2 = (NavigationMenuItemView) view;
                NavMenuPresenter menuPresenter = (NavMenuPresenter) owner;
                // The adapter's updateSuspended flag is raised before the item action and
                // check-state change and lowered afterwards; each step is skipped when the adapter
                // is null.
                NavMenuAdapter callback = menuPresenter.adapter;
                if (callback != null) {
                    callback.updateSuspended = true;
                }
                MenuEntry item = view2.getItemData();
                boolean selected = menuPresenter.menu.runItemAction(item, menuPresenter, 0);
                boolean consumed;
                // The item is marked checked, and the menu view refreshed, only when it is
                // non-null, checkable, and runItemAction reported true.
                if (item != null && item.isCheckable() && selected) {
                    menuPresenter.adapter.setCheckedItem(item);
                    consumed = true;
                } else {
                    consumed = false;
                }
                NavMenuAdapter callback3 = menuPresenter.adapter;
                if (callback3 != null) {
                    callback3.updateSuspended = false;
                }
                if (consumed) {
                    menuPresenter.updateMenuView();
                }
                break;
            }
            case 2: {
                ((ChartMenu) owner).finish();
                break;
            }
            case 3: {
                ((DelhiGames) owner).finish();
                break;
            }
            case 4: {
                ForgotPassword fx = (ForgotPassword) owner;
                // A mobile number is always required first. Once submitted is true, a new password
                // is also required before the reset request. While submitted is false, the request
                // goes out with only the mobile number.
                if (InputChecks.isEmpty(fx.mobileField)) {
                    fx.mobileField.setError("Enter mobile number");
                } else if (fx.submitted) {
                    if (InputChecks.isEmpty(fx.newPasswordField)) {
                        fx.newPasswordField.setError("Enter password");
                    } else {
                        ForgotPassword.requestPasswordReset(fx);
                    }
                } else {
                    ForgotPassword.requestPasswordReset(fx);
                }
                break;
            }
            case 5: {
                ((FullSangam) owner).finish();
                break;
            }
            case 6: {
                ((HowToPlay) owner).finish();
                break;
            }
            case 7: {
                ((JodiBulk) owner).finish();
                break;
            }
            case 8: {
                ((Notice) owner).finish();
                break;
            }
            case 9: {
                ((PlayHistory) owner).finish();
                break;
            }
            case 10: {
                ((DatePickerDialog) owner).show();
                break;
            }
            case 11: {
                ((SingleBet) owner).finish();
                break;
            }
            case 12: {
                ((SinglePannaBulk) owner).finish();
                break;
            }
            case 13: {
                ((SpMotor) owner).finish();
                break;
            }
            case 14: {
                ((TransactionHistory) owner).finish();
                break;
            }
            case 15: {
                TransferCoin tx = (TransferCoin) owner;
                // The mobile text must be exactly 10 characters. Coins must be non-empty and not
                // the literal text "0", so "00" passes that check. The amount may not exceed the
                // wallet string in the "matka" preferences, which defaults to "0". For example, 50
                // coins against a wallet of "40" sets the balance error. Coins text that is not a
                // number makes parseDouble throw NumberFormatException.
                if (!InputChecks.isEmpty(tx.mobileField) && tx.mobileField.getText().toString().length() == 10) {
                    if (InputChecks.isEmpty(tx.coinsField) || tx.coinsField.getText().toString().equals("0")) {
                        tx.coinsField.setError("Enter valid coins");
                    } else if (Double.parseDouble(tx.coinsField.getText().toString()) > Double.parseDouble(tx.getSharedPreferences("matka", 0).getString("wallet", "0"))) {
                        tx.coinsField.setError("You don't have enough coin balance");
                    } else {
                        // The progress dialog is stored on the screen and shown before the
                        // transfer request is queued with its success and error handlers bound to
                        // the same screen.
                        tx.loadingDialog = new ProgressLoader(tx);
                        tx.loadingDialog.show();
                        RequestPipeline queue = RequestPipeline.of(tx.getApplicationContext());
                        ApiRequest req = new CoinTransferRequest(tx, new AppHelper(14, tx), new ErrorHandler(6, tx));
                        req.retryPolicy = new RetryConfig(0);
                        queue.add(req);
                    }
                } else {
                    tx.mobileField.setError("Enter valid mobile number");
                }
                break;
            }
            case 16: {
                ((WinningHistory) owner).finish();
                break;
            }
            case 17: {
                // Switches between the picker's two selector modes.
                MaterialCalendar picker = (MaterialCalendar) owner;
                // Only selectors 1 and 2 swap with each other; any other value is left as is.
                int mode = picker.calendarSelector;
                if (mode == 2) {
                    picker.setSelector(1);
                } else if (mode == 1) {
                    picker.setSelector(2);
                }
                break;
            }
            case 18: {
                MaterialTimePicker timePicker = (MaterialTimePicker) owner;
                Button toggle = timePicker.modeButton;
                timePicker.getClass();
                throw null;
            }
            case 19: {
                // The toast uses the adapter's stored context and shows the same message as kind
                // 20.
                Toast.makeText(((MarketListAdapter) owner).context, "Market is already closed", Toast.LENGTH_SHORT).show();
                break;
            }
            case 20: {
                Toast.makeText(((MarketCardAdapter) owner).context, "Market is already closed", Toast.LENGTH_SHORT).show();
                break;
            }
            case 21: {
                ((AdminMessage) owner).onBackPressed();
                break;
            }
            case 22: {
                AlertPanel dialog = (AlertPanel) owner;
                Message msg;
                // A copy of the clicked button's stored message is sent when it has one. Every
                // click, on any button, then posts message 1 with the dialog interface.
                if (view == dialog.secondButton && (msg = dialog.secondButtonMessage) != null) {
                    msg = Message.obtain(msg);
                } else if (view == dialog.firstButton && (msg = dialog.firstButtonMessage) != null) {
                    msg = Message.obtain(msg);
                } else if (view == dialog.thirdButton && (msg = dialog.thirdButtonMessage) != null) {
                    msg = Message.obtain(msg);
                } else {
                    msg = null;
                }
                if (msg != null) {
                    msg.sendToTarget();
                }
                dialog.handler.obtainMessage(1, dialog.dialogInterface).sendToTarget();
                break;
            }
            case 23: {
                EndIconHandler icon = (ClearTextIcon) owner;
                // Clears the field's text in place when there is any, then refreshes the end
                // icon's drawable state to match.
                Editable text = icon.layout.getEditText().getText();
                if (text != null) {
                    text.clear();
                }
                TextInputLayout input = icon.layout;
                input.refreshIconDrawableState(input.endIconView, input.endIconTintList);
                break;
            }
            case 24: {
                DropdownIcon dropdown = (DropdownIcon) owner;
                // The cast assumes the layout's edit text is an AutoCompleteTextView.
                DropdownIcon.toggleDropdown(dropdown, (AutoCompleteTextView) dropdown.layout.getEditText());
                break;
            }
            case 25: {
                PasswordToggleIcon toggle = (PasswordToggleIcon) owner;
                EditText et = toggle.layout.getEditText();
                if (et != null) {
                    // The selection end is read before the transformation method is swapped and
                    // restored afterwards to keep the cursor where it was. A negative value,
                    // meaning no selection, skips the restore.
                    int selEnd = et.getSelectionEnd();
                    // Hidden text is revealed by removing the transformation; visible text is
                    // masked again with the shared PasswordTransformationMethod instance.
                    if (PasswordToggleIcon.isPasswordHidden(toggle)) {
                        et.setTransformationMethod(null);
                    } else {
                        et.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selEnd >= 0) {
                        et.setSelection(selEnd);
                    }
                    TextInputLayout input = toggle.layout;
                    input.refreshIconDrawableState(input.endIconView, input.endIconTintList);
                }
                break;
            }
            case 26: {
                ((ContextMode) owner).finish();
                break;
            }
            default: {
                // Collapses the toolbar's expanded action view if there is one; a missing
                // presenter or expanded item makes the click do nothing.
                ExpandedItemPresenter menu = ((Toolbar) owner).expandedMenuPresenter;
                MenuEntry item2 = menu == null ? null : menu.expandedItem;
                if (item2 != null) {
                    item2.collapseActionView();
                }
                break;
            }
        }
    }

    // The position argument is not used.
    public ClickHandler(BannerAdapter adapter, int position) {
        // This constructor always yields kind 0 with the adapter as owner, the branch that records
        // banner click times.
        this.kind = 0;
        this.owner = adapter;
    }
}
