/*
 * Feeds a list of background thumbnails from the activity's IMAGES resource array and marks the
 * row at the activity's selectedPosition with a highlight colour. The activity owns both the data
 * and the selection, so the rows must be refreshed after selectedPosition changes.
 */
package app.splash;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import quavoza.livewall.galaxycubelivewallpaper.GalaxyBackGroundActivity;
import quavoza.livewall.galaxycubelivewallpaper.R;

public final class BackgroundAdapter extends BaseAdapter {

    public final GalaxyBackGroundActivity activity;

    public BackgroundAdapter(GalaxyBackGroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // Count and items come straight from IMAGES, so the array must not be null when the list
        // first asks for rows.
        return activity.IMAGES.length;
    }

    @Override
    public final Object getItem(int position) {
        return activity.IMAGES[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        GalaxyBackGroundActivity activity = this.activity;
        ImageHolder viewHolder;


        if (convertView == null) {
            viewHolder = new ImageHolder();
            convertView = activity.getLayoutInflater().inflate(R.layout.row_two, null);

            viewHolder.image = convertView.findViewById(R.id.img_view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ImageHolder) convertView.getTag();

        }
        viewHolder.image.setImageResource(activity.IMAGES[position]);
        // Every row sets its background on both paths, so a recycled view that was highlighted
        // loses the colour when it is reused for another position.
        if (activity.selectedPosition == position) {
            viewHolder.image.setBackgroundColor(activity.getResources().getColor(R.color.selected_bckcolor));
        } else {
            viewHolder.image.setBackgroundColor(Color.TRANSPARENT);
        }

        return convertView;
    }
}
