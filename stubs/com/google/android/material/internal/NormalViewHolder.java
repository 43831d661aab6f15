// Stands for com.google.android.material.internal.NavigationMenuPresenter.NormalViewHolder (package-private in material 1.4.0): holds an inflated NavigationMenuItemView row.
package com.google.android.material.internal;

import android.view.View;

public final class NormalViewHolder extends NavigationMenuViewHolder {
    public NormalViewHolder(View itemView) {
        super(itemView);
    }
}
