/*
 * Binds a game item to the item_game layout and turns its click events into navigation. Once a
 * model is bound, the click observer routes straight to the item's url when one is set. Otherwise
 * it opens the online games screen for a "more" entry, or a web detail page for a web entry.
 */
package com.baidu.dict.viewcomponent.tools.item

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.activity.GameOnlineActivity
import com.baidu.dict.activity.WebDetailActivity
import com.baidu.dict.databinding.ItemGameBinding
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.dict.viewcomponent.games.item.GameItemViewModel
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class GameItemViewComponent(context: ViewComponentContext) : DataBindingViewComponent<ItemGameBinding, GameItemViewModel>(context)  {

    /**
     * setupObservers reads model, so it runs only after super.onBindModel has been given the new
     * model.
     */
    override fun onBindModel(model: GameItemViewModel) {
        super.onBindModel(model)
        setupObservers()
    }

    private fun setupObservers() {
        observeModel(model.clickEvent, object : Observer<Any> {
            override fun onChanged(o: Any) {
                // A non-empty url overrides the item type. The router handles the url, and the
                // return skips the type checks below.
                if (!TextUtils.isEmpty(model.pojo.url)) {
                    RouterUtils.router(context.context,model.pojo.url)
                    return
                }
                // Reached only when url is null or empty. An item that is neither "more" nor web
                // does nothing on click.
                if (model.isMore()) {
                    val intent = Intent()
                    intent.setClass(context.context,GameOnlineActivity::class.java)
                    context.startActivity(intent)

                } else if (model.isWeb()) {
                    val intent = Intent()
                    intent.putExtra("url", model.pojo.url)
                    intent.putExtra("title", model.pojo.displayName)
                    // The intent carries the url and displayName extras, and the activity is
                    // started through the component context.
                    intent.setClass(getContext(), WebDetailActivity::class.java)
                    context.startActivity(intent)
                }
            }
        })
    }

    override fun getBRModeId(): Int {
        return  9;
    }

    override fun getLayoutId(): Int {
        return R.layout.item_game;
    }

    /**
     * Creates a new GameItemViewComponent for the builder's context on each get call.
     */
    class Builder(context: ViewComponentContext) : ViewComponent.Builder<GameItemViewComponent>(context) {
         override fun get(): GameItemViewComponent {
            return GameItemViewComponent(context)
        }
    }
}
