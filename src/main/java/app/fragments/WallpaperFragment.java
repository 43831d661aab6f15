package app.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.tones.ItemClickListener2;

import com.misavan.islamic.muslimnames.R;

/**
 * Shows one wallpaper full size over the grid, with a Set button that opens the target dialog.
 * wallpaperIndex is the drawable resource id.
 */
public final class WallpaperFragment extends Fragment {
    public int wallpaperIndex;

    public WallpaperFragment(int wallpaperIndex) {
        super(R.layout.fragment_wallpaper);
        this.wallpaperIndex = wallpaperIndex;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((ImageView) view.findViewById(R.id.iv_wallpaper_full)).setImageResource(wallpaperIndex);
        view.findViewById(R.id.btn_set_wallpaper).setOnClickListener(new ItemClickListener2(this, wallpaperIndex, 3));
    }
}
