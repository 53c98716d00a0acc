package app.home;

import androidx.fragment.app.Fragment;

public final class SheetOwner {
   public final Fragment fragment;

   public SheetOwner(Fragment fragment) {
      this.fragment = fragment;
   }
}
