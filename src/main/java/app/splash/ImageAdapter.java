/*
 * Supplies list rows that show images from the app's assets through the Universal Image Loader
 * singleton, and highlights one row chosen by a global index in AppFlags. The adapter's rowType
 * picks both the row layout and which flag decides the highlight. The click handlers that change
 * those flags call notifyDataSetChanged, so getView redraws the overlay. Count, item and id behave
 * the same for both row types.
 */
package app.splash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.AppFlags;

import java.util.ArrayList;

import quavoza.livewall.galaxycubelivewallpaper.R;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * List adapter for asset images. rowType 0 uses PhotoHolder rows from gak131; any other value uses
 * CubeHolder rows from gak130. items, folder and inflater must be set before the list asks for
 * views, since none is null-checked.
 */
public final class ImageAdapter extends BaseAdapter {
    /**
     * Fixed at construction, so all recycled views of one adapter carry the same holder type,
     * which the casts in getView rely on.
     */
    public final int rowType;

    /**
     * Entries are names relative to folder, and getItem returns them as stored.
     */
    public ArrayList items;
    /**
     * Asset subfolder placed between the assets scheme and each item name.
     */
    public String folder;
    /**
     * Used to inflate new rows, which are inflated with no parent.
     */
    public LayoutInflater inflater;

    public ImageAdapter(int rowType) {
        this.rowType = rowType;
    }

    @Override
    public final int getCount() {
        switch (this.rowType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final Object getItem(int position) {
        switch (this.rowType) {
            case 0:
                return items.get(position);
            default:
                return items.get(position);
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.rowType) {
            case 0:
                // The position doubles as the id, so ids stay stable only while items keep their
                // order.
                return position;
            default:
                return position;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        PhotoHolder photoHolder;
        CubeHolder cubeHolder;
        switch (this.rowType) {
            case 0:
                // Only a new row is inflated and tagged; a recycled convertView already holds a
                // PhotoHolder from an earlier call.
                if (convertView == null) {
                    photoHolder = new PhotoHolder();
                    convertView = inflater.inflate(R.layout.gak131, null);
                    photoHolder.imageView = convertView.findViewById(R.id.img_preview);
                    photoHolder.relativeLayout = convertView.findViewById(R.id.mainLayout);
                    convertView.setTag(photoHolder);
                }
                // The overlay is visible only on the row whose position equals AppFlags.themeRow
                // and hidden on every other row, so recycled rows never carry it over.
                if (AppFlags.themeRow == position) {
                    ((PhotoHolder) convertView.getTag()).relativeLayout.setVisibility(View.VISIBLE);
                } else {
                    ((PhotoHolder) convertView.getTag()).relativeLayout.setVisibility(View.GONE);
                }
                final ImageLoader imageLoader = ImageLoader.getInstance();
                final PhotoHolder photoHolder2 = ((PhotoHolder) convertView.getTag());
                final String uri = "assets://" + folder + "/" + items.get(position);
                imageLoader.displayImage(uri, photoHolder2.imageView);

                return convertView;

            default:
                if (convertView == null) {
                    cubeHolder = new CubeHolder();
                    convertView = inflater.inflate(R.layout.gak130, null);
                    cubeHolder.imageView = convertView.findViewById(R.id.img_preview);
                    cubeHolder.relativeLayout = convertView.findViewById(R.id.mainLayout);
                    convertView.setTag(cubeHolder);
                }

                // Cube rows test AppFlags.photoRow rather than AppFlags.themeRow; ItemClickHandler
                // mode 0 is what sets AppFlags.photoRow.
                if (AppFlags.photoRow == position) {
                    ((CubeHolder) convertView.getTag()).relativeLayout.setVisibility(View.VISIBLE);
                } else {
                    ((CubeHolder) convertView.getTag()).relativeLayout.setVisibility(View.GONE);
                }

                final ImageLoader imageLoader2 = ImageLoader.getInstance();
                final CubeHolder cubeHolder2 = ((CubeHolder) convertView.getTag());
                final String uriString = "assets://" + folder + "/" + items.get(position);
                // displayImage is called on every bind, recycled rows included, so the view is
                // repointed at the new position's asset.
                imageLoader2.displayImage(uriString, cubeHolder2.imageView);

                return convertView;
        }
    }

}
