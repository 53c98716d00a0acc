/*
 * Hosts one child screen at a time in its root frame. It starts with the home section and switches
 * to a search screen when openUrl is called. Every switch goes through showFragment. That method
 * records the child, routes back presses to it when it implements ChooserContract, and posts a
 * ConnectionFlagHolder event telling whether search is showing. It then replaces the frame's
 * content with a slide animation whose direction depends on whether the target is home.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.instagram.login.TwitterFragment;
import app.media.save.WhatsappFragment;
import app.ui.search.SearchFragment;
import app.state.ConnectionFlagHolder;
import app.ui.ChooserContract;
import app.ui.base.binding.BaseBindingFragment;
import app.ui.binding.AdContainerBinding;
import app.ui.instagram.InstagramFragment;

import com.ak41.videodownloader.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class HomeWrapperFragment extends BaseBindingFragment implements ChooserContract {
  /**
   * Created with the wrapper and reused each time home is shown. It is the first child, shown from
   * initListeners.
   */
  public HomeFragment homeSection = new HomeFragment();

  public Fragment currentFragment;

  /**
   * Non-null only while the shown child implements ChooserContract. It is cleared when the child
   * does not.
   */
  public ChooserContract activeChild;

  public WhatsappFragment whatsappFragment;

  public InstagramFragment instagramFragment;

  public TwitterFragment twitterFragment;

  @Override
  public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_wrap_home, container, false);
    Objects.requireNonNull(view, "rootView");
    FrameLayout layout = (FrameLayout) view;
    // The same FrameLayout serves as both root and adContainer, so child fragments are placed
    // directly in the root view.
    AdContainerBinding binding = new AdContainerBinding(layout, layout);
    Intrinsics.checkNotNullExpressionValue(binding, "FragmentWrapHomeBinding.…flater, container, false)");
    return binding;
  }

  @Override
  public void initData() {}

  @Override
  public void initListeners() {
    showFragment(this.homeSection);
  }

  @Override
  public boolean onBackPressed() {
    ChooserContract chooserContract = this.activeChild;
    // With no ChooserContract child, this returns true without delegating. Otherwise the child's
    // answer is passed on.
    return (chooserContract != null) ? chooserContract.onBackPressed() : true;
  }

  @Override
  public void onCleanup() {}

  @Override
  public void onViewReady() {}

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onFirstResume() {
    // Asks for permission on first resume, with a callback that does nothing afterwards.
    requestPermission(EmptyAction.INSTANCE);
  }

  public final void openUrl(String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    Objects.requireNonNull(SearchFragment.Companion);
    Intrinsics.checkNotNullParameter(url, "url");
    SearchFragment searchFragment = new SearchFragment();
    Bundle bundle = new Bundle();
    // The new search screen receives the URL in its arguments under "arg_url".
    bundle.putString("arg_url", url);
    searchFragment.setArguments(bundle);
    showFragment((Fragment)searchFragment);
  }

  public final void showFragment(Fragment fragment) {
    // Returns early when the wrapper is not attached. The child fragment manager used below needs
    // an attached fragment.
    if (!isAdded())
      return;
    this.activeChild = (ChooserContract) (!(fragment instanceof ChooserContract) ? null : fragment);
    this.currentFragment = fragment;
    // The first flag is true only when the new child is a SearchFragment. The remaining flags are
    // fixed at true and false.
    EventBus.getDefault().post(new ConnectionFlagHolder(this.currentFragment instanceof SearchFragment, true, false));
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    // Going to home slides left to right, and any other screen slides right to left. The pop
    // animations are the reverse pair, so a back transition mirrors the forward one.
    if (this.currentFragment instanceof HomeFragment) {
      fragmentTransaction.setCustomAnimations(R.anim.enter_left_to_right, R.anim.exit_left_to_right, R.anim.enter_right_to_left, R.anim.exit_right_to_left);
    } else {
      fragmentTransaction.setCustomAnimations(R.anim.enter_right_to_left, R.anim.exit_right_to_left, R.anim.enter_left_to_right, R.anim.exit_left_to_right);
    }
    FrameLayout frame = ((AdContainerBinding) requireBinding()).adContainer;
    Intrinsics.checkNotNullExpressionValue(frame, "mViewBinding.frameWrap");
    int i = frame.getId();
    // commitAllowingStateLoss lets the swap happen even after the state has been saved, though the
    // change may not survive a restore.
    fragmentTransaction.replace(i, fragment)
      .commitAllowingStateLoss();
  }
}
