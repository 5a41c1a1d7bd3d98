/*
 * Serves as the item-click listener for three kinds of owner, and action chooses how target is
 * cast. Action 0 treats target as the contacts screen: it looks up the tapped contact's location
 * and starts an ActionLauncher. Action 1 treats it as a DropDownPopup: it records the chosen item,
 * passes the click on to the popup's own listener and dismisses the window. Any other action
 * treats it as a ListPopupMenu, replaying the click on its drop-down list. Because the cast
 * happens on every click, an action paired with the wrong target throws ClassCastException the
 * first time an item is tapped.
 */
package app.click;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.ContactsReadingActivity;
import com.Evlato.phone.location.lite.data.CallHistoryModel;

import java.util.ArrayList;

import app.ui.support.CallDetailsAction;
import launcher.ActionLauncher;
import geo.AddressResolver;
import runtime.Intrinsics;
import textfield.DropDownPopup;
import widget.DropDownPopupWindow;
import widget.ListPopupMenu;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int action;
    /**
     * Must match action: ContactsReadingActivity for 0, DropDownPopup for 1, ListPopupMenu
     * otherwise.
     */
    public final Object target;

    public ItemClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int itemPosition, long itemId) {
        Object selectedItem;
        long selectedItemId;
        View selectedView = null;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter("view", view);
                ContactsReadingActivity contactsReadingActivity = (ContactsReadingActivity) this.target;
                // With no network only a toast appears, and the two overlay views keep their
                // current visibility.
                if (contactsReadingActivity.isNetworkAvailable()) {
                    // Both views are made visible before the lookup and launch start.
                    contactsReadingActivity.findViewById(R.id.fadedEdittext).setVisibility(View.VISIBLE);
                    contactsReadingActivity.findViewById(R.id.backgroundView).setVisibility(View.VISIBLE);
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(contactsReadingActivity);
                    Intrinsics.checkNotNullExpressionValue("getDefaultSharedPreferences(...)", defaultSharedPreferences);
                    defaultSharedPreferences.getString("loginnumber", "");
                    ArrayList contacts = contactsReadingActivity.contactList;
                    Intrinsics.checkNotNull(contacts);
                    // itemPosition indexes contactList directly, so the list must line up row for
                    // row with the adapter. A null list makes checkNotNull throw, and a position
                    // past the end makes get throw IndexOutOfBoundsException.
                    String phone = ((CallHistoryModel) contacts.get(itemPosition)).getPhone_number();
                    Intrinsics.checkNotNullExpressionValue("getPhone_number(...)", phone);
                    AddressResolver addressResolver = contactsReadingActivity.addressResolver;
                    Intrinsics.checkNotNull(addressResolver);
                    // The resolved address goes both into the CallDetailsAction and into launch,
                    // together with the same phone string.
                    String address = addressResolver.getLocation(phone);
                    Intrinsics.checkNotNullExpressionValue("address(...)", address);
                    new ActionLauncher(new CallDetailsAction(contactsReadingActivity, phone, itemPosition, address), contactsReadingActivity).launch(phone, address);
                    return;
                }
                Toast.makeText(contactsReadingActivity, contactsReadingActivity.getString(R.string.can_not_connect_to_wifi_or_switch_to_mobile_data), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                DropDownPopup dropDownPopup = (DropDownPopup) this.target;
                // A negative position means no row supplied the item, so the popup list's current
                // selection is used while the window shows, and null otherwise.
                if (itemPosition < 0) {
                    DropDownPopupWindow dropDownPopupWindow = dropDownPopup.popupWindow;
                    if (dropDownPopupWindow.window.isShowing()) {
                        selectedItem = dropDownPopupWindow.listView.getSelectedItem();
                    } else {
                        selectedItem = null;
                    }
                } else {
                    selectedItem = dropDownPopup.getAdapter().getItem(itemPosition);
                }
                // selectItem runs before the owner's listener is notified and whether or not a
                // listener is set.
                DropDownPopup.selectItem(dropDownPopup, selectedItem);
                AdapterView.OnItemClickListener onItemClickListener = dropDownPopup.getOnItemClickListener();
                DropDownPopupWindow dropDownPopupWindow2 = dropDownPopup.popupWindow;
                if (onItemClickListener != null) {
                    // A real view with a non-negative position is passed on unchanged. Otherwise
                    // view, position and id come from the popup list's selection. For example,
                    // itemPosition -1 with the window hidden gives the listener a null view, -1
                    // and Long.MIN_VALUE.
                    if (view != null && itemPosition >= 0) {
                        selectedView = view;
                    } else {
                        if (dropDownPopupWindow2.window.isShowing()) {
                            selectedView = dropDownPopupWindow2.listView.getSelectedView();
                        }
                        if (!dropDownPopupWindow2.window.isShowing()) {
                            itemPosition = -1;
                        } else {
                            itemPosition = dropDownPopupWindow2.listView.getSelectedItemPosition();
                        }
                        if (!dropDownPopupWindow2.window.isShowing()) {
                            selectedItemId = Long.MIN_VALUE;
                        } else {
                            selectedItemId = dropDownPopupWindow2.listView.getSelectedItemId();
                        }
                        view = selectedView;
                        itemId = selectedItemId;
                    }
                    // The parent passed on is the popup's own list view, not the adapterView this
                    // listener received.
                    onItemClickListener.onItemClick(dropDownPopupWindow2.listView, selectedView, itemPosition, itemId);
                }
                // The popup closes after every click, listener or not.
                dropDownPopupWindow2.dismiss();
                return;
            default:
                ListPopupMenu listPopupMenu = (ListPopupMenu) this.target;
                AdapterView dropDownList = listPopupMenu.dropDownList;
                // Moves the drop-down list's selection to the tapped row. It replays the click
                // with the adapter's id for that row only when the list has its own listener, and
                // it dismisses the menu in either case.
                dropDownList.setSelection(itemPosition);
                if (dropDownList.getOnItemClickListener() != null) {
                    dropDownList.performItemClick(view, itemPosition, listPopupMenu.adapter.getItemId(itemPosition));
                }
                listPopupMenu.dismiss();
                return;
        }
    }
}
