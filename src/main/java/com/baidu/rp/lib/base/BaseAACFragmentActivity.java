package com.baidu.rp.lib.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.kc.framework.base.BaseViewModel;
import com.baidu.kc.framework.base.ContainerActivity;
import com.baidu.kc.widget.dialog.WaitingDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * The data-binding (AAC) activity of the app's pages. It sets the data-binding layout
 * initContentView as content, binds the view model (the second type argument, made by
 * ViewModelProvider) to the variable initVariableId, lets the view model follow its lifecycle and
 * carries out what the view model asks through its UIChangeLiveData. Then initData() and
 * initViewObservable() run.
 *
 * @param <V>  the binding of the layout
 * @param <VM> the view model
 */
public abstract class BaseAACFragmentActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragmentActivity {
    protected V binding;
    protected VM viewModel;
    private WaitingDialog dialog;

    /** The layout of the page. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The BR id of the layout variable that holds the view model. */
    public abstract int initVariableId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewDataBinding(savedInstanceState);
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
        dismissDialog();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        Type type = getClass().getGenericSuperclass();
        Class<VM> modelClass = (Class<VM>) BaseViewModel.class;
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (arg instanceof Class) {
                modelClass = (Class<VM>) arg;
            } else if (arg instanceof ParameterizedType) {
                modelClass = (Class<VM>) ((ParameterizedType) arg).getRawType();
            }
        }
        viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(modelClass);
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    /** Carries out the requests of the view model. */
    protected void registorUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.getShowDialogEvent().observe(this, (Observer<String>) this::showDialog);
        uc.getDismissDialogEvent().observe(this, (Observer<Void>) v -> dismissDialog());
        uc.getToastEvent().observe(this, (Observer<String>) message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
        uc.getStartActivityEvent().observe(this, (Observer<Map<String, Object>>) params -> {
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
            if (clz != null) {
                startActivity(clz, bundle);
            } else {
                startContainerActivity((String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME), bundle);
            }
        });
        uc.getFinishEvent().observe(this, (Observer<Void>) v -> finish());
        uc.getOnBackPressedEvent().observe(this, (Observer<Void>) v -> onBackPressed());
    }

    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new WaitingDialog(this);
        }
        dialog.setMessage(title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Opens the fragment canonicalName in a ContainerActivity. */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }

    /** Reads the page's parameters (the intent) before the data is loaded. */
    public void initData() {
    }

    /** Observes the view model's events. */
    public void initViewObservable() {
    }
}
