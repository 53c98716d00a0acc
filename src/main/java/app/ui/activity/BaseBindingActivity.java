/*
 * Activity base that builds its content from a view binding. The binding is inflated before
 * super.onCreate so the overridden applyContentView can use its root. skipInit keeps the base from
 * running the hooks, and this onCreate runs them after super.onCreate returns.
 */
package app.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingActivity<Binding extends ViewBinding> extends BaseActivity {

    public Binding binding;

    /**
     * Setting this to false makes the base onCreate run the hooks and then this onCreate run them
     * again.
     */
    public boolean skipInit = true;

    public abstract Binding inflateBinding(LayoutInflater inflater);

    @Override
    public boolean isInitSkipped() {
        return skipInit;
    }

    @Override
    public void applyContentView() {
        setContentView(binding.getRoot());
    }

    public final Binding getBinding() {
        return binding;
    }

    public final Binding getMViewBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
        // Must come before super.onCreate, because applyContentView reads binding.getRoot().
        binding = inflateBinding(inflater);
        super.onCreate(savedInstanceState);
        init();
        setupListeners();
        loadData();
    }
}
