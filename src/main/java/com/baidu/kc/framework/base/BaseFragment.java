/*
 * Runs a page fragment through one fixed sequence. onCreateView inflates the binding and wraps it
 * in the state layout. onViewCreated then finds and binds the view model, subscribes to its UI
 * requests, tints the status bar if asked, and calls the initData and initViewObservable hooks.
 * The first onResume of each view calls lazyLoad. onDestroyView undoes the view-bound parts
 * (RxBus, lifecycle observer, binding), while the view model, scoped to the fragment, stays for
 * the next view.
 */
package com.baidu.kc.framework.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.WithLogger;
import com.baidu.kc.widget.dialog.WaitingDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Fragment of the MVVM pages: inflates the data-binding layout initContentView, binds the view
 * model (the second type argument, made by ViewModelProvider) to the variable initVariableId, wraps
 * the layout in a BaseAACLayoutManager (content/loading/empty/error) and carries out what the
 * view model asks through its UIChangeLiveData. It implements WithLogger for the page statistics.
 *
 * @param <V>  the binding of the layout
 * @param <VM> the view model
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment
        implements IBaseView, WithLogger, BaseAACLayoutManager.OnCommonClickListener {
    /**
     * Set in onCreateView; onDestroyView unbinds it but leaves the field set.
     */
    protected V binding;
    /**
     * Made by initViewDataBinding only while null, so a subclass may assign it before
     * onViewCreated; it outlives onDestroyView, so a recreated view gets the same instance.
     */
    protected VM viewModel;
    /**
     * Wraps the binding root; the show*View and setEmptyViewContent methods use it, so they work
     * only after onCreateView.
     */
    protected BaseAACLayoutManager mLayoutManager;
    protected Context mContext;
    /**
     * True once lazyLoad ran for the current view; onDestroyView resets it.
     */
    private boolean lazyLoaded;
    private int viewModelId;
    private Logger logger;
    /**
     * Created on the first showDialog and reused by later calls.
     */
    private WaitingDialog dialog;

    /** The layout of the page. */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                        @Nullable Bundle savedInstanceState);

    /** The BR id of the layout variable that holds the view model. */
    public abstract int initVariableId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The logger gets its parameters before the page is created, for the page-created statistics.
        logger();
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        // The returned view is the layout manager's wrapper around the binding root, so the view
        // given to onViewCreated is that wrapper.
        mLayoutManager = new BaseAACLayoutManager(requireActivity(), binding.getRoot());
        // Routes taps on the empty and error views to onEmptyClick and onErrorClick.
        mLayoutManager.setOnClickLister(this);
        return mLayoutManager.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first: the observers and hooks below use viewModel, which it creates for the
        // first view.
        initViewDataBinding();
        registorUIChangeLiveDataCallBack();
        if (supportTintStatusBar()) {
            initStatusBar();
        }
        initData();
        initViewObservable();
        // Last step, paired with removeRxBus in onDestroyView, so subscriptions last only as long
        // as the view.
        viewModel.registerRxBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume comes after onViewCreated, so lazyLoad sees a bound view; the flag limits it to
        // the first resume of each view.
        if (!lazyLoaded) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    /** Loads the page; called once per view, the first time it is shown (resumed). */
    protected void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the next view of this fragment run lazyLoad again.
        lazyLoaded = false;
        if (viewModel != null) {
            viewModel.removeRxBus();
            // The observer is added again on the next onViewCreated, so removing it here keeps one
            // registration per view.
            getLifecycle().removeObserver(viewModel);
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        viewModelId = initVariableId();
        if (viewModel == null) {
            // Reads the type arguments of the direct superclass: for HomeFragment extends
            // BaseFragment<FragmentHomeBinding, HomeViewModel>, argument 1 is HomeViewModel.
            Type type = getClass().getGenericSuperclass();
            // Fallback used when the direct superclass is not parameterized, as in a subclass of a
            // subclass that fixed the types.
            Class<VM> modelClass = (Class<VM>) BaseViewModel.class;
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (arg instanceof Class) {
                    modelClass = (Class<VM>) arg;
                } else if (arg instanceof ParameterizedType) {
                    modelClass = (Class<VM>) ((ParameterizedType) arg).getRawType();
                }
            }
            // Scoped to this fragment: AndroidViewModelFactory builds the class through its
            // constructor taking an Application, and later calls on this fragment return the same
            // instance.
            viewModel = new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                    .get(modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        // With the view's lifecycle owner, the layout's LiveData stops with the view rather than
        // with the fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Adding the observer brings the view model up to the fragment's current state, so its
        // onCreate() runs here.
        getLifecycle().addObserver(viewModel);
    }

    /** Carries out the requests of the view model. */
    protected void registorUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // Each observer is tied to the view's lifecycle and hands its value to the matching
        // handler below: dialog, dismiss, toast, start, finish, back.
        uc.getShowDialogEvent().observe(getViewLifecycleOwner(), new _$$Lambda$BaseFragment$szFAsZ2mgbz0nES8AxgkdDEuN9M(this));
        uc.getDismissDialogEvent().observe(getViewLifecycleOwner(), new _$$Lambda$BaseFragment$1MxK4rPVIdzAzyOS629xtjGSSII(this));
        uc.getToastEvent().observe(getViewLifecycleOwner(), new _$$Lambda$BaseFragment$gAKbLFo9J1AawkfPNi1wjXH9utM(this));
        uc.getStartActivityEvent().observe(getViewLifecycleOwner(), new _$$Lambda$BaseFragment$OR_Gmh6k_L8M6KF_pk_O6kssHv8(this));
        uc.getFinishEvent().observe(getViewLifecycleOwner(), new _$$Lambda$BaseFragment$heTTt5O9F1Dsu3ssYS2w_WaDVWo(this));
        uc.getOnBackPressedEvent().observe(getViewLifecycleOwner(), new _$$Lambda$BaseFragment$FuqXMkLjKzk3MbH0VycQ_Ta_VjQ(this));
    }

    public void _lambda$registorUIChangeLiveDataCallBack$0$BaseFragment(String title) {
        showDialog(title);
    }

    public void _lambda$registorUIChangeLiveDataCallBack$1$BaseFragment(Void v) {
        dismissDialog();
    }

    public void _lambda$registorUIChangeLiveDataCallBack$2$BaseFragment(String message) {
        // The request may arrive when the fragment has no context to show a toast in.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void _lambda$registorUIChangeLiveDataCallBack$3$BaseFragment(Map params) {
        // The view model puts a bundle only when it was given one, so this may be null.
        Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
        Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
        // A class means an activity; without one, the map carries a fragment name for
        // ContainerActivity.
        if (clz != null) {
            startActivity(clz, bundle);
        } else {
            startContainerActivity((String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME), bundle);
        }
    }

    public void _lambda$registorUIChangeLiveDataCallBack$4$BaseFragment(Void v) {
        // getActivity is null once detached; finishing ends the whole host activity, not just this
        // fragment.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public void _lambda$registorUIChangeLiveDataCallBack$5$BaseFragment(Void v) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public void showDialog(String title) {
        // requireActivity throws if the fragment is not attached.
        if (dialog == null) {
            dialog = new WaitingDialog(requireActivity());
        }
        dialog.setMessage(title);
        dialog.show();
    }

    public void dismissDialog() {
        // Does nothing when no dialog was made or it is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        // The bundle's entries become top-level extras, whereas ContainerActivity takes its bundle
        // as one nested extra.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Opens the fragment canonicalName in a ContainerActivity. */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }

    /** The status bar becomes transparent, the page drawing under it; then afterStatusBarInit(). */
    private void initStatusBar() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // LAYOUT_FULLSCREEN lets content lay out under the status bar and LAYOUT_STABLE keeps the
        // insets steady as system bars show or hide; both apply to the activity's window, so the
        // whole activity is affected.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        afterStatusBarInit();
    }

    /** Whether the page draws under a transparent status bar. */
    protected boolean supportTintStatusBar() {
        return false;
    }

    /** Called after the status bar was made transparent (supportTintStatusBar()). */
    protected void afterStatusBarInit() {
    }

    /** The empty view's image, text and button text (0 for none). */
    public void setEmptyViewContent(int imgId, int contentId, int textId) {
        mLayoutManager.setEmptyViewContent(imgId, contentId, textId);
    }

    public int getColorFrom(@ColorRes int color) {
        return ContextCompat.getColor(requireContext(), color);
    }

    public Drawable getDrawableFrom(@DrawableRes int drawable) {
        return ContextCompat.getDrawable(requireContext(), drawable);
    }

    public void showContentView() {
        mLayoutManager.showNormal();
    }

    public void showLoadingView() {
        mLayoutManager.showLoading();
    }

    public void showEmptyView() {
        mLayoutManager.showEmpty();
    }

    public void showErrorView() {
        mLayoutManager.showError();
    }

    @Override
    public void onEmptyClick(View view) {
        onEmptyViewClicked();
    }

    @Override
    public void onErrorClick(View view) {
        onErrorViewClicked();
    }

    /** The refresh button of the empty view was tapped. */
    protected void onEmptyViewClicked() {
    }

    /** The reload button of the error view was tapped. */
    protected void onErrorViewClicked() {
    }

    /** Sets the page's statistics parameters (module, pv) on its logger as it is made. */
    protected void addLoggerParamsBeforeCreate(Logger logger) {
    }

    @Override
    public void setLogger(@NonNull Logger logger) {
        this.logger = logger;
    }

    @NonNull
    @Override
    public Logger logger() {
        // Made on the first call, from onCreate at the latest; a setLogger call before that
        // replaces it and skips addLoggerParamsBeforeCreate.
        if (logger == null) {
            logger = new Logger();
            addLoggerParamsBeforeCreate(logger);
        }
        return logger;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }
}
