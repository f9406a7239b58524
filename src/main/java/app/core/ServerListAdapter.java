/*
 * Backs the server picker dialog with one row per LocationDetail, showing the long country name
 * and a flag. Rows are recycled: a fresh row is inflated only when none is passed in, and its
 * ViewHolder is stored in the view's tag so later binds skip findViewById.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.freevpn.fast.tunnelvpn.R;
import com.security.supervpn.database.LocationObject;

import java.util.ArrayList;
import java.util.List;

import util.CountryFlags;

public class ServerListAdapter extends BaseAdapter {
    private List servers;
    private Context context;

    /**
     * The caller's list is kept by reference, so changes to it show in the adapter; a null list
     * becomes an empty one, giving a count of 0.
     */
    ServerListAdapter(Context context, List servers) {
        this.context = context;
        this.servers = servers;
        if (servers == null) {
            this.servers = new ArrayList();
        }
    }

    @Override
    public View getView(int index, View view, ViewGroup parent) {
        View inflatedView;
        ViewHolder viewHolder;
        LocationObject.LocationDetail server = (LocationObject.LocationDetail) this.servers.get(index);

        // A null view means there is no row to recycle, so one is inflated and its holder created.
        if (view == null) {
            inflatedView = LayoutInflater.from(context).inflate(R.layout.acm_item_server, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.nameText = inflatedView.findViewById(R.id.item_server_text);
            viewHolder.flagImage = inflatedView.findViewById(R.id.item_server_flag);
            inflatedView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
            inflatedView = view;
        }

        viewHolder.nameText.setText(server.getCountryLong());
        viewHolder.flagImage.setImageResource(CountryFlags.getFlagResource(this.context, server.getCountryShort()));
        return inflatedView;
    }

    @Override
    public LocationObject.LocationDetail getItem(int position) {
        return ((LocationObject.LocationDetail) this.servers.get(position));
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public int getCount() {
        return this.servers.size();
    }

    public static class ViewHolder {
        public TextView nameText;
        public ImageView flagImage;
    }
}
