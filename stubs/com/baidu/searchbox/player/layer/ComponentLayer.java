// Stand-in for the searchbox universal video player (com.baidu.searchbox.player, not served): a
// layer made of components in one container view. initLayer() makes the container, sets up the
// components, attaches those that attach at once and lays them out; every event and status change
// the layer gets is passed on to its components.
package com.baidu.searchbox.player.layer;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.searchbox.player.component.AbsComponent;
import com.baidu.searchbox.player.constants.PlayerStatus;
import com.baidu.searchbox.player.event.VideoEvent;

import java.util.ArrayList;

public abstract class ComponentLayer<T extends ViewGroup> extends AbsLayer implements View.OnClickListener {
    protected T mContainer;
    protected final ArrayList<AbsComponent> mComponents = new ArrayList<>();

    protected abstract void initContainer();

    protected abstract void setupComponent();

    @Override
    public void initLayer() {
        initContainer();
        setupComponent();
        for (AbsComponent component : mComponents) {
            if (component.attachToRootAtOnce()) {
                attachComponentView(component);
            }
        }
        layoutComponent(mContainer);
    }

    public void layoutComponent(T root) {
    }

    public void addComponent(AbsComponent component) {
        mComponents.add(component);
        component.attachToLayer(this);
        component.initComponent();
    }

    public void attachComponentView(AbsComponent component) {
        View view = component == null ? null : component.getContentView();
        if (view != null && view.getParent() == null && mContainer != null) {
            mContainer.addView(view);
        }
    }

    public void detachComponentView(AbsComponent component) {
        View view = component == null ? null : component.getContentView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void dispatchEvent(VideoEvent event) {
        for (AbsComponent component : new ArrayList<>(mComponents)) {
            component.onEventNotify(event);
        }
    }

    @Override
    public View getContentView() {
        return mContainer;
    }

    @Override
    public void onControlEventNotify(VideoEvent event) {
        dispatchEvent(event);
    }

    @Override
    public void onLayerEventNotify(VideoEvent event) {
        dispatchEvent(event);
    }

    @Override
    public void onPlayerEventNotify(VideoEvent event) {
        dispatchEvent(event);
    }

    @Override
    public void onPlayerStatusChanged(PlayerStatus status, PlayerStatus preStatus) {
        for (AbsComponent component : new ArrayList<>(mComponents)) {
            component.onPlayerStatusChanged(status, preStatus);
        }
    }

    @Override
    public void onClick(View v) {
    }
}
