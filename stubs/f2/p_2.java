// Stands for com.google.android.material.internal.NavigationMenuPresenter (material 1.4.0), whose fields are package-private or private: it hands on a presenter's values, read by reflection.
package f2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.internal.NavigationMenuPresenter;

import java.lang.reflect.Field;

/**
 * The presenter values NavigationAdapter's mode 1 reads, under the shrunk names. They are copied
 * from the presenter when this is made. Material 1.4.0's presenter has no subheader text appearance
 * (t) or colour (u), ripple (A), vertical item padding (C), divider insets (F, G) or subheader
 * insets (H, I): those keep 0 or null unless a caller sets them.
 */
public final class p_2 {
    public final LinearLayout o;
    public final MenuBuilder p;
    public final LayoutInflater s;
    public int t;
    public ColorStateList u;
    public final int v;
    public final ColorStateList x;
    public final ColorStateList y;
    public final Drawable z;
    public RippleDrawable A;
    public final int B;
    public int C;
    public final int D;
    public final int E;
    public int F;
    public int G;
    public int H;
    public int I;
    public final boolean J;
    public final int L;
    public final int N;
    public final View.OnClickListener P;

    public p_2(NavigationMenuPresenter presenter) {
        this.o = (LinearLayout) read(presenter, "headerLayout");
        this.p = (MenuBuilder) read(presenter, "menu");
        this.s = (LayoutInflater) read(presenter, "layoutInflater");
        this.v = (Integer) read(presenter, "textAppearance");
        this.x = (ColorStateList) read(presenter, "textColor");
        this.y = (ColorStateList) read(presenter, "iconTintList");
        this.z = (Drawable) read(presenter, "itemBackground");
        this.B = (Integer) read(presenter, "itemHorizontalPadding");
        this.D = (Integer) read(presenter, "itemIconPadding");
        this.E = (Integer) read(presenter, "itemIconSize");
        this.J = (Boolean) read(presenter, "hasCustomItemIconSize");
        this.L = (Integer) read(presenter, "itemMaxLines");
        this.N = (Integer) read(presenter, "paddingSeparator");
        this.P = (View.OnClickListener) read(presenter, "onClickListener");
    }

    private static Object read(NavigationMenuPresenter presenter, String name) {
        try {
            Field field = NavigationMenuPresenter.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(presenter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
