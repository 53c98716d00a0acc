/*
 * Supplies ViewPager2 pages from a list of fragments the caller has built in advance. The page
 * count is the list size, and each position maps to the fragment at that index.
 */
package app.home.favorite;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritePagerAdapter extends FragmentStateAdapter {
  /**
   * The constructor stores the caller's list itself, so later changes to that list change what the
   * adapter reports.
   */
  public ArrayList<Fragment> fragments;

  @Override
  public int getItemCount() {
    return fragments.size();
  }

  @Override
  public Fragment createFragment(int position) {
    // A position outside 0 to size - 1 makes the list throw IndexOutOfBoundsException.
    Object fragment = fragments.get(position);
    Intrinsics.checkNotNullExpressionValue(fragment, "listFragment[position]");
    return (Fragment)fragment;
  }

  public FavoritePagerAdapter(ArrayList<Fragment> listFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
    // Java requires the super call first, so the null checks on the arguments run only after the
    // parent adapter has been set up.
    super(fragmentManager, lifecycle);
    Intrinsics.checkNotNullParameter(listFragment, "listFragment");
    Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    fragments = listFragment;
  }
}
