/*
 * Recycler row holder exposing an imageView field, which the constructor leaves null for the
 * creating code to assign.
 */
package app.tones;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;


    public ImageViewHolder(View itemView) {
        super(itemView);
    }


}
