package app.client.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.R;

public final class PrivateLibraryBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView actionButton;

  @NonNull
  public final AppCompatImageView ivSelectAll;

  @NonNull
  public final AppCompatImageView ivUnlock;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivOption;

  @NonNull
  public final RecyclerView rcvMedia;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  private PrivateLibraryBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
    this.actionButton = rootView.findViewById(R.id.actionButton);
    this.ivSelectAll = rootView.findViewById(R.id.ivSelectAll);
    this.ivUnlock = rootView.findViewById(R.id.ivUnlock);
    this.ivDelete = rootView.findViewById(R.id.ivDelete);
    this.ivOption = rootView.findViewById(R.id.ivOption);
    this.rcvMedia = rootView.findViewById(R.id.rcvMedia);
    this.tvEmpty = rootView.findViewById(R.id.tvEmpty);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return new PrivateLibraryBinding((LinearLayoutCompat) inflater.inflate(R.layout.fragment_private_library, parent, false));
  }
}
