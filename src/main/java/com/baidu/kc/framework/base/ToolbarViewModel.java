package com.baidu.kc.framework.base;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.baidu.kc.base.R;
import com.baidu.kc.framework.binding.command.BindingAction;
import com.baidu.kc.framework.binding.command.BindingCommand;

/**
 * View model of a page with the common toolbar (layout_toolbar): back icon, title, and a right
 * text or icon. The toolbar layout binds {@link #toolbarViewModel}.
 */
public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableInt titleColor = new ObservableInt(0xFF333333);
    public ObservableField<Integer> leftIcon = new ObservableField<>(R.drawable.ic_back_black);
    public ObservableField<String> rightText = new ObservableField<>("");
    public ObservableInt rightTextColorObservable = new ObservableInt(0xFF333333);
    public ObservableField<Boolean> rightTextEnable = new ObservableField<>(true);
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    /** Toolbar background; 0 keeps the layout's translucent color. Read when the model is bound. */
    public int backgroundColor;
    /** This view model, as the toolbar layout's variable. */
    public ToolbarViewModel toolbarViewModel;

    public ToolbarViewModel(@NonNull Application application) {
        this(application, null);
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
        toolbarViewModel = this;
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setTitleColor(int color) {
        titleColor.set(color);
    }

    public void setLeftIcon(int resId) {
        leftIcon.set(resId);
    }

    public void setRightText(String text) {
        rightText.set(text);
    }

    public void setRightTextColor(int color) {
        rightTextColorObservable.set(color);
    }

    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();
        }
    });

    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });

    /** What the right text does; override. */
    protected void rightTextOnClick() {
    }

    /** What the right icon does; override. */
    protected void rightIconOnClick() {
    }
}
