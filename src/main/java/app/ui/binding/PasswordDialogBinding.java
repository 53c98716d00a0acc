/*
 * Inflates and binds a PIN-entry dialog card with a back button, four password indicator images,
 * number keys 0 through 9, a delete key, a title and a divider bar. inflate builds the view tree
 * and finds each required view in a fixed order. If one is missing, it stops at the first gap and
 * throws with that view's resource name. Otherwise it passes everything to the constructor, and
 * callers then use the fields to wire key presses and update the four indicators.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.R;

public final class PasswordDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPassword1;

  @NonNull
  public final AppCompatImageView ivPassword2;

  @NonNull
  public final AppCompatImageView ivPassword3;

  @NonNull
  public final AppCompatImageView ivPassword4;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNumber0;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvNumber5;

  @NonNull
  public final TextView tvNumber6;

  @NonNull
  public final TextView tvNumber7;

  @NonNull
  public final TextView tvNumber8;

  @NonNull
  public final TextView tvNumber9;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBar;

  /**
   * The five LinearLayoutCompat arguments are only needed by inflate's presence checks. The fields
   * keep the back button, indicators, keys, title and bar.
   */
  public PasswordDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivPassword1,
      @NonNull AppCompatImageView ivPassword2, @NonNull AppCompatImageView ivPassword3,
      @NonNull AppCompatImageView ivPassword4, @NonNull LinearLayoutCompat lnEdtPassword,
      @NonNull LinearLayoutCompat lnNumber123, @NonNull LinearLayoutCompat lnNumber456,
      @NonNull LinearLayoutCompat lnNumber789, @NonNull LinearLayoutCompat lnTitle,
      @NonNull TextView tvDelete, @NonNull TextView tvNumber0, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumber2, @NonNull TextView tvNumber3, @NonNull TextView tvNumber4,
      @NonNull TextView tvNumber5, @NonNull TextView tvNumber6, @NonNull TextView tvNumber7,
      @NonNull TextView tvNumber8, @NonNull TextView tvNumber9, @NonNull TextView tvTitle,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPassword1 = ivPassword1;
    this.ivPassword2 = ivPassword2;
    this.ivPassword3 = ivPassword3;
    this.ivPassword4 = ivPassword4;
    this.tvDelete = tvDelete;
    this.tvNumber0 = tvNumber0;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
    this.tvNumber7 = tvNumber7;
    this.tvNumber8 = tvNumber8;
    this.tvNumber9 = tvNumber9;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes in the XML are ignored. The host
   * dialog or window decides how the card is sized and placed.
   */
  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_enter_private_pass, null, false);
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before the lookup, so when break leaves the block, id still names the view
    // that came back null. If the assignments were reordered, the error would name the wrong view.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The indicator ids are spelled ivPassWord1 to ivPassWord4 in the resources, while the
      // fields use ivPassword1 to ivPassword4. Only the id spelling matters for the lookup.
      id = R.id.ivPassWord1;
      AppCompatImageView ivPassword1 = rootView.findViewById(id);
      if (ivPassword1 == null) {
        break missingId;
      }

      id = R.id.ivPassWord2;
      AppCompatImageView ivPassword2 = rootView.findViewById(id);
      if (ivPassword2 == null) {
        break missingId;
      }

      id = R.id.ivPassWord3;
      AppCompatImageView ivPassword3 = rootView.findViewById(id);
      if (ivPassword3 == null) {
        break missingId;
      }

      id = R.id.ivPassWord4;
      AppCompatImageView ivPassword4 = rootView.findViewById(id);
      if (ivPassword4 == null) {
        break missingId;
      }

      // The row and title containers are checked here even though no field keeps them. A layout
      // without any one of them still fails inflation with the missing-view error.
      id = R.id.lnEdtPassword;
      LinearLayoutCompat lnEdtPassword = rootView.findViewById(id);
      if (lnEdtPassword == null) {
        break missingId;
      }

      id = R.id.lnNumber123;
      LinearLayoutCompat lnNumber123 = rootView.findViewById(id);
      if (lnNumber123 == null) {
        break missingId;
      }

      id = R.id.lnNumber456;
      LinearLayoutCompat lnNumber456 = rootView.findViewById(id);
      if (lnNumber456 == null) {
        break missingId;
      }

      id = R.id.lnNumber789;
      LinearLayoutCompat lnNumber789 = rootView.findViewById(id);
      if (lnNumber789 == null) {
        break missingId;
      }

      id = R.id.lnTitle;
      LinearLayoutCompat lnTitle = rootView.findViewById(id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvNumber0;
      TextView tvNumber0 = rootView.findViewById(id);
      if (tvNumber0 == null) {
        break missingId;
      }

      id = R.id.tvNumber1;
      TextView tvNumber1 = rootView.findViewById(id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tvNumber2;
      TextView tvNumber2 = rootView.findViewById(id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tvNumber3;
      TextView tvNumber3 = rootView.findViewById(id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tvNumber4;
      TextView tvNumber4 = rootView.findViewById(id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tvNumber5;
      TextView tvNumber5 = rootView.findViewById(id);
      if (tvNumber5 == null) {
        break missingId;
      }

      id = R.id.tvNumber6;
      TextView tvNumber6 = rootView.findViewById(id);
      if (tvNumber6 == null) {
        break missingId;
      }

      id = R.id.tvNumber7;
      TextView tvNumber7 = rootView.findViewById(id);
      if (tvNumber7 == null) {
        break missingId;
      }

      id = R.id.tvNumber8;
      TextView tvNumber8 = rootView.findViewById(id);
      if (tvNumber8 == null) {
        break missingId;
      }

      id = R.id.tvNumber9;
      TextView tvNumber9 = rootView.findViewById(id);
      if (tvNumber9 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast assumes the layout's root element is
      // a CardView, and a different root type raises ClassCastException.
      return new PasswordDialogBinding((CardView) rootView, ivBack, ivPassword1, ivPassword2,
          ivPassword3, ivPassword4, lnEdtPassword, lnNumber123, lnNumber456, lnNumber789, lnTitle,
          tvDelete, tvNumber0, tvNumber1, tvNumber2, tvNumber3, tvNumber4, tvNumber5, tvNumber6,
          tvNumber7, tvNumber8, tvNumber9, tvTitle, viewBar);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing tvNumber5
    // gives "Missing required view with ID: <package>:id/tvNumber5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
