// Stands for com.google.android.material.internal.NavigationMenuPresenter (material 1.4.0), whose fields are package-private or private: it hands on a presenter's values, read directly, or by reflection where private.
package com.google.android.material.internal;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;

import java.lang.reflect.Field;

/**
 * The presenter values NavigationAdapter's mode 1 reads, under the presenter's field names. They
 * are copied from the presenter when this is made. Material 1.4.0's presenter has no subheader text
 * appearance (subheaderTextAppearance) or colour (subheaderTextColor), ripple (itemRipple),
 * vertical item padding (itemVerticalPadding), divider insets (dividerInsetStart, dividerInsetEnd)
 * or subheader insets (subheaderInsetStart, subheaderInsetEnd): those keep 0 or null unless a
 * caller sets them.
 */
public final class NavigationMenuPresenterValues {
    public final LinearLayout headerLayout;
    public final MenuBuilder menu;
    public final LayoutInflater layoutInflater;
    public int subheaderTextAppearance;
    public ColorStateList subheaderTextColor;
    public final int textAppearance;
    public final ColorStateList textColor;
    public final ColorStateList iconTintList;
    public final Drawable itemBackground;
    public RippleDrawable itemRipple;
    public final int itemHorizontalPadding;
    public int itemVerticalPadding;
    public final int itemIconPadding;
    public final int itemIconSize;
    public int dividerInsetStart;
    public int dividerInsetEnd;
    public int subheaderInsetStart;
    public int subheaderInsetEnd;
    public final boolean hasCustomItemIconSize;
    public final int itemMaxLines;
    public final int paddingSeparator;
    public final View.OnClickListener onClickListener;

    public NavigationMenuPresenterValues(NavigationMenuPresenter presenter) {
        this.headerLayout = presenter.headerLayout;
        this.menu = presenter.menu;
        this.layoutInflater = presenter.layoutInflater;
        this.textAppearance = presenter.textAppearance;
        this.textColor = presenter.textColor;
        this.iconTintList = presenter.iconTintList;
        this.itemBackground = presenter.itemBackground;
        this.itemHorizontalPadding = presenter.itemHorizontalPadding;
        this.itemIconPadding = presenter.itemIconPadding;
        this.itemIconSize = presenter.itemIconSize;
        this.hasCustomItemIconSize = presenter.hasCustomItemIconSize;
        // itemMaxLines is the one private field here, so it is still read by reflection.
        this.itemMaxLines = (Integer) read(presenter, "itemMaxLines");
        this.paddingSeparator = presenter.paddingSeparator;
        this.onClickListener = presenter.onClickListener;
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
