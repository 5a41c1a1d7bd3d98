/*
 * Feeds call-history entries to a list view. Each row inflates item_contact once and keeps its
 * three text views in a CallHistoryHolder tag. On every bind it fills the number, the upper-cased
 * first letter and the name from the CallHistoryModel at that position. The initial's background
 * cycles through four avatar drawables by position, and a null list counts as empty.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.data.CallHistoryModel;

import java.util.ArrayList;
import java.util.List;

public final class CallHistoryAdapter extends BaseAdapter {

    public final Context context;
    public final List items;
    public final int[] avatarColors;
    /**
     * Overwritten on every getView call, so it refers only to the row bound most recently.
     */
    public CallHistoryHolder holder;

    public CallHistoryAdapter(Context context, List items) {
        super();
        new ArrayList<>();
        this.avatarColors = new int[]{R.drawable.bg_avatar1, R.drawable.bg_avatar2, R.drawable.bg_avatar3, R.drawable.bg_avatar4};
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (this.items != null) {
            return this.items.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        // A null convertView means there is no recycled row, so the layout is inflated and its
        // views are looked up once; recycled rows reuse the tag instead.
        if (v == null) {
            this.holder = new CallHistoryHolder();
            v = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.item_contact, null);
            this.holder.phoneNumberView = (TextView) v.findViewById(R.id.tvNumber);
            this.holder.initialView = (TextView) v.findViewById(R.id.tvInitial);
            this.holder.nameView = (TextView) v.findViewById(R.id.tvName);
            v.setTag(this.holder);
        } else {
            this.holder = (CallHistoryHolder) v.getTag();
        }

        this.holder.phoneNumberView.setText(((CallHistoryModel) this.items.get(position)).getPhone_number());
        this.holder.initialView.setText(((CallHistoryModel) this.items.get(position)).getFirst_letter().toString().toUpperCase());
        this.holder.nameView.setText(((CallHistoryModel) this.items.get(position)).getName());
        // Position 5 gives 5 % 4 = 1, so the second avatar background; the colour follows the
        // position, not the contact.
        this.holder.initialView.setBackgroundResource(this.avatarColors[position % this.avatarColors.length]);
        return v;
    }

}
