/*
 * Shows one menu item's action view inside a Toolbar in place of the toolbar's other children.
 * expandItemActionView adds the collapse view t and the item's action view u, then removes every
 * other child except the menu view m and parks it in toolbar.Q. collapseItemActionView removes t
 * and u and re-adds what Q holds. expandedItem records the item currently shown, so updateMenuView
 * can collapse it once the menu stops containing it. initForMenu hands that item to the previous
 * menu's d before switching menus.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;


import java.util.ArrayList;

public final class ToolbarMenuPresenter
implements js2 {
    public or2 menu;
    public sr2 expandedItem;
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean collapseItemActionView(sr2 item) {
        Toolbar toolbar = this.toolbar;
        View expandedView = toolbar.u;
        if (expandedView instanceof g70) {
            ((ur2)(g70)expandedView).m.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.u);
        toolbar.removeView(toolbar.t);
        toolbar.u = null;
        // Restore the children that were hidden while the item was expanded
        ArrayList hiddenViews = toolbar.Q;
        // Q was filled while scanning children from the last index down, so reading it backwards
        // restores their order. For example, hidden children A, B, C are stored as C, B, A and
        // re-added as A, B, C.
        int n = hiddenViews.size() - 1;
        while (n >= 0) {
            toolbar.addView((View)hiddenViews.get(n));
            --n;
        }
        hiddenViews.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        item.C = false;
        item.n.p(false);
        toolbar.t();
        return true;
    }

    @Override
    public final boolean expandItemActionView(sr2 item) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent collapseParent = toolbar.t.getParent();
        // An Android View can have only one parent, so t is detached from any other ViewGroup
        // before it is added here. The action view below is handled the same way.
        if (collapseParent != toolbar) {
            if (collapseParent instanceof ViewGroup) {
                ((ViewGroup)collapseParent).removeView(toolbar.t);
            }
            toolbar.addView(toolbar.t);
        }
        View actionView = toolbar.u = item.getActionView();
        this.expandedItem = item;
        ViewParent actionParent = actionView.getParent();
        if (actionParent != toolbar) {
            if (actionParent instanceof ViewGroup) {
                ((ViewGroup)actionParent).removeView(toolbar.u);
            }
            bu4 layoutParams = Toolbar.h();
            layoutParams.a = toolbar.z & 112 | 8388611;
            // b = 2 is the value the scan below tests to keep a child in place.
            layoutParams.b = 2;
            toolbar.u.setLayoutParams(layoutParams);
            toolbar.addView(toolbar.u);
        }
        // Hide every child except the expanded views and the menu view
        int n = toolbar.getChildCount() - 1;
        while (n >= 0) {
            View child = toolbar.getChildAt(n);
            if (((bu4)child.getLayoutParams()).b != 2 && child != toolbar.m) {
                toolbar.removeViewAt(n);
                toolbar.Q.add(child);
            }
            --n;
        }
        toolbar.requestLayout();
        item.C = true;
        item.n.p(false);
        View expandedView = toolbar.u;
        if (expandedView instanceof g70) {
            ((ur2)(g70)expandedView).m.onActionViewExpanded();
        }
        toolbar.t();
        return true;
    }

    @Override
    public final boolean flushMenuItems() {
        return false;
    }

    @Override
    public final void initForMenu(Context context, or2 menu) {
        or2 current = this.menu;
        if (current != null) {
            sr2 item = this.expandedItem;
            if (item != null) {
                current.d(item);
            }
        }
        this.menu = menu;
    }

    @Override
    public final void onMenuModeChange(or2 menu, boolean allMenusClosing) {
    }

    @Override
    public final boolean onSubMenuSelected(wh4 subMenu) {
        return false;
    }

    @Override
    public final void updateMenuView() {
        // If there is an expanded item but no menu, the loop is skipped and the item is collapsed.
        if (this.expandedItem != null) {
            or2 menu = this.menu;
            if (menu != null) {
                int n = menu.f.size();
                for (int n2 = 0; n2 < n; ++n2) {
                    if (this.menu.getItem(n2) == this.expandedItem) {
                        return;
                    }
                }
            }
            // The expanded item is no longer part of the menu
            this.collapseItemActionView(this.expandedItem);
        }
    }
}
