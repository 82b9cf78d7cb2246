/*
 * Maps a list of FrameModel entries onto grid cells. The grid asks getCount for the size, then
 * calls getView for each visible position. getView reuses a handed-back ImageView when it can and
 * sets only the thumbnail. The adapter keeps the caller's list itself rather than a copy.
 */
package com.fendazo.magazinephotoeditor.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fendazo.magazinephotoeditor.Model.FrameModel;

import java.util.ArrayList;

/**
 * Grid adapter for the frame list. Each cell shows the thumbnail of the model at its position.
 */
public class FrameAdapter extends BaseAdapter {
    private Context context;
    private final ArrayList<FrameModel> framList;

    public FrameAdapter(Context context, ArrayList<FrameModel> framList) {
        this.context = context;
        this.framList = framList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell comes back as convertView; the cast holds because every cell this
        // adapter makes is a plain ImageView.
        ImageView imageItem = (ImageView) convertView;
        if (imageItem == null) {
            imageItem = new ImageView(context);
        }
        // Only the thumbnail id is shown here; the adapter never reads getFrmId.
        imageItem.setImageResource(framList.get(position).getThumbId());
        return imageItem;
    }

    @Override
    public int getCount() {
        return framList.size();
    }

    @Override
    public Object getItem(int position) {
        return framList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id stays with its frame only while the list keeps its
        // order.
        return position;
    }
}
