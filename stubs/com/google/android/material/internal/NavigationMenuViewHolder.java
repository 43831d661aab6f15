// Stands for com.google.android.material.internal.NavigationMenuPresenter.ViewHolder (package-private in material 1.4.0): the base of NavigationAdapter's mode-1 holders.
package com.google.android.material.internal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class NavigationMenuViewHolder extends RecyclerView.ViewHolder {
    public NavigationMenuViewHolder(View itemView) {
        super(itemView);
    }
}
