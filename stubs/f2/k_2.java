// Stands for com.google.android.material.internal.NavigationMenuPresenter.NavigationMenuSeparatorItem (package-private in material 1.4.0): a separator entry with its top (a) and bottom (b) padding.
package f2;

public final class k_2 implements j_2 {
    public final int a;
    public final int b;

    public k_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
