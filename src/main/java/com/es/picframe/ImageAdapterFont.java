/*
 * Supplies the cells of a GridView from an array of image file names. getCount reports the array
 * length, and getView builds a new cell for each position, loads the name at that position from
 * the ThumbFrame/ folder into its ImageView and sizes the image from the screen width. ListBubble
 * and ListFrame both use it.
 */
package com.es.picframe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterFont extends BaseAdapter {
    private Context context;
    /**
     * Bare file names such as bubble_3.png; each array index is also a grid position.
     */
    private final String[] mThumbIds;
    public ImageAdapterFont(Context c, String[] mThumbIds) {
        context = c;
        this.mThumbIds = mThumbIds;

    }
    @Override
    public int getCount() {
        return mThumbIds.length;
    }
    @Override
    public Object getItem(int position) {
        return null;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent and never recycled, so each call builds a fresh view.
        View gridView = inflater.inflate(R.layout.item_gridview, null);

        ImageView imageView = gridView
                .findViewById(R.id.imageView1);
        // Sizes come from the screen width. With width 1080: height 276, width 514.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The ThumbFrame/ prefix is added here, so callers pass names without a folder.
        LOADERCACHE.getInstance(context).DisplayImage("ThumbFrame/" + mThumbIds[position], imageView, 300);
        imageView.getLayoutParams().height = (int) (width / 3.9f);
        imageView.getLayoutParams().width = (int) (width / 2.1f);
        return gridView;
    }

}
