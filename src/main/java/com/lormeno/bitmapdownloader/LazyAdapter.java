/*
 * Adapts a list of ChannelClass items to grid cells, each showing the channel name and its logo,
 * loaded through the static ListActivity.imageLoader.
 */
package com.lormeno.bitmapdownloader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltenex.ListActivity;
import com.welmevik.lormeno.R;

import java.util.ArrayList;

public class LazyAdapter extends BaseAdapter {

	Activity activity;
	ArrayList<ChannelClass> data;

	public LazyAdapter(Activity activity, ArrayList<ChannelClass> data) {
		this.activity = activity;
		this.data = data;
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		// The id is just the position, so it changes when the list is filtered.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// Only a null convertView inflates item_app; a recycled cell is refilled in place.
		if (vi == null)
			vi = activity.getLayoutInflater().inflate(R.layout.item_app, parent, false);
		ChannelClass channel = data.get(position);
		((TextView) vi.findViewById(R.id.txtkanaladi)).setText(channel.getName());
		// Loading is asynchronous, so the cell may stay without a logo until the loader posts its
		// result.
		ListActivity.imageLoader.DisplayImage(channel.getLogo(), vi.findViewById(R.id.image_view));
		return vi;
	}
}
