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

/**
 * Action 0 opens call details for a contact row, 1 handles a drop-down popup pick, anything else a
 * list popup menu pick.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int action;
    public final Object target;

    public ItemClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Object selectedItem;
        long selectedItemId;
        View view2 = null;
        switch (this.action) {
            case 0:
                Intrinsics.f("view", view);
                ContactsReadingActivity contactsReadingActivity = (ContactsReadingActivity) this.target;
                // Without network the row tap only shows a toast.
                if (contactsReadingActivity.isNetworkAvailable()) {
                    contactsReadingActivity.findViewById(R.id.fadedEdittext).setVisibility(0);
                    contactsReadingActivity.findViewById(R.id.backgroundView).setVisibility(0);
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(contactsReadingActivity);
                    Intrinsics.e("getDefaultSharedPreferences(...)", defaultSharedPreferences);
                    defaultSharedPreferences.getString("loginnumber", "");
                    ArrayList arrayList = contactsReadingActivity.contactList;
                    Intrinsics.checkNotNull(arrayList);
                    String phone = ((CallHistoryModel) arrayList.get(i)).getPhone_number();
                    Intrinsics.e("getPhone_number(...)", phone);
                    AddressResolver addressResolver = contactsReadingActivity.adapter;
                    Intrinsics.checkNotNull(addressResolver);
                    String address = addressResolver.getLocation(phone);
                    Intrinsics.e("address(...)", address);
                    new ActionLauncher(new CallDetailsAction(contactsReadingActivity, phone, i, address), contactsReadingActivity).launch(phone, address);
                    return;
                }
                Toast.makeText(contactsReadingActivity, contactsReadingActivity.getString(R.string.can_not_connect_to_wifi_or_switch_to_mobile_data), 0).show();
                return;
            case 1:
                DropDownPopup dropDownPopup = (DropDownPopup) this.target;
                // A negative position means no row index, so the popup's current selection is used
                // if it is showing.
                if (i < 0) {
                    DropDownPopupWindow dropDownPopupWindow = dropDownPopup.popupWindow;
                    if (dropDownPopupWindow.window.isShowing()) {
                        selectedItem = dropDownPopupWindow.listView.getSelectedItem();
                    } else {
                        selectedItem = null;
                    }
                } else {
                    selectedItem = dropDownPopup.getAdapter().getItem(i);
                }
                DropDownPopup.selectItem(dropDownPopup, selectedItem);
                AdapterView.OnItemClickListener onItemClickListener = dropDownPopup.getOnItemClickListener();
                DropDownPopupWindow dropDownPopupWindow2 = dropDownPopup.popupWindow;
                if (onItemClickListener != null) {
                    // With no usable view or position, the popup's selected view, position and id
                    // are passed on, or null, -1 and Long.MIN_VALUE when it is hidden.
                    if (view != null && i >= 0) {
                        view2 = view;
                    } else {
                        if (dropDownPopupWindow2.window.isShowing()) {
                            view2 = dropDownPopupWindow2.listView.getSelectedView();
                        }
                        if (!dropDownPopupWindow2.window.isShowing()) {
                            i = -1;
                        } else {
                            i = dropDownPopupWindow2.listView.getSelectedItemPosition();
                        }
                        if (!dropDownPopupWindow2.window.isShowing()) {
                            selectedItemId = Long.MIN_VALUE;
                        } else {
                            selectedItemId = dropDownPopupWindow2.listView.getSelectedItemId();
                        }
                        long j2 = selectedItemId;
                        view = view2;
                        j = j2;
                    }
                    onItemClickListener.onItemClick(dropDownPopupWindow2.listView, view2, i, j);
                }
                // The popup is dismissed whether or not a listener was set.
                dropDownPopupWindow2.dismiss();
                return;
            default:
                ListPopupMenu listPopupMenu = (ListPopupMenu) this.target;
                AdapterView dropDownList = listPopupMenu.dropDownList;
                // Selection is set before performItemClick so the list's listener sees the clicked
                // row as selected.
                dropDownList.setSelection(i);
                if (dropDownList.getOnItemClickListener() != null) {
                    dropDownList.performItemClick(view, i, listPopupMenu.adapter.getItemId(i));
                }
                listPopupMenu.dismiss();
                return;
        }
    }
}
