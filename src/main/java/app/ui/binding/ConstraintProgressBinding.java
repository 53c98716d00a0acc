package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Binding of dialog_process_media.
public final class ConstraintProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitleWeb;

  @NonNull
  public final View viewBar;

  public ConstraintProgressBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progressBar,
      @NonNull TextView tvTitleWeb, @NonNull View viewBar) {
    this.root = root;
    this.progressBar = progressBar;
    this.tvTitleWeb = tvTitleWeb;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
