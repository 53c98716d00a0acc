/*
 * Inflates and binds a LinearLayoutCompat screen with five tab buttons, a frame around a
 * ViewPager2, an address panel with a URL input and four image buttons, and a title label. inflate
 * builds the tree from the layout resource and adds it to a parent if asked. It then looks up each
 * view by id and passes them to the constructor in the constructor's parameter order. Callers
 * switch pages through pager and react to the buttons and the input through the other fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ak41.videodownloader.R;

public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final Button buttonFour;

  @NonNull
  public final Button buttonFive;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final TextView label;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The tab buttons become buttonOne to buttonFive and the address-bar buttons become iconOne to
   * iconFour, in parameter order. mWrapViewPage becomes frame and panelAddress becomes container.
   */
  public ViewPagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonDownload, @NonNull Button buttonHistoryDownload,
      @NonNull Button buttonTitleVideoPrivate, @NonNull Button mTvTitleTabTiktok,
      @NonNull Button mTvTitleTabVideo, @NonNull FrameLayout mWrapViewPage,
      @NonNull LinearLayoutCompat panelAddress, @NonNull AppCompatEditText editTextUrl,
      @NonNull AppCompatImageView btnGo, @NonNull AppCompatImageView btnSearchInAddress,
      @NonNull AppCompatImageView btnWebGoFacebook, @NonNull AppCompatImageView btnWebGoADO,
      @NonNull TextView title, @NonNull ViewPager2 mViewPage) {
    this.rootView = rootView;
    this.buttonOne = buttonDownload;
    this.buttonTwo = buttonHistoryDownload;
    this.buttonThree = buttonTitleVideoPrivate;
    this.buttonFour = mTvTitleTabTiktok;
    this.buttonFive = mTvTitleTabVideo;
    this.frame = mWrapViewPage;
    this.container = panelAddress;
    this.input = editTextUrl;
    this.iconOne = btnGo;
    this.iconTwo = btnSearchInAddress;
    this.iconThree = btnWebGoFacebook;
    this.iconFour = btnWebGoADO;
    this.label = title;
    this.pager = mViewPage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent create layout params from the root's
    // layout_* attributes without adding the view yet. The inflater then returns the inflated root
    // itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_twitter, parent, false);
    // The view is added here instead of through the inflater, so root stays the inflated
    // LinearLayoutCompat whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run in the same order as the constructor parameters, so each id lands in the
    // field of the same role. The first argument is cast on the assumption that the layout's root
    // element is a LinearLayoutCompat.
    return new ViewPagerBinding((LinearLayoutCompat) root,
        root.findViewById(R.id.buttonOne),
        root.findViewById(R.id.buttonTwo),
        root.findViewById(R.id.buttonThree),
        root.findViewById(R.id.buttonFour),
        root.findViewById(R.id.buttonFive),
        root.findViewById(R.id.frame),
        root.findViewById(R.id.container),
        root.findViewById(R.id.input),
        root.findViewById(R.id.iconOne),
        root.findViewById(R.id.iconTwo),
        root.findViewById(R.id.iconThree),
        root.findViewById(R.id.iconFour),
        root.findViewById(R.id.label),
        root.findViewById(R.id.pager));
  }
}
