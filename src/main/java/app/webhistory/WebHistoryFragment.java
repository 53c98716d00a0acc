/*
 * Shows stored web history as a list, returns one picked entry to the calling activity, and
 * deletes single entries, a multi-selection or everything. The constructor prepares a lazily
 * created WebHistoryViewModel. inflateBinding builds the views, initData wires the back button,
 * the list and endless scrolling and starts the first refresh, and onViewReady connects the view
 * model's results and the adapter's callbacks to the UI. The adapter's selectionMode is shared
 * state: MULTI shows the delete icon and a selected-count title, while SINGLE restores the normal
 * title. Every data change is launched as a view model coroutine and comes back through the
 * observed results.
 */
package app.webhistory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebStorage;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.media.util.VideoUtilsKt;
import app.util2.StringHelper;
import app.resource.ResourceData;
import app.ui.ChooserContract;
import app.ui.EndlessScrollListener;
import app.ui.SelectionMode;
import app.ui.adapter.ItemListAdapter;
import app.ui.base.binding.BaseBindingFragment;
import app.ui.binding.FragmentWebHistoryBinding;
import app.dialog.ConfirmDialog;
import app.webhistory.adapter.HistoryDiffCallback;
import app.webhistory.adapter.HistoryListAdapter;

import com.ak41.videodownloader.R;
import com.ak41.videodownloader.ui.webhistory.WebHistoryViewModel;

import download.item.DownloadLink;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WebHistoryFragment extends BaseBindingFragment implements ChooserContract {
	public static final int DEFAULT_MODE = 0x00000000;
	/**
	 * Created on the first getViewModel call; LazyThreadSafetyMode.NONE adds no locking, so it
	 * should only be read from one thread, as the lifecycle callbacks and listeners here are.
	 */
	public final Lazy viewModelLazy;
	/**
	 * The one adapter whose items, selectionMode and callback fields are read and replaced
	 * throughout the fragment.
	 */
	public final HistoryListAdapter adapter;
	static {
		new Companion(null);
	}
	public WebHistoryFragment() {
		super();
		
		// Passing the fragment as its own owner scopes the view model to this fragment rather than
		// to its activity.
		WebHistoryOwnerProvider webhistoryownerprovider = new WebHistoryOwnerProvider(this);
		this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WebHistoryModelProvider(this, null, null, webhistoryownerprovider, null));
		this.adapter = new HistoryListAdapter();
	}
	@Override
	public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
		// attachToRoot is false because the caller attaches the returned root itself.
		View root = inflater.inflate(R.layout.fragment_web_history, container, false);
		// missingId is advanced before each lookup, so when a lookup returns null it names the
		// first absent view.
		int missingId = R.id.containerSearch;
		ConstraintLayout containerSearch = (ConstraintLayout) root.findViewById(R.id.containerSearch);
		if(containerSearch != null) {
			missingId = R.id.ivBack;
			AppCompatImageView ivBack = (AppCompatImageView) root.findViewById(R.id.ivBack);
			if(ivBack != null) {
				missingId = R.id.ivDelete;
				AppCompatImageView ivDelete = (AppCompatImageView) root.findViewById(R.id.ivDelete);
				if(ivDelete != null) {
					missingId = R.id.ivMore;
					AppCompatImageView ivMore = (AppCompatImageView) root.findViewById(R.id.ivMore);
					if(ivMore != null) {
						missingId = R.id.rcvHistory;
						RecyclerView rcvHistory = (RecyclerView) root.findViewById(R.id.rcvHistory);
						if(rcvHistory != null) {
							missingId = R.id.tvEmpty;
							TextView tvEmpty = (TextView) root.findViewById(R.id.tvEmpty);
							if(tvEmpty != null) {
								missingId = R.id.tvTitle;
								TextView tvTitle = (TextView) root.findViewById(R.id.tvTitle);
								if(tvTitle != null) {
									// The layout's root must be a LinearLayoutCompat, or this cast
									// throws.
									FragmentWebHistoryBinding viewbinding = new FragmentWebHistoryBinding((LinearLayoutCompat) root, containerSearch, ivBack, ivDelete, ivMore, rcvHistory, tvEmpty, tvTitle);
									
									return viewbinding;
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup failed; for example, if ivDelete is absent, the message ends
		// with ivDelete's resource name.
		String resourceName = root.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
	@Override
	public void initData() {
		((FragmentWebHistoryBinding)this.requireBinding()).ivBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View item) {
				// In MULTI selection onBackPressed only switches back to SINGLE and returns false,
				// so the first tap leaves selection mode and a second tap finishes the activity.
				if(WebHistoryFragment.this.onBackPressed()) {
					Activity activity = WebHistoryFragment.this.getActivity();
					if(activity != null) {
						activity.finish();
					}
				}
			}
		});
		WebHistoryViewModel viewmodel = this.getViewModel();
		// Cleared before the first refresh so that LoadMoreAction stays inert until the flag is
		// set true again.
		viewmodel.canLoadMore = false;
		
		VideoUtilsKt.launchBackground(new RefreshDataCoroutine(viewmodel, null));
		
		LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
		
		((FragmentWebHistoryBinding)this.requireBinding()).rcvHistory.setLayoutManager(linearlayoutmanager);
		((FragmentWebHistoryBinding)this.requireBinding()).rcvHistory.setAdapter(this.adapter);
		
		// Called by EndlessScrollListener; clearing canLoadMore before launching means repeated
		// scroll callbacks start at most one LoadMoreDataCoroutine until the flag is set again.
		final class LoadMoreAction implements Function0 {
			public void invoke_impl() {
				WebHistoryFragment webhistoryfragment = WebHistoryFragment.this;
				
				WebHistoryViewModel viewmodel = webhistoryfragment.getViewModel();
				if(viewmodel.canLoadMore) {
					viewmodel.canLoadMore = false;
					VideoUtilsKt.launchBackground(new LoadMoreDataCoroutine(viewmodel, null));
				}
			}
			@Override
			public final Object invoke() {
				this.invoke_impl();
				// Unit is returned only to satisfy Function0.
				return Unit.INSTANCE;
			}
		}
		((FragmentWebHistoryBinding)this.requireBinding()).rcvHistory.addOnScrollListener(new EndlessScrollListener(linearlayoutmanager, new LoadMoreAction(), 4));
	}
	/**
	 * Every listener is attached in initData and onViewReady instead.
	 */
	@Override
	public void initListeners() {
		
	}
	@Override
	public void onViewReady() {
		// Observed with the fragment as lifecycle owner, so updates arrive only while it is
		// active.
		this.getViewModel().results.observe(this, new Observer() {
			public final void onChanged(Object result) {
				List data = (List) ((ResourceData)result).data;
				// Null data is treated as an empty list, which empties the adapter.
				List list = data == null ? new ArrayList<>() : data;
				ArrayList newItems = new ArrayList<>(list);
				ItemListAdapter itemAdapter = WebHistoryFragment.this.adapter;
				ArrayList oldItems = itemAdapter.items;
				// The diff is computed before oldItems is mutated, because oldItems is the very
				// list cleared on the next line.
				DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new HistoryDiffCallback(newItems, oldItems));
				// The list is refilled in place before dispatching, so the adapter's contents
				// match what the diff result describes.
				itemAdapter.items.clear();
				itemAdapter.items.addAll(newItems);
				diffResult.dispatchUpdatesTo(itemAdapter);
			}
		});
		((FragmentWebHistoryBinding)this.requireBinding()).ivMore.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view) {
				// The menu is anchored to the tapped more icon.
				PopupMenu popupmenu = new PopupMenu(WebHistoryFragment.this.getContext(), view);
				
				popupmenu.inflate(R.menu.menu_option_history);
				popupmenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					public final boolean onMenuItemClick(MenuItem menuitem) {
						switch(menuitem.getItemId()) {
							case R.id.itemClearAll: {
								Context context = WebHistoryFragment.this.requireContext();
								
								ConfirmDialog confirmdialog = new ConfirmDialog(context);
								final class DeleteAllAction implements Function0 {
									public void invoke_impl() {
										// Besides the history records, this clears all data that
										// WebView pages stored through the JavaScript storage
										// APIs.
										WebStorage.getInstance().deleteAllData();
										
										WebHistoryViewModel viewmodel = WebHistoryFragment.this.getViewModel();
										
										VideoUtilsKt.launchBackground(new DeleteAllHistoryCoroutine(viewmodel, null));
										return;
									}
									@Override
									public final Object invoke() {
										this.invoke_impl();
										return Unit.INSTANCE;
									}
								}
								String deleteTitle = WebHistoryFragment.this.getResources().getString(R.string.title_delete_all_history);
								
								String cancelLabel = WebHistoryFragment.this.getResources().getString(R.string.common_cancel);
								
								String confirmLabel = WebHistoryFragment.this.getResources().getString(R.string.confirm);
								
								// The dialog receives DeleteAllAction together with the title and
								// button labels; nothing is deleted by this listener itself.
								ConfirmDialog.show(confirmdialog, new DeleteAllAction(), null, deleteTitle, null, cancelLabel, confirmLabel, 0xa);
							} break;
							case R.id.itemSelect: {
								WebHistoryFragment.this.adapter.setSelectionMode(SelectionMode.MULTI);
							} break;
						}
						// Returns true for every item id, including ones not handled above.
						return true;
					}
				});
				popupmenu.show();
				return;
			}
		});
		this.adapter.onItemClick = new Function2() {
			public Object invoke(Object position, Object obj2) {
				((Number)position).intValue();
				DownloadLink item = (DownloadLink)obj2;
				
				Activity activity = WebHistoryFragment.this.getActivity();
				if(activity != null) {
					Intent data = new Intent();
					// The result is set before finishing so that the caller receives the chosen
					// entry under extra_history; with no activity, nothing is returned.
					data.putExtra("extra_history", item);
					activity.setResult(Activity.RESULT_OK, data);
				}
				Activity hostActivity = WebHistoryFragment.this.getActivity();
				if(hostActivity != null) {
					hostActivity.finish();
				}
				return Unit.INSTANCE;
			}
		};
		final class ItemDeleteCallback implements Function1 {
			public Object invoke(Object obj) {
				DownloadLink item = (DownloadLink)obj;
				
				WebHistoryViewModel viewmodel = WebHistoryFragment.this.getViewModel();
				// One item is wrapped in a one-element list so that single and multi deletes share
				// DeleteItemsCoroutine.
				ArrayList items = CollectionsKt.arrayListOf(new DownloadLink[]{item});
				
				VideoUtilsKt.launchBackground(new DeleteItemsCoroutine(viewmodel, items, null));
				return Unit.INSTANCE;
			}
		}
		this.adapter.onDeleteItem = new ItemDeleteCallback();
		final class SelectionModeCallback implements Function1 {
			public void invoke_impl(SelectionMode selectedmode) {
				AppCompatImageView deleteIcon = ((FragmentWebHistoryBinding)WebHistoryFragment.this.requireBinding()).ivDelete;
				
				// The delete and more icons are shown mutually exclusively, depending on whether
				// MULTI is active.
				VideoUtilsKt.setVisible(deleteIcon, selectedmode == SelectionMode.MULTI);
				
				AppCompatImageView moreIcon = ((FragmentWebHistoryBinding)WebHistoryFragment.this.requireBinding()).ivMore;
				
				VideoUtilsKt.setVisible(moreIcon, selectedmode != SelectionMode.MULTI);
				
				// Any mode other than SINGLE shows a count instead; for example, 3 selected items
				// give "3 " followed by the text_selected string.
				if(selectedmode == SelectionMode.SINGLE) {
					((FragmentWebHistoryBinding)WebHistoryFragment.this.requireBinding()).tvTitle.setText(R.string.web_history);
				} else {
					TextView textview = ((FragmentWebHistoryBinding)WebHistoryFragment.this.requireBinding()).tvTitle;
					textview.setText(StringHelper.createTextBuilder(textview, "mViewBinding.tvTitle").append(WebHistoryFragment.this.adapter.getSelectedItems().size())
							.append(' ')
							.append(WebHistoryFragment.this.getResources().getString(R.string.text_selected))
							.toString());
				}
			}
			public Object invoke(Object item) {
				this.invoke_impl((SelectionMode)item);
				return Unit.INSTANCE;
			}
		}
		this.adapter.onSelectionModeChanged = new SelectionModeCallback();
		final class SelectedItemsCallback implements Function1 {
			public void invoke_impl(List<DownloadLink> items) {
				TextView textview = ((FragmentWebHistoryBinding)WebHistoryFragment.this.requireBinding()).tvTitle;
				// The items argument is ignored; the count is read again from
				// adapter.getSelectedItems.
				textview.setText(StringHelper.createTextBuilder(textview, "mViewBinding.tvTitle").append(WebHistoryFragment.this.adapter.getSelectedItems().size())
						.append(' ')
						.append(WebHistoryFragment.this.getResources().getString(R.string.text_selected))
						.toString());
			}
			public Object invoke(Object items) {
				this.invoke_impl((List<DownloadLink>)items);
				return Unit.INSTANCE;
			}
		}
		this.adapter.onSelectedItemsChanged = new SelectedItemsCallback();
		
		((FragmentWebHistoryBinding)this.requireBinding()).ivDelete.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view) {
				// The list obtained at tap time is the one later handed to DeleteItemsCoroutine.
				List list = WebHistoryFragment.this.adapter.getSelectedItems();
				// Outside MULTI, or with nothing selected, the tap does nothing.
				if(WebHistoryFragment.this.adapter.selectionMode == SelectionMode.MULTI && !list.isEmpty()) {
					Context context = WebHistoryFragment.this.requireContext();
					
					ConfirmDialog confirmdialog = new ConfirmDialog(context);
					final class DeleteSelectedAction implements Function0 {
						public void invoke_impl() {
							WebHistoryViewModel viewmodel = WebHistoryFragment.this.getViewModel();
							
							VideoUtilsKt.launchBackground(new DeleteItemsCoroutine(viewmodel, list, null));
							// Selection mode is reset right after the launch, without waiting for
							// the deletion to finish.
							WebHistoryFragment.this.adapter.setSelectionMode(SelectionMode.SINGLE);
							return;
						}
						@Override
						public final Object invoke() {
							this.invoke_impl();
							return Unit.INSTANCE;
						}
					}
					String deleteTitle = WebHistoryFragment.this.getResources().getString(R.string.do_you_want_to_delete_this_items);
					
					String cancelLabel = WebHistoryFragment.this.getResources().getString(R.string.common_cancel);
					
					String confirmLabel = WebHistoryFragment.this.getResources().getString(R.string.confirm);
					
					ConfirmDialog.show(confirmdialog, new DeleteSelectedAction(), null, deleteTitle, null, cancelLabel, confirmLabel, 0xa);
				}
			}
		});
	}
	@Override
	public void onCleanup() {
		
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	@Override
	public boolean onBackPressed() {
		// Returning false tells the caller not to close the screen yet.
		if(this.adapter.selectionMode == SelectionMode.MULTI) {
			this.adapter.setSelectionMode(SelectionMode.SINGLE);
			return false;
		}
		return true;
	}
	public final WebHistoryViewModel getViewModel() {
		// The first call builds the view model through WebHistoryModelProvider; later calls return
		// the same instance.
		return (WebHistoryViewModel)this.viewModelLazy.getValue();
	}
	public static final class Companion {
		public Companion() {
			
		}
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
