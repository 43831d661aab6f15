// Stands for com.google.android.material.internal.NavigationMenuPresenter's SubheaderViewHolder, SeparatorViewHolder and HeaderViewHolder (package-private in material 1.4.0), which the shrunk code merged: holds an already made row view.
package com.google.android.material.internal;

import android.view.View;

public final class SubheaderSeparatorHeaderViewHolder extends NavigationMenuViewHolder {
    public SubheaderSeparatorHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
