/*
 * Backs two unrelated RecyclerViews with one adapter whose mode is fixed by the constructor used.
 * The no-argument constructor gives mode 0, an expandable list of NameEntry groups; each bound row
 * builds a nested NameListAdapter and takes its colours from boySelected. The presenter
 * constructor gives mode 1, a navigation drawer whose items list buildItems fills from the
 * presenter's menu with header, subheader, separator and plain entries. getItemViewType maps those
 * entries to types 0 to 3, onCreateViewHolder inflates a matching view, and onBindViewHolder
 * styles it from the presenter's values. setCheckedItem tracks the checked menu item in activity.
 */
package app.names.list;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tones.ItemClickListener;

import com.misavan.islamic.muslimnames.MainActivity;
import com.misavan.islamic.muslimnames.R;
import com.google.android.material.internal.NavigationMenuItemView;

import com.google.android.material.internal.NavigationMenuHeaderItem;
import com.google.android.material.internal.NavigationMenuItem;
import com.google.android.material.internal.NavigationMenuPresenterValues;
import com.google.android.material.internal.NavigationMenuSeparatorItem;
import com.google.android.material.internal.NavigationMenuTextItem;
import com.google.android.material.internal.NavigationMenuViewHolder;
import com.google.android.material.internal.NormalViewHolder;
import com.google.android.material.internal.SubheaderSeparatorHeaderViewHolder;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

import app.model.NameEntry;

/**
 * One adapter class with two behaviours, selected by mode. Fields are reused: in mode 0, source is
 * the list of expanded positions and activity is the MainActivity. In mode 1, source is the
 * NavigationMenuPresenterValues presenter, activity holds the checked MenuItemImpl, and
 * boySelected guards buildItems.
 */
public final class NavigationAdapter extends RecyclerView.Adapter {
    // 0: expandable name groups, 1: navigation menu items
    public final int mode;
    /**
     * In mode 0 this must be a list of Integer positions. indexOf boxes the int position, so
     * matching is by value: a list holding 3 marks row 3 as expanded.
     */
    public Object source;
    /**
     * Mode 0 expects NameEntry objects and mode 1 NavigationMenuItem subclasses. Both getItemCount
     * branches read its size, so it must be set before the adapter is attached.
     */
    public ArrayList items;
    /**
     * Starts null in both constructors, so the first checkable item passed to setCheckedItem has
     * no earlier item to uncheck.
     */
    public Object activity;
    /**
     * In mode 0, true picks the boy colours and arrow and makes each nested NameListAdapter
     * receive "boy"; false gives the girl look and "girl".
     */
    public boolean boySelected;

    /**
     * Leaves source, items and activity null. The owner must assign them before getItemCount or
     * onBindViewHolder runs, or the list access throws NullPointerException.
     */
    public NavigationAdapter() {
        this.mode = 0;
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same list, so the switch does not change the result.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public long getItemId(int position) {
        // Mode 1 uses the position itself as the id. Mode 0 falls back to RecyclerView's default,
        // which reports no stable id.
        switch (this.mode) {
            case 1:
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            // Type codes: 0 is a plain item, 1 an item that opens a submenu and is drawn as a
            // subheader, 2 a separator and 3 the header. onCreateViewHolder and onBindViewHolder
            // branch on these same numbers.
            case 1:
                NavigationMenuItem newItem = (NavigationMenuItem) items.get(position);
                if (newItem instanceof NavigationMenuSeparatorItem) {
                    return 2;
                }
                if (newItem instanceof NavigationMenuHeaderItem) {
                    return 3;
                }
                if (newItem instanceof NavigationMenuTextItem) {
                    MenuItemImpl item = ((NavigationMenuTextItem) newItem).menuItem;
                    return !item.hasSubMenu() ? 0 : 1;
                }
                // Any other NavigationMenuItem subclass placed in items stops layout with this
                // exception.
                throw new RuntimeException("Unknown item type.");
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                NameGroupHolder nameGroupHolder = (NameGroupHolder) holder;
                nameGroupHolder.bodyLayout.setVisibility(View.VISIBLE);
                ArrayList groups = this.items;
                NameEntry nameEntry = (NameEntry) groups.get(position);
                TextView textView = nameGroupHolder.titleText;
                textView.setText(nameEntry.title);
                // Example: with source holding 0 and 3, position 3 gives index 1, so the nested
                // list shows and the arrow turns 90 degrees. Position 1 gives -1, so the list is
                // gone and the arrow is reset. Both branches set both values because a recycled
                // row may still carry the other state.
                int expandedIndex = ((ArrayList) source).indexOf(position);
                RecyclerView recyclerView = nameGroupHolder.childList;
                ImageView imageView = nameGroupHolder.arrowIcon;
                if (expandedIndex > -1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    imageView.setRotation(90.0f);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    imageView.setRotation(0.0f);
                }
                boolean boy = boySelected;
                MainActivity mainActivity = (MainActivity) activity;
                View view = nameGroupHolder.headerView;
                // Colours and arrow are set on every bind in both branches, so a recycled row
                // never keeps the other gender's look.
                if (boy) {
                    view.setBackgroundColor(mainActivity.getResources().getColor(R.color.boy_group_header));
                    textView.setTextColor(mainActivity.getResources().getColor(R.color.boy_group_text));
                    imageView.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.arrow_boy));
                } else {
                    view.setBackgroundColor(mainActivity.getResources().getColor(R.color.girl_group_header));
                    textView.setTextColor(mainActivity.getResources().getColor(R.color.girl_group_text));
                    imageView.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.arrow_girl));
                }
                // Only the header gets this listener, and it receives the holder, this adapter and
                // the position current at this bind.
                view.setOnClickListener(new ItemClickListener(nameGroupHolder, this, position, 1));
                List list = ((NameEntry) groups.get(position)).names;
                // A group with no names list gets a null adapter, which clears whatever a recycled
                // row's nested list was showing. Otherwise a fresh NameListAdapter is built on
                // every bind.
                NameListAdapter nameListAdapter = list != null ? new NameListAdapter(mainActivity, list, boy ? "boy" : "girl") : null;
                recyclerView.setAdapter(nameListAdapter);
                return;
            }
            default:
                // Mode 1 needs source to be the presenter and every entry to be a
                // NavigationMenuItem. getItemViewType is called again here to pick the branch.
                NavigationMenuViewHolder menuHolder = (NavigationMenuViewHolder) holder;
                int itemViewType = getItemViewType(position);
                ArrayList menuItems = this.items;
                NavigationMenuPresenterValues presenter = (NavigationMenuPresenterValues) this.source;
                View view = menuHolder.itemView;
                if (itemViewType == 0) {
                    NavigationMenuItemView menuItemView = (NavigationMenuItemView) view;
                    // setIconTintList is package-private in material 1.4.0, so it is reached by
                    // reflection.
                    try {
                        // Any lookup or invocation failure is rethrown as an unchecked
                        // IllegalStateException, which stops the bind instead of leaving the tint
                        // unset.
                        java.lang.reflect.Method setIconTintList = NavigationMenuItemView.class.getDeclaredMethod("setIconTintList", ColorStateList.class);
                        setIconTintList.setAccessible(true);
                        setIconTintList.invoke(menuItemView, presenter.iconTintList);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    menuItemView.setTextAppearance(presenter.textAppearance);
                    ColorStateList colorStateList = presenter.textColor;
                    // With no presenter text colour, the colour stays as it is after
                    // setTextAppearance.
                    if (colorStateList != null) {
                        menuItemView.setTextColor(colorStateList);
                    }
                    Drawable drawable = presenter.itemBackground;
                    // Each row gets its own Drawable made from the shared constant state, because
                    // a single Drawable object can be attached to only one view at a time. A null
                    // background clears the old one, while a null ripple leaves the existing
                    // foreground in place.
                    menuItemView.setBackground(drawable != null ? drawable.getConstantState().newDrawable() : null);
                    RippleDrawable rippleDrawable = presenter.itemRipple;
                    if (rippleDrawable != null) {
                        menuItemView.setForeground(rippleDrawable.getConstantState().newDrawable());
                    }
                    // The flag needsEmptyIcon is computed in buildItems. It keeps text aligned with icon rows
                    // in the same group.
                    menuItemView.setNeedsEmptyIcon(((NavigationMenuTextItem) menuItems.get(position)).needsEmptyIcon);
                    // itemHorizontalPadding is used for both left and right padding, and itemVerticalPadding for both top and bottom.
                    menuItemView.setPadding(presenter.itemHorizontalPadding, presenter.itemVerticalPadding, presenter.itemHorizontalPadding, presenter.itemVerticalPadding);
                    menuItemView.setIconPadding(presenter.itemIconPadding);
                    // The icon size is applied only when the presenter marks it as custom;
                    // otherwise the view keeps its own size.
                    if (presenter.hasCustomItemIconSize) {
                        menuItemView.setIconSize(presenter.itemIconSize);
                    }
                    menuItemView.setMaxLines(presenter.itemMaxLines);
                    // material 1.4.0's NavigationMenuItemView and its presenter have no field for
                    // the one further value that later versions set here.
                    menuItemView.initialize(((NavigationMenuTextItem) menuItems.get(position)).menuItem, 0);
                    // material 1.4.0 has no per-row accessibility delegate; its item view sets
                    // its own.
                } else {
                    // Type 2 takes its top and bottom padding from the NavigationMenuSeparatorItem
                    // entry. Type 3 has nothing to bind.
                    if (itemViewType != 1) {
                        if (itemViewType != 2) return;
                        NavigationMenuSeparatorItem separator = (NavigationMenuSeparatorItem) menuItems.get(position);
                        // Start and end insets come from the presenter; top and bottom come from
                        // the entry. That is paddingSeparator and 0 before a submenu, and
                        // paddingSeparator on both sides between plain groups.
                        view.setPadding(presenter.dividerInsetStart, separator.paddingTop, presenter.dividerInsetEnd, separator.paddingBottom);
                        return;
                    }
                    TextView textView = (TextView) view;
                    textView.setText(((NavigationMenuTextItem) menuItems.get(position)).menuItem.getTitle());
                    textView.setTextAppearance(presenter.subheaderTextAppearance);
                    // Only start and end come from the presenter; the view's current top and
                    // bottom padding are kept.
                    textView.setPadding(presenter.subheaderInsetStart, textView.getPaddingTop(), presenter.subheaderInsetEnd, textView.getPaddingBottom());
                    ColorStateList colorStateList = presenter.subheaderTextColor;
                    if (colorStateList != null) {
                        textView.setTextColor(colorStateList);
                    }
                    // material 1.4.0 has no per-row accessibility delegate.
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // attachToRoot is false because RecyclerView adds the row to its parent itself.
                View view = layoutInflater.inflate(R.layout.item_name_group, parent, false);
                Intrinsics.checkNotNull(view);
                NameGroupHolder nameGroupHolder = new NameGroupHolder(view);
                nameGroupHolder.headerView = (RelativeLayout) view.findViewById(R.id.group_header);
                nameGroupHolder.titleText = (TextView) view.findViewById(R.id.txt_group_title);
                nameGroupHolder.arrowIcon = (ImageView) view.findViewById(R.id.iv_arrow);
                nameGroupHolder.childList = (RecyclerView) view.findViewById(R.id.rv_group_names);
                RecyclerView recyclerView = nameGroupHolder.childList;
                // The nested list gets its LinearLayoutManager once, at creation, because a
                // RecyclerView with no layout manager lays out nothing.
                recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                nameGroupHolder.bodyLayout = (LinearLayout) view.findViewById(R.id.group_body);
                return nameGroupHolder;
            }
            default: {
                NavigationMenuPresenterValues presenter = (NavigationMenuPresenterValues) this.source;
                NavigationMenuViewHolder menuHolder;
                // Type 3 wraps the single view presenter.headerLayout. buildItems adds exactly one NavigationMenuHeaderItem, at
                // position 0, so only one such holder is needed. Types outside 0 to 3 are never
                // produced by getItemViewType.
                if (viewType == 0) {
                    View view = presenter.layoutInflater.inflate(com.google.android.material.R.layout.design_navigation_item, parent, false);
                    menuHolder = new NormalViewHolder(view);
                    // Only plain rows get the presenter's click listener. Subheader, separator and
                    // header rows get no listener here.
                    view.setOnClickListener(presenter.onClickListener);
                } else if (viewType == 1) {
                    menuHolder = new SubheaderSeparatorHeaderViewHolder(presenter.layoutInflater.inflate(com.google.android.material.R.layout.design_navigation_item_subheader, parent, false));
                } else if (viewType == 2) {
                    menuHolder = new SubheaderSeparatorHeaderViewHolder(presenter.layoutInflater.inflate(com.google.android.material.R.layout.design_navigation_item_separator, parent, false));
                } else if (viewType == 3) {
                    menuHolder = new SubheaderSeparatorHeaderViewHolder(presenter.headerLayout);
                } else {
                    menuHolder = null;
                }
                return menuHolder;
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Mode 0 needs no cleanup, since onBindViewHolder resets visibility, rotation, colours,
        // listener and nested adapter on every bind.
        switch (this.mode) {
            case 1: {
                NavigationMenuViewHolder menuHolder = (NavigationMenuViewHolder) holder;
                // A recycled NormalViewHolder row is stripped of its action views and compound drawables, so
                // the next item bound to it starts without the old icon or action.
                if (menuHolder instanceof NormalViewHolder) {
                    NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) menuHolder.itemView;
                    ViewGroup actionArea = navigationMenuItemView.findViewById(com.google.android.material.R.id.design_menu_item_action_area);
                    if (actionArea != null) {
                        actionArea.removeAllViews();
                    }
                    ((TextView) navigationMenuItemView.findViewById(com.google.android.material.R.id.design_menu_item_text)).setCompoundDrawables(null, null, null, null);
                    return;
                }
                break;
            }
            default: {
                return;
            }
        }
    }

    /**
     * While boySelected is true, a nested call returns at once and leaves the list half built. The
     * list always starts with one NavigationMenuHeaderItem entry.
     */
    public void buildItems() {
        if (this.boySelected) return;
        this.boySelected = true;
        ArrayList items = this.items;
        // The list is rebuilt from scratch on each call, so no entry from an earlier build
        // survives. Nothing here notifies the RecyclerView, so the caller must do that.
        items.clear();
        items.add(new NavigationMenuHeaderItem());
        NavigationMenuPresenterValues presenter = (NavigationMenuPresenterValues) this.source;
        // Only visible top-level items are walked. The count is read once, while the visible list
        // is fetched again on each pass.
        int count = presenter.menu.getVisibleItems().size();
        boolean groupHasIcon = false;
        int lastGroupId = -1;
        int groupStart = 0;
        for (int index = 0; index < count; ++index) {
            MenuItemImpl menuItem = (MenuItemImpl) presenter.menu.getVisibleItems().get(index);
            // Any checked item becomes the tracked one through setCheckedItem, which unchecks the
            // item tracked before. Exclusive checking is turned off on every checkable item that
            // is reached.
            if (menuItem.isChecked()) {
                this.setCheckedItem(menuItem);
            }
            if (menuItem.isCheckable()) {
                menuItem.setExclusiveCheckable(false);
            }
            if (menuItem.hasSubMenu()) {
                SubMenuBuilder subMenu = (SubMenuBuilder) menuItem.getSubMenu();
                // A submenu whose children are all hidden adds nothing, not even its separator or
                // subheader.
                if (!subMenu.hasVisibleItems()) continue;
                // Index 0 gets no separator; anything later is set off with top padding paddingSeparator and
                // bottom padding 0.
                if (index != 0) {
                    items.add(new NavigationMenuSeparatorItem(presenter.paddingSeparator, 0));
                }
                items.add(new NavigationMenuTextItem(menuItem));
                // Example: with items holding header, separator and subheader, subStart is 3, and
                // the children are added from index 3 on.
                int subStart = items.size();
                int subCount = subMenu.size();
                int subMenuHasIcon = 0;
                for (int j = 0; j < subCount; ++j) {
                    MenuItemImpl subItem = (MenuItemImpl) subMenu.getItem(j);
                    // Hidden children are skipped, so they neither appear nor count in the icon
                    // check.
                    if (!subItem.isVisible()) continue;
                    if (subMenuHasIcon == 0 && subItem.getIcon() != null) {
                        subMenuHasIcon = 1;
                    }
                    if (subItem.isCheckable()) {
                        subItem.setExclusiveCheckable(false);
                    }
                    if (menuItem.isChecked()) {
                        this.setCheckedItem(menuItem);
                    }
                    items.add(new NavigationMenuTextItem(subItem));
                }
                // If any visible child has an icon, every child added from subStart onward gets needsEmptyIcon
                // = true. The header is skipped because it was added before subStart.
                if (subMenuHasIcon == 0) continue;
                int size = items.size();
                for (int k = subStart; k < size; ++k) {
                    ((NavigationMenuTextItem) items.get(k)).needsEmptyIcon = true;
                }
                continue;
            }
            int groupId = menuItem.getGroupId();
            // A new group id starts a new block. groupStart is moved past the separator added
            // here, so the back-fill below only touches NavigationMenuTextItem entries and never casts a NavigationMenuSeparatorItem.
            if (groupId != lastGroupId) {
                groupStart = items.size();
                // The first item of a new group sets the flag for itself and for any later
                // icon-less items in the same group.
                groupHasIcon = menuItem.getIcon() != null;
                // The first top-level item gets no separator. Later groups get one padded by
                // paddingSeparator above and below.
                if (index != 0) {
                    ++groupStart;
                    items.add(new NavigationMenuSeparatorItem(presenter.paddingSeparator, presenter.paddingSeparator));
                }
            } else if (!groupHasIcon && menuItem.getIcon() != null) {
                // Example: A (group 1, no icon) is added at index 1 with the flag false. Then B
                // (group 1, icon) arrives: this loop runs over index 1 and sets A's flag to true,
                // and B is added with true. C (group 2) then moves groupStart to 4, the separator
                // goes at index 3, and C is added at index 4.
                int size = items.size();
                for (int k = groupStart; k < size; ++k) {
                    ((NavigationMenuTextItem) items.get(k)).needsEmptyIcon = true;
                }
                groupHasIcon = true;
            }
            NavigationMenuTextItem textItem = new NavigationMenuTextItem(menuItem);
            // Once the group has an icon, every later item in it gets the flag, whether or not it
            // has its own icon.
            textItem.needsEmptyIcon = groupHasIcon;
            items.add(textItem);
            // Only plain items update lastGroupId; submenu entries leave it unchanged.
            lastGroupId = groupId;
        }
        this.boySelected = false;
    }

    /**
     * Passing the item already tracked, or an item that is not checkable, changes nothing, so the
     * previous item stays checked. Otherwise the old item is unchecked before the new one is
     * stored and checked.
     */
    public void setCheckedItem(MenuItemImpl item) {
        MenuItemImpl previous = (MenuItemImpl) this.activity;
        if (previous == item) return;
        if (!item.isCheckable()) return;
        if (previous != null) {
            previous.setChecked(false);
        }
        this.activity = item;
        item.setChecked(true);
    }

    public NavigationAdapter(NavigationMenuPresenterValues presenter) {
        this.mode = 1;
        this.source = presenter;
        // items must exist before buildItems runs, because buildItems clears and fills it in
        // place. The first getItemCount then already counts the header plus the menu entries.
        this.items = new ArrayList();
        this.buildItems();
    }
}
