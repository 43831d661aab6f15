/*
 * Sets each grid item's offsets to 18 or 9 from its adapter position alone. Even positions get 18
 * on the left and odd positions 18 on the right. Positions 0 and 1 get 18 on top, and the
 * positions matched against spanCount get 18 at the bottom. spanCount is only compared with
 * positions as the last and second-to-last index.
 */
package app.wallpaper;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemDecoration for grid spacing.
 *
 * Adds custom spacing to grid items to create visual spacing between items.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;

    public GridSpacingDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // Positions 0 and 1 are checked first. So with spanCount 2, position 1 takes this branch's
        // top 18 and never gets the bottom-18 branch.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = 18;
            outRect.right = 9;
            outRect.bottom = 9;
            outRect.top = 18;
        } else if (parent.getChildAdapterPosition(view) == 1) {
            outRect.left = 9;
            outRect.right = 18;
            outRect.bottom = 9;
            outRect.top = 18;
        } else if (parent.getChildAdapterPosition(view) == this.spanCount - 1) {
            // Example: spanCount 6 puts position 5 on the right (right 18). spanCount 5 puts
            // position 4 on the left (left 18).
            if (this.spanCount % 2 == 0) {
                outRect.left = 9;
                outRect.right = 18;
                outRect.bottom = 18;
                outRect.top = 9;
            } else {
                outRect.left = 18;
                outRect.right = 9;
                outRect.bottom = 18;
                outRect.top = 9;
            }
        } else if (parent.getChildAdapterPosition(view) == this.spanCount - 2 && this.spanCount % 2 == 0) {
            outRect.left = 18;
            outRect.right = 9;
            outRect.bottom = 18;
            outRect.top = 9;
        } else if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.left = 18;
            outRect.right = 9;
            outRect.bottom = 9;
            outRect.top = 9;
        } else {
            outRect.left = 9;
            outRect.right = 18;
            outRect.bottom = 9;
            outRect.top = 9;
        }
    }
}
