package app.tones;

import android.view.View;
import android.widget.ImageView;

import u0.T_2;

/**
 * Holds one image row. imageView is assigned after construction, not here.
 */
public final class ImageViewHolder extends T_2 {
    public ImageView imageView;


    public ImageViewHolder(View itemView) {
        super(itemView);
    }


}
