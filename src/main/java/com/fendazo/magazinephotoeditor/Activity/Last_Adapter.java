/*
 * Binds one card per icon for the app list in Last_Activity, reading the title, description and
 * package from that activity's static arrays at the same position. Each bind asks the
 * PackageManager whether the package is installed, labels the card Installed or Install, and
 * attaches a click listener. That listener either launches the app or opens its store page. Rows
 * are recycled through a RecordHolder kept in the view tag.
 */
package com.fendazo.magazinephotoeditor.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendazo.magazinephotoeditor.R;

public class Last_Adapter extends BaseAdapter {
    /**
     * Must be an Activity, because getView casts it to obtain the layout inflater.
     */
    private Context context;
    private final int[] icon;

    public Last_Adapter(Context context, int[] icon) {
        this.context = context;
        this.icon = icon;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RecordHolder holder = null;
        View row = convertView;


        // A new row is inflated and its child views are looked up once, then the holder is stored
        // as the tag; recycled rows reuse that holder and skip the lookups.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(R.layout.adapter_item, parent, false);
            holder = new RecordHolder();
            holder.imageItem = row.findViewById(R.id.img_grid);
            holder.txt_name = row.findViewById(R.id.txt_name);
            holder.txt_install = row.findViewById(R.id.txt_install);
            holder.card_view = row.findViewById(R.id.card_view);
            holder.txt_desc = row.findViewById(R.id.txt_desc);

            row.setTag(holder);
        } else {

            holder = (RecordHolder) row.getTag();
        }
        // getCount limits position to below icon.length, so name, desc and pkg each need at least
        // that many entries.
        holder.imageItem.setImageResource(icon[position]);
        holder.txt_name.setText(Last_Activity.name[position]);
        holder.txt_desc.setText(Last_Activity.desc[position]);

        // The label is worked out again on every bind, so it reflects apps installed or removed
        // since that row was last shown.
        if (appInstalledOrNot(Last_Activity.pkg[position])) {
            holder.txt_install.setText("Installed");
        }else {
            holder.txt_install.setText("Install");
        }


        // Launch the app if installed, otherwise open its store page
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            // A new listener is created on every bind and captures the current position, so a
            // recycled card acts on the app it now shows; the install check is repeated at click
            // time.
            public void onClick(View view) {
                String pkgName = Last_Activity.pkg[position];
                // Any exception from building or starting either intent is caught below and only
                // printed, so a failed click does nothing visible.
                try {
                    if (appInstalledOrNot(pkgName)) {
                        Intent i = context.getPackageManager().getLaunchIntentForPackage(pkgName);
                        context.startActivity(i);
                    } else {
                        // For an app that is not installed, this builds a view intent for the
                        // store details page with the package name as its id; NEW_TASK starts it
                        // in its own task.
                        Intent rateIntent = new Intent(
                                Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pkgName));
                        rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(rateIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return row;

    }

    @Override
    public int getCount() {
        return icon.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object or stable id is provided, and callers get null and 0, so rows are
        // identified only by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class RecordHolder {
        ImageView imageItem;
        TextView txt_name, txt_desc, txt_install;
        CardView card_view;
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not on the device, and that
     * is turned into false. GET_ACTIVITIES only widens the returned info, which is discarded.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}
